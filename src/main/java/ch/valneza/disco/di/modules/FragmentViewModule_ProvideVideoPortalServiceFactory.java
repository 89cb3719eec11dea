/*
 * Supplies a VideoPortalService by resolving a Retrofit instance and passing it to
 * FragmentViewModule's provideVideoPortalService. The constructor and create only store the module
 * and the provider, and each get() resolves Retrofit again and calls the module. The static method
 * turns a null service into a NullPointerException.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.data.api.VideoPortalService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("ch.valneza.unity.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class FragmentViewModule_ProvideVideoPortalServiceFactory implements Factory<VideoPortalService> {
    private final FragmentViewModule module;

    // Retrofit dependency handed to the module method as its only argument.
    private final Provider<Retrofit> retrofitProvider;

    public FragmentViewModule_ProvideVideoPortalServiceFactory(FragmentViewModule module,
                                                                      Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VideoPortalService get() {
        // This class keeps no service between calls, so each get() asks the module for a new one.
        return provideVideoPortalService(module, retrofitProvider.get());
    }

    public static FragmentViewModule_ProvideVideoPortalServiceFactory create(
            FragmentViewModule module, Provider<Retrofit> retrofitProvider) {
        return new FragmentViewModule_ProvideVideoPortalServiceFactory(module, retrofitProvider);
    }

    public static VideoPortalService provideVideoPortalService(FragmentViewModule instance,
                                                               Retrofit retrofit) {
        // Fails fast with a NullPointerException if the module returns no service.
        return Preconditions.checkNotNullFromProvides(instance.provideVideoPortalService(retrofit));
    }
}
