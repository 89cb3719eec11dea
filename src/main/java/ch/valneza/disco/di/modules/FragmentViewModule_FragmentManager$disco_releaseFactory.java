/*
 * Supplies a FragmentManager by asking FragmentViewModule for it through its
 * fragmentManager$disco_release method. The class needs no other dependency, so get() simply
 * forwards the stored module to the static method, which rejects a null result.
 */
package ch.valneza.disco.di.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class FragmentViewModule_FragmentManager$disco_releaseFactory implements Factory<FragmentManager> {
    private final FragmentViewModule module;

    public FragmentViewModule_FragmentManager$disco_releaseFactory(FragmentViewModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        // The class keeps no cached value, so each call asks the module again. The FragmentScope
        // named in ScopeMetadata is recorded as metadata only and is not enforced by this class.
        return fragmentManager$disco_release(module);
    }

    public static FragmentViewModule_FragmentManager$disco_releaseFactory create(
            FragmentViewModule module) {
        return new FragmentViewModule_FragmentManager$disco_releaseFactory(module);
    }

    public static FragmentManager fragmentManager$disco_release(FragmentViewModule instance) {
        // Throws a NullPointerException if the module returns null, instead of passing null on to
        // whatever injects the FragmentManager.
        return Preconditions.checkNotNullFromProvides(instance.fragmentManager$disco_release());
    }
}
