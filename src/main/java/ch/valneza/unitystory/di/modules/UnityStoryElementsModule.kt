/*
 * Chooses, per tenant group, which concrete element builder fills each HtmlBuilder slot, and
 * gathers every builder into one Set<HtmlBuilder> for Dagger to inject. Each @Named provider reads
 * unityTargetConfig.unityTenantsGroup. PROMETHEUS gets the plain builders, the header slot also
 * has a TWELVE_APP branch, and every other group falls back to the Disco variants.
 * provideHtmlBuidlers then takes the named slots together with builders injected directly by type
 * and returns them all together. No provider here carries a scope annotation, so Dagger calls them
 * again for each injection request.
 */
package ch.valneza.unitystory.di.modules

import android.content.Context

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.elements.builders.AdBuilder
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder
import ch.valneza.unitystory.domain.elements.builders.CrossHeadBuilder
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder
import ch.valneza.unitystory.domain.elements.builders.GenericBuilder
import ch.valneza.unitystory.domain.elements.builders.HeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.elements.builders.ImageBuilder
import ch.valneza.unitystory.domain.elements.builders.InfoboxElementBuilder
import ch.valneza.unitystory.domain.elements.builders.InfoboxHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder
import ch.valneza.unitystory.domain.elements.builders.ListBuilder
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.elements.builders.PollBuilder
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder
import ch.valneza.unitystory.domain.elements.builders.StoryEmbedBuilder
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder
import ch.valneza.unitystory.domain.elements.builders.app12.TwelveAppHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoAdBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCrossHeadBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoImageBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoInfoboxElementBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoPollBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoSeparatorBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoStoryEmbedBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.HtmlTextItemBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
open class UnityStoryElementsModule {

    @Provides
    fun provideHtmlBuidlers(
        @Named("Header") header: HtmlBuilder,
        internalLinkBuilder: InternalLinkBuilder,
        agencyBuilder: AgencyBuilder,
        quoteBuilder: QuoteBuilder,
        @Named("Image") imageBuilder: HtmlBuilder,
        videoBuilder: VideoBuilder,
        liveStreamBuilder: LiveStreamBuilder,
        authorBuilder: AuthorBuilder,
        @Named("Embeds") storyEmbedBuilder: HtmlBuilder,
        @Named("Container") containerBuilder: HtmlBuilder,
        @Named("CrossHead") crossHeadBuilder: HtmlBuilder,
        titleHeaderBuilder: TitleHeaderBuilder,
        @Named("Ads") adBuilder: HtmlBuilder,
        textBlockArrayBuilder: TextBlockArrayBuilder,
        listBuilder: ListBuilder,
        @Named("HtmlTextItem") htmlBuilder: HtmlBuilder,
        discoBreakingNewsBuilder: DiscoBreakingNewsBuilder,
        discoInterviewSegmentBuilder: InterviewSegmentBuilder,
        commentsIframeBuilder: DiscoCommentsIframeBuilder,
        commentsButtonBuilder: DiscoCommentsButtonBuilder,
        fullscreenIFrame: DiscoFullscreenIFrameBuilder,
        footerBuilder: FooterBuilder,
        fullDateTimeBuilder: DiscoFullDateTimeBuilder,
        @Named("Infobox") infoboxElementsBuilder: HtmlBuilder,
        @Named("Poll") pollBuilder: HtmlBuilder,
        dynamicTeaserBuilder: DiscoDynamicTeaserBuilder,
        discoTagsBuilder: DiscoTagsBuilder,
        authorsBioBuilder: AuthorsBioBuilder,
        discoReaderFeedbackBuilder: DiscoReaderFeedbackBuilder,
        @Named("Separator") separator: HtmlBuilder,
        infoboxHeaderBuilder: InfoboxHeaderBuilder,
    ): Set<HtmlBuilder> {

        // setOf yields a read-only set that iterates in the argument order written here, which is
        // not quite the parameter order: listBuilder comes before textBlockArrayBuilder.
        return setOf(
            header,
            internalLinkBuilder,
            agencyBuilder,
            quoteBuilder,
            imageBuilder,
            videoBuilder,
            liveStreamBuilder,
            authorBuilder,
            storyEmbedBuilder,
            containerBuilder,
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
            infoboxElementsBuilder,
            pollBuilder,
            dynamicTeaserBuilder,
            discoTagsBuilder,
            authorsBioBuilder,
            discoReaderFeedbackBuilder,
            separator,
            infoboxHeaderBuilder
        )
    }

