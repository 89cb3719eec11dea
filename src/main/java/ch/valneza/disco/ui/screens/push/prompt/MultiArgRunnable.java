/*
 * Runnable carrying a target and two arguments that forwards them to one of two static handlers,
 * chosen by switching_field.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import ch.valneza.unitystory.ui.StoryDetailsJSObject;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

// Shared runnable with two extra arguments; switching_field selects the callback.
public final class MultiArgRunnable implements Runnable {
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final int switching_field;

    /**
     * Constructor order is selector first, then target, then the two arguments, unlike
     * SwitchingRunnable, which takes the target before the selector.
     */
    public MultiArgRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.switching_field = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switching_field;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                PushPromptFragment.submitStepItems((PushPromptFragment) obj3, (List) obj2, (BottomSheetBehavior) obj);
                return;
            // Any value other than 0, for example 1 or 7, lands here, so the target must be a
            // StoryDetailsJSObject and both arguments must be Strings.
            default:
                StoryDetailsJSObject.dispatchScrolledIntoView((StoryDetailsJSObject) obj3, (String) obj2, (String) obj);
                return;
        }
    }
}
