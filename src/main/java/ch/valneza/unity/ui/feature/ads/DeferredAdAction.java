package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unitystory.ui.StoryDetailsJSObject;

// Shared runnable: action 0 reports a failed Bbw ad, any other action opens the login screen.
public final class DeferredAdAction implements Runnable {
    public final int actionId;
    public final Object target;

    /**
     * Argument order is target first, then the action id; target must match the type the id
     * expects or run() throws ClassCastException.
     */
    public DeferredAdAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = this.actionId;
        Object target = this.target;
        // Any id other than 0 falls through to the login screen, so a wrong id still runs the
        // login action instead of failing.
        switch (actionId) {
            case 0:
                UnityBbwAdView.runBbwAdFailed((UnityBbwAdView) target);
                return;
            default:
                StoryDetailsJSObject.dispatchOpenLoginScreen((StoryDetailsJSObject) target);
                return;
        }
    }
}
