package ch.valneza.unity.settings.ui;

import android.view.View;

import ch.valneza.unitystory.ui.video.InlineVideoPlayerView;

/**
 * Click listener that switches on kind: 0 calls UnitySettingsFragment.onEmailSupportClick with the
 * target cast to that fragment, and any other value calls InlineVideoPlayerView.onVideoClick with
 * the target cast to that view; a target that does not match its kind throws ClassCastException.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TaggedClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                UnitySettingsFragment.onEmailSupportClick((UnitySettingsFragment) obj, view);
                return;
            default:
                InlineVideoPlayerView.onVideoClick((InlineVideoPlayerView) obj, view);
                return;
        }
    }
}
