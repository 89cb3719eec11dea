/*
 * Supplies an InAppFragmentListener by resolving an InAppDetailsListenerImpl from its provider and
 * passing it to FragmentViewModule's inAppFragmentListener$disco_release method. The module method
 * receives the concrete implementation and returns the interface type. The static method wraps
 * that call in a null check.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.ui.screens.abo.details.InAppDetailsListenerImpl;
import ch.valneza.unity.inapp.ui.InAppFragmentListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class FragmentViewModule_InAppFragmentListener$disco_releaseFactory implements Factory<InAppFragmentListener> {
    private final FragmentViewModule module;

    // Typed with the concrete InAppDetailsListenerImpl, while the factory yields the
    // InAppFragmentListener interface. Changing what the module returns therefore does not change
    // this provider's type.
    private final Provider<InAppDetailsListenerImpl> inAppFragmentListenerProvider;

    public FragmentViewModule_InAppFragmentListener$disco_releaseFactory(FragmentViewModule module,
                                                                                Provider<InAppDetailsListenerImpl> inAppFragmentListenerProvider) {
        this.module = module;
        this.inAppFragmentListenerProvider = inAppFragmentListenerProvider;
    }

    @Override
    public InAppFragmentListener get() {
        // The details listener is resolved anew on every call; this class does not hold on to it
        // between calls.
        return inAppFragmentListener$disco_release(module, inAppFragmentListenerProvider.get());
    }

    public static FragmentViewModule_InAppFragmentListener$disco_releaseFactory create(
            FragmentViewModule module,
            Provider<InAppDetailsListenerImpl> inAppFragmentListenerProvider) {
        return new FragmentViewModule_InAppFragmentListener$disco_releaseFactory(module, inAppFragmentListenerProvider);
    }

    public static InAppFragmentListener inAppFragmentListener$disco_release(FragmentViewModule instance,
                                                                            InAppDetailsListenerImpl detailsListener) {
        // A null return from the module ends in a NullPointerException here, not in the fragment
        // that later uses the listener.
        return Preconditions.checkNotNullFromProvides(instance.inAppFragmentListener$disco_release(detailsListener));
    }
}
