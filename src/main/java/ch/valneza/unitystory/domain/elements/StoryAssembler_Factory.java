/*
 * Builds StoryAssembler objects from seven providers: an Android Context, the target config, time
 * utilities, a set of HtmlBuilder element handlers, remote config values, the user session info
 * and an object-to-string converter. create() or the constructor only stores the providers. Each
 * get() resolves six of them right away, but it wraps the time utilities provider with
 * DoubleCheck.lazy, so that dependency is created only when the assembler first asks for it.
 * newInstance() then calls the StoryAssembler constructor, so every get() returns a new assembler.
 */
package ch.valneza.unitystory.domain.elements;

import android.content.Context;

import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoryAssembler_Factory implements Factory<StoryAssembler> {
    private final Provider<Context> ctxProvider;

    private final Provider<UnityTargetConfig> unityTargetConfigProvider;

    private final Provider<DiscoTimeUtils> discoTimeUtilsProvider;

    // Yields the whole Set<HtmlBuilder> in a single get() call; the factory never looks inside the
    // set, so an empty set is passed on unchanged.
    private final Provider<Set<HtmlBuilder>> elementHandlersProvider;

    private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

    private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

    private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

    // Keeps the providers unresolved, so building the factory creates none of the dependencies.
    public StoryAssembler_Factory(
            Provider<Context> ctxProvider,
            Provider<UnityTargetConfig> unityTargetConfigProvider,
            Provider<DiscoTimeUtils> discoTimeUtilsProvider,
            Provider<Set<HtmlBuilder>> elementHandlersProvider,
            Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
            Provider<UnityUserSessionInfo> userSessionInfoProvider,
            Provider<ObjectToStringConverter> objectToStringConverterProvider) {
        this.ctxProvider = ctxProvider;
        this.unityTargetConfigProvider = unityTargetConfigProvider;
        this.discoTimeUtilsProvider = discoTimeUtilsProvider;
        this.elementHandlersProvider = elementHandlersProvider;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
        this.userSessionInfoProvider = userSessionInfoProvider;
        this.objectToStringConverterProvider = objectToStringConverterProvider;
    }

    @Override
    public StoryAssembler get() {
        return newInstance(
                ctxProvider.get(),
                unityTargetConfigProvider.get(),
                DoubleCheck.lazy(discoTimeUtilsProvider),
                elementHandlersProvider.get(),
                firebaseConfigValuesProvider.get(),
                userSessionInfoProvider.get(),
                objectToStringConverterProvider.get());
    }

    // Forwards to the constructor with the same parameter order; each call makes a separate
    // factory.
    public static StoryAssembler_Factory create(
            Provider<Context> ctxProvider,
            Provider<UnityTargetConfig> unityTargetConfigProvider,
            Provider<DiscoTimeUtils> discoTimeUtilsProvider,
            Provider<Set<HtmlBuilder>> elementHandlersProvider,
            Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
            Provider<UnityUserSessionInfo> userSessionInfoProvider,
            Provider<ObjectToStringConverter> objectToStringConverterProvider) {
        return new StoryAssembler_Factory(
                ctxProvider,
                unityTargetConfigProvider,
                discoTimeUtilsProvider,
                elementHandlersProvider,
                firebaseConfigValuesProvider,
                userSessionInfoProvider,
                objectToStringConverterProvider);
    }

    // Takes a Lazy rather than a DiscoTimeUtils, so callers that bypass get() must wrap the value
    // themselves; the other six arguments reach the constructor exactly as given.
    public static StoryAssembler newInstance(
            Context ctx,
            UnityTargetConfig unityTargetConfig,
            Lazy<DiscoTimeUtils> discoTimeUtilsLazy,
            Set<HtmlBuilder> elementHandlers,
            UnityFBConfigValuesProvider firebaseConfigValuesProvider,
            UnityUserSessionInfo userSessionInfo,
            ObjectToStringConverter objectToStringConverter) {
        return new StoryAssembler(
                ctx,
                unityTargetConfig,
                discoTimeUtilsLazy,
                elementHandlers,
                firebaseConfigValuesProvider,
                userSessionInfo,
                objectToStringConverter);
    }
}
