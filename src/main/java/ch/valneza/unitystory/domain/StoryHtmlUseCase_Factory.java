/*
 * Builds StoryHtmlUseCase objects from nine injected providers: device settings, preferences, the
 * repository, networking, dispatchers, remote config values, target config and the user session.
 * The constructor, or create(), which only forwards to it, stores the providers, and nothing is
 * resolved until get() runs. Each get() asks every provider for a value and passes all nine to
 * newInstance(), which calls the StoryHtmlUseCase constructor, so each call yields a new use case.
 * No scope is named, so this class keeps no instance between calls.
 */
package ch.valneza.unitystory.domain;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitystory.domain.elements.StoryAssembler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoryHtmlUseCase_Factory implements Factory<StoryHtmlUseCase> {
    // Each field holds a provider rather than a value, so every get() receives whatever that
    // binding supplies at that moment, whether a new object or a shared one.
    private final Provider<DeviceConfiguration> deviceConfigurationProvider;

    private final Provider<StoryAssembler> storyAssemblerProvider;

    private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    // Supplies the fourth constructor argument, which has the type UnityRepository.
    private final Provider<UnityRepository> unityStoryRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<AppDispatchers> appDispatchersProvider;

    private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

    private final Provider<UnityTargetConfig> unityTargetConfigProvider;

    private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

    // Stores the providers without calling them, so building the factory creates no dependencies;
    // the parameter order here matches the order in which create() passes them.
    public StoryHtmlUseCase_Factory(
            Provider<DeviceConfiguration> deviceConfigurationProvider,
            Provider<StoryAssembler> storyAssemblerProvider,
            Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
            Provider<UnityRepository> unityStoryRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<AppDispatchers> appDispatchersProvider,
            Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
            Provider<UnityTargetConfig> unityTargetConfigProvider,
            Provider<UnityUserSessionInfo> userSessionInfoProvider) {
        this.deviceConfigurationProvider = deviceConfigurationProvider;
        this.storyAssemblerProvider = storyAssemblerProvider;
        this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
        this.unityStoryRepositoryProvider = unityStoryRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.fbConfigValuesProvider = fbConfigValuesProvider;
        this.unityTargetConfigProvider = unityTargetConfigProvider;
        this.userSessionInfoProvider = userSessionInfoProvider;
    }

    @Override
    public StoryHtmlUseCase get() {
        // Java evaluates arguments left to right, so the providers are asked in this order, device
        // configuration first and user session last. If any provider throws, the call stops before
        // the use case is built.
        return newInstance(
                deviceConfigurationProvider.get(),
                storyAssemblerProvider.get(),
                unityPreferenceUtilsProvider.get(),
                unityStoryRepositoryProvider.get(),
                networkUtilsProvider.get(),
                appDispatchersProvider.get(),
                fbConfigValuesProvider.get(),
                unityTargetConfigProvider.get(),
                userSessionInfoProvider.get());
    }

    // Static entry point that only forwards to the constructor with the same parameter order; each
    // call makes a separate factory.
    public static StoryHtmlUseCase_Factory create(
            Provider<DeviceConfiguration> deviceConfigurationProvider,
            Provider<StoryAssembler> storyAssemblerProvider,
            Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
            Provider<UnityRepository> unityStoryRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<AppDispatchers> appDispatchersProvider,
            Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
            Provider<UnityTargetConfig> unityTargetConfigProvider,
            Provider<UnityUserSessionInfo> userSessionInfoProvider) {
        return new StoryHtmlUseCase_Factory(
                deviceConfigurationProvider,
                storyAssemblerProvider,
                unityPreferenceUtilsProvider,
                unityStoryRepositoryProvider,
                networkUtilsProvider,
                appDispatchersProvider,
                fbConfigValuesProvider,
                unityTargetConfigProvider,
                userSessionInfoProvider);
    }

    // Lets callers that already hold the nine values build the use case directly, without
    // providers. The arguments reach the constructor in the same order, so a new dependency must
    // be added here, in get(), in create() and in the constructor of this factory.
    public static StoryHtmlUseCase newInstance(
            DeviceConfiguration deviceConfiguration,
            StoryAssembler storyAssembler,
            UnityPreferenceUtils unityPreferenceUtils,
            UnityRepository unityStoryRepository,
            NetworkUtils networkUtils,
            AppDispatchers appDispatchers,
            UnityFBConfigValuesProvider fbConfigValuesProvider,
            UnityTargetConfig unityTargetConfig,
            UnityUserSessionInfo userSessionInfo) {
        return new StoryHtmlUseCase(
                deviceConfiguration,
                storyAssembler,
                unityPreferenceUtils,
                unityStoryRepository,
                networkUtils,
                appDispatchers,
                fbConfigValuesProvider,
                unityTargetConfig,
                userSessionInfo);
    }
}
