/*
 * Chooses, per tenant group, which HTML element builders the Dagger graph uses and gathers them
 * into one set. Five providers return the shared HtmlBuilder type. Each picks an implementation by
 * comparing unityTargetConfig.unityTenantsGroup: PROMETHEUS gets the general builders and other
 * groups get the disco variants. Because these five share a type, each carries a @Named qualifier,
 * and provideHtmlBuidlers asks for them by those same names alongside builders injected by their
 * concrete classes. The resulting Set<HtmlBuilder> is what the graph hands to anything that
 * injects that set.
 */
package ch.valneza.disco.di.modules

import android.content.Context

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.elements.builders.AdBuilder
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder
import ch.valneza.unitystory.domain.elements.builders.CrossHeadBuilder
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder
import ch.valneza.unitystory.domain.elements.builders.GenericBuilder
import ch.valneza.unitystory.domain.elements.builders.HeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.elements.builders.ImageBuilder
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder
import ch.valneza.unitystory.domain.elements.builders.ListBuilder
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder
import ch.valneza.unitystory.domain.elements.builders.app12.TwelveAppHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoAdBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCrossHeadBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoImageBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.HtmlTextItemBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * No provider here carries a scope annotation, so Dagger calls it again for each injection and
 * each call builds a new builder object.
 */
@Module
open class DiscoElementsModule {


    @Named("Ads")
    @Provides
    fun getAdBuilder(unityTargetConfig: UnityTargetConfig, context: Context) : HtmlBuilder {

            // Only PROMETHEUS gets AdBuilder; any other tenant group, TWELVE_APP included, falls
            // to DiscoAdBuilder.
            return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                AdBuilder(context)
            } else
                DiscoAdBuilder(context)
    }

    @Named("CrossHead")
    @Provides
    fun getCrossHead(unityTargetConfig: UnityTargetConfig, context: Context) : HtmlBuilder {
        // Same two-way split as the ad provider: PROMETHEUS gets CrossHeadBuilder, every other
        // group DiscoCrossHeadBuilder.
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS ) {
            CrossHeadBuilder(context)
        } else
            DiscoCrossHeadBuilder(context)
    }

    @Named("Header")
    @Provides
    fun getHeaderBuilder(unityTargetConfig: UnityTargetConfig, context: Context) : HtmlBuilder {
        // Three-way choice: PROMETHEUS gives HeaderBuilder, TWELVE_APP gives
        // TwelveAppHeaderBuilder, and any remaining group gives DiscoHeaderBuilder, so a newly
        // added tenant group lands in the last branch unless a check is added here.
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS ) {
            HeaderBuilder(context)
        } else
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP ) {
                TwelveAppHeaderBuilder(context)
            } else
           DiscoHeaderBuilder(context)
    }

    @Named("HtmlTextItem")
    @Provides
    fun getHtmlTextItem(unityTargetConfig: UnityTargetConfig, context: Context) : HtmlBuilder {
        // The PROMETHEUS branch is the only one in this module that passes the config itself on,
        // to GenericBuilder; the other branch gets only the Context.
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS ) {
            GenericBuilder(unityTargetConfig, context)
            } else
           HtmlTextItemBuilder(context)
    }

    @Named("Image")
    @Provides
    fun getImageBuilderBuilder(unityTargetConfig: UnityTargetConfig, context: Context) : HtmlBuilder {
        // PROMETHEUS gets ImageBuilder, every other group DiscoImageBuilder.
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS ) {
            ImageBuilder(context)
        } else
           DiscoImageBuilder(context)
    }

    @Provides
    fun provideHtmlBuidlers(
        @Named("Header")
        header: HtmlBuilder,
        internalLinkBuilder: InternalLinkBuilder,
        agencyBuilder: AgencyBuilder,
        quoteBuilder: QuoteBuilder,
        @Named("Image")
        imageBuilder: HtmlBuilder,
        videoBuilder: VideoBuilder,
        liveStreamBuilder: LiveStreamBuilder,
        authorBuilder: AuthorBuilder,
        @Named("CrossHead")
        crossHeadBuilder: HtmlBuilder,
        titleHeaderBuilder: TitleHeaderBuilder,
        @Named("Ads")
        adBuilder: HtmlBuilder,
        textBlockArrayBuilder: TextBlockArrayBuilder,
        listBuilder: ListBuilder,
        @Named("HtmlTextItem")
        htmlBuilder: HtmlBuilder,
        discoBreakingNewsBuilder: DiscoBreakingNewsBuilder,
        discoInterviewSegmentBuilder: InterviewSegmentBuilder,
        commentsIframeBuilder: DiscoCommentsIframeBuilder,
        commentsButtonBuilder: DiscoCommentsButtonBuilder,
        fullscreenIFrame: DiscoFullscreenIFrameBuilder,
        footerBuilder: FooterBuilder,
        fullDateTimeBuilder: DiscoFullDateTimeBuilder,
        dynamicTeaserBuilder: DiscoDynamicTeaserBuilder,
        discoTagsBuilder: DiscoTagsBuilder
    ): Set<HtmlBuilder> {
        // setOf keeps insertion order, which here swaps listBuilder and textBlockArrayBuilder
        // relative to the parameter order. It also drops any argument equal to one already added,
        // so two builders that compare equal leave only one entry.
        return setOf(
            header,
            internalLinkBuilder,
            agencyBuilder,
            quoteBuilder,
            imageBuilder,
            videoBuilder,
            liveStreamBuilder,
            authorBuilder,
            crossHeadBuilder,
            titleHeaderBuilder,
            adBuilder,
            listBuilder,
            textBlockArrayBuilder,
            htmlBuilder,
            discoBreakingNewsBuilder,
            discoInterviewSegmentBuilder,
            commentsIframeBuilder,
            commentsButtonBuilder,
            fullscreenIFrame,
            footerBuilder,
            fullDateTimeBuilder,
            dynamicTeaserBuilder,
            discoTagsBuilder
        )
    }
}
