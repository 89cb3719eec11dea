/*
 * Passes each observed value to a Kotlin function through a static helper. Kind 0 uses
 * FeedsFragment.invokeFunction, and any other kind uses SearchFragment.invokeFunctionCallback.
 */
package ch.valneza.disco.ui.screens.feeds;

import androidx.lifecycle.Observer;

import ch.valneza.disco.ui.screens.search.SearchFragment;

import kotlin.jvm.functions.Function1;

// Shared observer that passes each change to a function, via the fragment selected by kind.
public final class FunctionObserver implements Observer {
    /**
     * Only 0 is tested, so 1, -1 or 7 all take the search route.
     */
    public final int kind;
    public final Function1 function;

    /**
     * Takes the function before kind, whereas SwitchingRunnable takes kind first.
     */
    public FunctionObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                FeedsFragment.invokeFunction(function, value);
                return;
            default:
                SearchFragment.invokeFunctionCallback(function, value);
                return;
        }
    }
}
