/*
 * Single callback object that stores one untyped target and serves four unrelated callback
 * interfaces. Each method casts target to the type its own path needs, so a target of the wrong
 * type fails with ClassCastException only when that method runs.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import android.database.Cursor;

import ch.valneza.unity.disco.base.domain.analytics.parcely.lib.ParamsCallback;
import ch.brivetro.digital.BeagleNativeSettings;
import ch.brivetro.digital.network.retry.Retry;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.net.URL;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tv.melsadex.android.exoplayer2.Player;
import tv.melsadex.android.exoplayer2.g0_2;
import tv.melsadex.android.exoplayer2.p0;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class AnrListener implements ParamsCallback, Retry.DoWorkListener, SQLiteEventStore.a_2,
        ListenerSet.Event {
    public final Object target;

    public AnrListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Treats target as a Map and groups cursor rows by the long in column 0, adding a b_2
        // built from columns 1 and 2 to that key's set. Rows (7,a,b) and (7,c,d) end as one entry
        // 7 holding both pairs, with the HashSet created the first time a key is seen.
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SQLiteEventStore.f;
        Map map = (Map) this.target;
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(j);
            if (set != null) {
                set.add(new SQLiteEventStore.b_2(cursor.getString(1), cursor.getString(2)));
            } else {
                HashSet hashSet = new HashSet();
                map.put(j, hashSet);
                hashSet.add(new SQLiteEventStore.b_2(cursor.getString(1), cursor.getString(2)));
            }
        }
        return null;
    }

    @Override
    public final Object doWork(int i) {
        // Forwards i unchanged to BeagleNativeSettings.fetchConfig, with target used as the URL.
        return BeagleNativeSettings.fetchConfig((URL) this.target, i);
    }

    @Override
    public final void invoke(Object obj) {
        p0 playbackInfo = (p0) this.target;
        Player.EventListener eventListener = (Player.EventListener) obj;
        int i = g0_2.K;
        eventListener.onTracksInfoChanged(playbackInfo.i.tracksInfo);
    }

    @Override
    public final void trackingParams(Map map) {
        ParselyAnalyticsHelper.logVideoPlayEvent((ParselyAnalyticsHelper) this.target, map);
    }
}