    /**
     * The header slot is the only one with three branches. PROMETHEUS builds HeaderBuilder and
     * TWELVE_APP builds TwelveAppHeaderBuilder. Any other value of unityTenantsGroup reaches the
     * else branch and gets DiscoHeaderBuilder.
     */
    @Provides
    @Named("Header")
    fun getHeaderBuilder(
        unityTargetConfig: UnityTargetConfig,
        context: Context
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            HeaderBuilder(context)
        } else if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP) {
            TwelveAppHeaderBuilder(context)
        } else {
            DiscoHeaderBuilder(
                context
            )
        }
    }

    /**
     * A new container builder is created on each call in either branch. Dagger resolves
     * pollsHandlingHelper even for PROMETHEUS, where ContainerBuilder does not take it, so
     * DiscoPollsHandlingHelper must be available in every tenant group's graph.
     */
    @Provides
    @Named("Container")
    fun getContainer(
        unityTargetConfig: UnityTargetConfig,
        context: Context,
        pollsHandlingHelper: DiscoPollsHandlingHelper
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            ContainerBuilder(context)
        } else {
            DiscoContainerBuilder(context, pollsHandlingHelper)
        }
    }

    @Provides
    @Named("Infobox")
    fun getInfoboxBuilder(
        unityTargetConfig: UnityTargetConfig,
        discoContainerBuilder: DiscoContainerBuilder,
        containerBuilder: ContainerBuilder,
        infoboxHeaderBuilder: InfoboxHeaderBuilder,
        context: Context
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            InfoboxElementBuilder(context, containerBuilder, infoboxHeaderBuilder)
        } else {
            DiscoInfoboxElementBuilder(context, discoContainerBuilder)
        }
    }

    @Provides
    @Named("Image")
    fun getImageBuilderBuilder(
        unityTargetConfig: UnityTargetConfig,
        context: Context
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            ImageBuilder(context)
        } else {
            DiscoImageBuilder(context)
        }
    }

    /**
     * For the non-PROMETHEUS case, the context is passed to DiscoCrossHeadBuilder through its
     * constructor parameter named ctx.
     */
    @Provides
    @Named("CrossHead")
    fun getCrossHead(
        unityTargetConfig: UnityTargetConfig,
        context: Context
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            CrossHeadBuilder(context)
        else DiscoCrossHeadBuilder(ctx = context)
    }

    /**
     * For PROMETHEUS, this slot and the HtmlTextItem slot below both return a new GenericBuilder,
     * which also receives unityTargetConfig itself. Other groups get a dedicated
     * DiscoSeparatorBuilder.
     */
    @Provides
    @Named("Separator")
    fun getSeparatorElement(
        unityTargetConfig: UnityTargetConfig,
        context: Context
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            GenericBuilder(unityTargetConfig, context)
        else
            DiscoSeparatorBuilder(context)
    }

    /**
     * Other groups get HtmlTextItemBuilder here. For PROMETHEUS it is the same GenericBuilder
     * class as the separator slot, constructed again as a second instance.
     */
    @Provides
    @Named("HtmlTextItem")
    fun getHtmlTextItem(
        unityTargetConfig: UnityTargetConfig,
        context: Context
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            GenericBuilder(unityTargetConfig, context)
        else
            HtmlTextItemBuilder(context)
    }

    @Provides
    @Named("Ads")
    fun getAdBuilder(
        unityTargetConfig: UnityTargetConfig, context: Context
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            AdBuilder(context)
        else
            DiscoAdBuilder(context)
    }

    /**
     * Both embed variants take the same dependencies: the OEmbedManager, passed as locator, and
     * the Firebase config values provider. Switching tenant group therefore changes only which
     * class uses them.
     */
    @Provides
    @Named("Embeds")
    fun getStoryEmbedBuilder(
        unityTargetConfig: UnityTargetConfig,
        context: Context,
        locator: OEmbedManager,
        unityFBReValuesProvider: UnityFBConfigValuesProvider
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            StoryEmbedBuilder(context, locator, unityFBReValuesProvider)
        else
            DiscoStoryEmbedBuilder(context, locator, unityFBReValuesProvider)
    }

    /**
     * Both poll helpers are resolved on every call. PollBuilder uses only PollsHandlingHelper and
     * DiscoPollBuilder uses only DiscoPollsHandlingHelper, so each tenant group's graph must
     * supply both types.
     */
    @Provides
    @Named("Poll")
    fun getPollBuilder(
        context: Context,
        discoPollsHandlingHelper: DiscoPollsHandlingHelper,
        unityTargetConfig: UnityTargetConfig,
        pollsHandlingHelper: PollsHandlingHelper
    ): HtmlBuilder {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            PollBuilder(context, pollsHandlingHelper)
        else DiscoPollBuilder(context, discoPollsHandlingHelper)
    }
}
