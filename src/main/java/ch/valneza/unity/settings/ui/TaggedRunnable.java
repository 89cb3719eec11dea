package ch.valneza.unity.settings.ui;

import android.content.Context;

import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;

/**
 * Runnable that switches on kind: 0 calls UnityHiddenSettingsFragment.restartProcess with the
 * target cast to Context, and any other value calls g() on the target cast to
 * HlsSampleStreamWrapper; a target that does not match its kind fails the cast.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                UnityHiddenSettingsFragment.restartProcess((Context) obj);
                return;
            default:
                ((HlsSampleStreamWrapper) obj).g();
                return;
        }
    }
}
