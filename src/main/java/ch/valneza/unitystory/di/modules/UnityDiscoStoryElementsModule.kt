/*
 * Dagger module that adds fourteen builder classes to a single Set<HtmlBuilder> multibinding, so
 * any class that injects that set gets all of them together. Each @IntoSet method adds one
 * element. Leaving a method out drops that builder from the set without any compile error. None of
 * the methods has a body, because @Binds only maps a concrete class to the HtmlBuilder type.
 */
package ch.valneza.unitystory.di.modules

import android.app.Activity
import ch.valneza.unitystory.domain.elements.builders.AdBuilder
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder
import ch.valneza.unitystory.domain.elements.builders.CrossHeadBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.elements.builders.ImageBuilder
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder
import ch.valneza.unitystory.domain.elements.builders.StoryEmbedBuilder
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoHeaderBuilder
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class UnityDiscoStoryElementsModule(val activity: Activity) {
    @IntoSet
    @Binds
    abstract fun provideCrossHeadBuilder(bind: CrossHeadBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideInternalLinkBuilder(bind: InternalLinkBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideTextBlockArrayBuilder(bind: TextBlockArrayBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideImageBuilder(bind: ImageBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideVideoBuilder(bind: VideoBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideQuoteBuilder(bind: QuoteBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideContainerBuilder(bind: ContainerBuilder): HtmlBuilder

    /**
     * The header slot uses DiscoHeaderBuilder from the disco package. The other builders in this
     * set come from the shared builders package.
     */
    @IntoSet
    @Binds
    abstract fun provideHeaderBuilder(bind: DiscoHeaderBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideAdBuilder(bind: AdBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideStoryEmbedBuilder(bind: StoryEmbedBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideAuthorBuilder(bind: AuthorBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideAgencyBuilder(bind: AgencyBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideLiveStreamBuilder(bind: LiveStreamBuilder): HtmlBuilder

    @IntoSet
    @Binds
    abstract fun provideTitleHeaderBuilder(bind: TitleHeaderBuilder): HtmlBuilder
}
