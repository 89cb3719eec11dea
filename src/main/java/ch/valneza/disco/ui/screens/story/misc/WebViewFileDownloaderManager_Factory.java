/*
 * Builds WebViewFileDownloaderManager instances for Dagger; the manager needs no dependencies, so
 * one stateless factory is shared through create(), and every get() returns a new manager.
 */
package ch.valneza.disco.ui.screens.story.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewFileDownloaderManager_Factory implements Factory<WebViewFileDownloaderManager> {
    @Override
    public WebViewFileDownloaderManager get() {
        return newInstance();
    }

    public static WebViewFileDownloaderManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WebViewFileDownloaderManager newInstance() {
        return new WebViewFileDownloaderManager();
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes this holder class once, on first use of create(), so the shared
         * factory is created lazily.
         */
        private static final WebViewFileDownloaderManager_Factory INSTANCE = new WebViewFileDownloaderManager_Factory();

        private InstanceHolder() {}
    }
}
