/*
 * Supplies StoryUnityArticleDetailsProvider instances for Dagger with no dependencies: create()
 * hands out one shared factory, and get() or newInstance() build a fresh provider on every call.
 * The ActivityScope annotation is only metadata; any per-activity reuse must come from the
 * component holding this factory, since the factory caches nothing.
 */
package ch.valneza.disco.ui.screens.story.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryUnityArticleDetailsProvider_Factory implements Factory<StoryUnityArticleDetailsProvider> {
    @Override
    public StoryUnityArticleDetailsProvider get() {
        return newInstance();
    }

    public static StoryUnityArticleDetailsProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StoryUnityArticleDetailsProvider newInstance() {
        return new StoryUnityArticleDetailsProvider();
    }

    public static final class InstanceHolder {
        private static final StoryUnityArticleDetailsProvider_Factory INSTANCE = new StoryUnityArticleDetailsProvider_Factory();

        private InstanceHolder() {}
    }
}
