/*
 * Supplies a UnityPushApi by resolving an Android Context and passing it to PushModule's
 * provideUnityPushApi. The AppScope named in ScopeMetadata is recorded as metadata only. get()
 * itself caches nothing and calls the module with a freshly resolved Context each time. The static
 * method adds a non-null check on the result.
 */
package ch.valneza.disco.di.modules;

import android.content.Context;

import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PushModule_ProvideUnityPushApiFactory implements Factory<UnityPushApi> {
    private final PushModule module;

    // Context passed to the module. This class neither checks nor changes which kind of Context it
    // is.
    private final Provider<Context> contextProvider;

    public PushModule_ProvideUnityPushApiFactory(PushModule module,
                                                        Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UnityPushApi get() {
        // A failure in the Context provider propagates out of get() before the module is called.
        return provideUnityPushApi(module, contextProvider.get());
    }

    public static PushModule_ProvideUnityPushApiFactory create(PushModule module,
                                                               Provider<Context> contextProvider) {
        return new PushModule_ProvideUnityPushApiFactory(module, contextProvider);
    }

    public static UnityPushApi provideUnityPushApi(PushModule instance, Context context) {
        // Throws a NullPointerException if the module returns a null push API.
        return Preconditions.checkNotNullFromProvides(instance.provideUnityPushApi(context));
    }
}
