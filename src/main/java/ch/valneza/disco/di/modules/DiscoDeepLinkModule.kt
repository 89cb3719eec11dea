/*
 * Contributes four handlers, InternalArticleDeepLinkHandler, InternalCategoryDeepLinkHandler,
 * UrlProcessorDeepLinkHandler and LoginDeepLinkHandler, to a Dagger multibound
 * Set<DeepLinkHandler>. Each @Binds @IntoSet method adds the instance built for its parameter
 * type. Dagger implements the abstract methods, and code injecting the set receives these together
 * with handlers contributed elsewhere in the component.
 */
package ch.valneza.disco.di.modules

import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler
import ch.valneza.disco.domain.deeplink.handlers.LoginDeepLinkHandler
import ch.valneza.disco.domain.deeplink.handlers.UrlProcessorDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class DiscoDeepLinkModule {

    @Binds
    @IntoSet
    abstract fun provideInternalArticleDeepLinkHandler(bind: InternalArticleDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideInternalCategoryDeepLinkHandler(bind: InternalCategoryDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideUrlProcessorDeepLinkHandler(bind: UrlProcessorDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun provideLoginDeepLinkHandler(bind: LoginDeepLinkHandler): DeepLinkHandler
}
