/*
 * Lets one object stand in for six callback interfaces from different libraries. Whichever
 * callback fires casts target to the type that callback expects. It then hands target, with the
 * callback's own arguments, to a static helper or a listener method. Nothing records which
 * interface an instance was built for. If the instance is registered for a callback whose cast
 * does not fit target, the ClassCastException is thrown only when that callback runs.
 */
package ch.valneza.disco.ui.screens.feeds;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper;
import ch.valneza.unity.disco.base.domain.analytics.parcely.lib.ParamsCallback;
import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.o_2;
import com.google.firebase.storage.s_2;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import tv.melsadex.android.exoplayer2.MediaMetadata;
import tv.melsadex.android.exoplayer2.Player;
import tv.melsadex.android.exoplayer2.g0_2;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

// One listener class serving several unrelated callbacks; each casts the shared target to the type it needs.
public final class FeedsMultiListener implements SwipeRefreshLayout.OnRefreshListener, FirebaseInAppMessagingClickListener, Predicate, s_2.a_2, ParamsCallback, ListenerSet.Event {
    /**
     * Set once in the constructor and never checked. Its runtime type decides which of the
     * callbacks below can run without a ClassCastException.
     */
    public final Object target;

    public FeedsMultiListener(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        FeedsFragment.refreshFeeds((FeedsFragment) target);
    }

    @Override
    public void messageClicked(InAppMessage inAppMessage, Action action) {
        InAppMessagingManager.trackInAppClick((InAppMessagingManager) target, inAppMessage, action);
    }

    /**
     * Keeps a campaign only while the current time lies strictly inside its window. With start
     * 1000 and end 2000, now 1500 passes, but 1000 and 2000 both fail. A window whose end is at or
     * before its start never passes.
     */
    @Override
    public boolean test(Object parameter) {
        InAppMessageStreamManager manager = (InAppMessageStreamManager) target;
        CampaignProto.ThickContent content = (CampaignProto.ThickContent) parameter;
        // Test mode short-circuits the window check, so every campaign passes here, even one with
        // no vanilla or experimental payload.
        if (manager.k.isDeviceInTestMode()) {
            return true;
        }
        boolean active = false;
        long start = 0L;
        long end = 0L;
        if (content.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
            start = content.getVanillaPayload().getCampaignStartTimeMillis();
            end = content.getVanillaPayload().getCampaignEndTimeMillis();
        } else if (content.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
            start = content.getExperimentalPayload().getCampaignStartTimeMillis();
            end = content.getExperimentalPayload().getCampaignEndTimeMillis();
        } else {
            // Any other payload case, including an unset oneof, rejects the campaign before the
            // clock is read.
            return false;
        }
        long now = manager.d.now();
        if (now > start && now < end) {
            active = true;
        }
        return active;
    }

    /**
     * Failure callback for a StorageTask. The listener receives the error unwrapped from
     * ProvideError, and only after o_2.c.b has been called with the task.
     */
    @Override
    public void a(Object callback, StorageTask.ProvideError error) {
        StorageTask task = (StorageTask) target;
        OnFailureListener listener = (OnFailureListener) callback;
        HashMap<Integer, HashSet<Integer>> stateTransitions = StorageTask.i;
        task.getClass();
        o_2.c.b(task);
        listener.onFailure(error.getError());
    }

    @Override
    public void trackingParams(Map params) {
        ParselyAnalyticsHelper.logPageViewEvent((ParselyAnalyticsHelper) target, params);
    }

    /**
     * Every listener this event is invoked for receives the same MediaMetadata object held in
     * target.
     */
    @Override
    public void invoke(Object listener) {
        MediaMetadata metadata = (MediaMetadata) target;
        Player.EventListener eventListener = (Player.EventListener) listener;
        int staticValue = g0_2.K;
        eventListener.onMediaMetadataChanged(metadata);
    }
}
