/*
 * Builds the set of HTML element builders for the disco elements module by pulling 23 builder
 * dependencies from their providers and handing them to the module's own provideHtmlBuidlers
 * method. The constructor and create only store the module and the providers; nothing is resolved
 * until get() is called. get() fetches every builder and passes them all to the static
 * provideHtmlBuidlers. That method calls the module and rejects a null set through Dagger's
 * Preconditions. The class keeps no cached set, so each get() fetches every dependency again and
 * asks the module for a fresh set.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks this binding as unscoped. The QualifierMetadata entry records that
 * javax.inject.Named qualifiers appear among the dependencies, which is how the several providers
 * of the same HtmlBuilder type are told apart.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DiscoElementsModule_ProvideHtmlBuidlersFactory implements Factory<Set<HtmlBuilder>> {
    // Module instance whose provideHtmlBuidlers method builds the set. It is shared by every get()
    // call on this factory.
    private final DiscoElementsModule module;

    // First of five providers typed plainly as HtmlBuilder; the others are imageBuilderProvider,
    // crossHeadBuilderProvider, adBuilderProvider and htmlBuilderProvider. Because their types
    // match, only argument position tells them apart. Swapping two of them in the constructor or
    // in get() still compiles but hands the module the wrong builder.
    private final Provider<HtmlBuilder> headerProvider;

    private final Provider<InternalLinkBuilder> internalLinkBuilderProvider;

    private final Provider<AgencyBuilder> agencyBuilderProvider;

    private final Provider<QuoteBuilder> quoteBuilderProvider;

    // Same HtmlBuilder type as headerProvider. It is passed fifth to the module method, after
    // quoteBuilderProvider, so its place in every argument list must stay fixed.
    private final Provider<HtmlBuilder> imageBuilderProvider;

    private final Provider<VideoBuilder> videoBuilderProvider;

    private final Provider<LiveStreamBuilder> liveStreamBuilderProvider;

    private final Provider<AuthorBuilder> authorBuilderProvider;

    // Another plain HtmlBuilder provider, passed ninth to the module method, between the author
    // and title header builders.
    private final Provider<HtmlBuilder> crossHeadBuilderProvider;

    private final Provider<TitleHeaderBuilder> titleHeaderBuilderProvider;

    // Plain HtmlBuilder provider passed eleventh, right after the title header builder; its
    // position is what keeps it distinct from the other HtmlBuilder providers.
    private final Provider<HtmlBuilder> adBuilderProvider;

    private final Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider;

    private final Provider<ListBuilder> listBuilderProvider;

    // Last of the five plain HtmlBuilder providers, passed fourteenth, just after the list builder
    // and before the Disco-specific builders.
    private final Provider<HtmlBuilder> htmlBuilderProvider;

    private final Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider;

    // Typed with the general InterviewSegmentBuilder rather than a Disco builder class, even
    // though its name carries the disco prefix.
    private final Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider;

    private final Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider;

    private final Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider;

    // Lacks the Builder suffix that the other fields carry; the matching parameter of the static
    // provideHtmlBuidlers is named fullscreenIFrameBuilder.
    private final Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider;

    private final Provider<FooterBuilder> footerBuilderProvider;

    private final Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider;

    private final Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider;

    private final Provider<DiscoTagsBuilder> discoTagsBuilderProvider;

    // Only stores its arguments and calls no provider, so building the factory resolves no
    // builder. A null provider is not checked here and would only fail when get() first calls it.
    public DiscoElementsModule_ProvideHtmlBuidlersFactory(DiscoElementsModule module,
                                                           Provider<HtmlBuilder> headerProvider,
                                                           Provider<InternalLinkBuilder> internalLinkBuilderProvider,
                                                           Provider<AgencyBuilder> agencyBuilderProvider,
                                                           Provider<QuoteBuilder> quoteBuilderProvider,
                                                           Provider<HtmlBuilder> imageBuilderProvider,
                                                           Provider<VideoBuilder> videoBuilderProvider,
                                                           Provider<LiveStreamBuilder> liveStreamBuilderProvider,
                                                           Provider<AuthorBuilder> authorBuilderProvider,
                                                           Provider<HtmlBuilder> crossHeadBuilderProvider,
                                                           Provider<TitleHeaderBuilder> titleHeaderBuilderProvider,
                                                           Provider<HtmlBuilder> adBuilderProvider,
                                                           Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
                                                           Provider<ListBuilder> listBuilderProvider,
                                                           Provider<HtmlBuilder> htmlBuilderProvider,
                                                           Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider,
                                                           Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider,
                                                           Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
                                                           Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
                                                           Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider,
                                                           Provider<FooterBuilder> footerBuilderProvider,
                                                           Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
                                                           Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
                                                           Provider<DiscoTagsBuilder> discoTagsBuilderProvider) {
        this.module = module;
        this.headerProvider = headerProvider;
        this.internalLinkBuilderProvider = internalLinkBuilderProvider;
        this.agencyBuilderProvider = agencyBuilderProvider;
        this.quoteBuilderProvider = quoteBuilderProvider;
        this.imageBuilderProvider = imageBuilderProvider;
        this.videoBuilderProvider = videoBuilderProvider;
        this.liveStreamBuilderProvider = liveStreamBuilderProvider;
        this.authorBuilderProvider = authorBuilderProvider;
        this.crossHeadBuilderProvider = crossHeadBuilderProvider;
        this.titleHeaderBuilderProvider = titleHeaderBuilderProvider;
        this.adBuilderProvider = adBuilderProvider;
        this.textBlockArrayBuilderProvider = textBlockArrayBuilderProvider;
        this.listBuilderProvider = listBuilderProvider;
        this.htmlBuilderProvider = htmlBuilderProvider;
        this.discoBreakingNewsBuilderProvider = discoBreakingNewsBuilderProvider;
        this.discoInterviewSegmentBuilderProvider = discoInterviewSegmentBuilderProvider;
        this.commentsIframeBuilderProvider = commentsIframeBuilderProvider;
        this.commentsButtonBuilderProvider = commentsButtonBuilderProvider;
        this.fullscreenIFrameProvider = fullscreenIFrameProvider;
        this.footerBuilderProvider = footerBuilderProvider;
        this.fullDateTimeBuilderProvider = fullDateTimeBuilderProvider;
        this.dynamicTeaserBuilderProvider = dynamicTeaserBuilderProvider;
        this.discoTagsBuilderProvider = discoTagsBuilderProvider;
    }

    // Java evaluates the arguments left to right, so the 23 providers are called in field order,
    // from headerProvider through discoTagsBuilderProvider. If any provider throws, the later
    // providers are never called and the module method never runs. For example, two calls to get()
    // cause 23 provider calls each and two separate calls to the module.
    @Override
    public Set<HtmlBuilder> get() {
        return provideHtmlBuidlers(module, headerProvider.get(), internalLinkBuilderProvider.get(), agencyBuilderProvider.get(), quoteBuilderProvider.get(), imageBuilderProvider.get(), videoBuilderProvider.get(), liveStreamBuilderProvider.get(), authorBuilderProvider.get(), crossHeadBuilderProvider.get(), titleHeaderBuilderProvider.get(), adBuilderProvider.get(), textBlockArrayBuilderProvider.get(), listBuilderProvider.get(), htmlBuilderProvider.get(), discoBreakingNewsBuilderProvider.get(), discoInterviewSegmentBuilderProvider.get(), commentsIframeBuilderProvider.get(), commentsButtonBuilderProvider.get(), fullscreenIFrameProvider.get(), footerBuilderProvider.get(), fullDateTimeBuilderProvider.get(), dynamicTeaserBuilderProvider.get(), discoTagsBuilderProvider.get());
    }

    // Static equivalent of the constructor that takes the same 24 arguments in the same order. It
    // lets callers build the factory without naming the constructor.
    public static DiscoElementsModule_ProvideHtmlBuidlersFactory create(DiscoElementsModule module,
                                                                        Provider<HtmlBuilder> headerProvider,
                                                                        Provider<InternalLinkBuilder> internalLinkBuilderProvider,
                                                                        Provider<AgencyBuilder> agencyBuilderProvider,
                                                                        Provider<QuoteBuilder> quoteBuilderProvider,
                                                                        Provider<HtmlBuilder> imageBuilderProvider,
                                                                        Provider<VideoBuilder> videoBuilderProvider,
                                                                        Provider<LiveStreamBuilder> liveStreamBuilderProvider,
                                                                        Provider<AuthorBuilder> authorBuilderProvider,
                                                                        Provider<HtmlBuilder> crossHeadBuilderProvider,
                                                                        Provider<TitleHeaderBuilder> titleHeaderBuilderProvider,
                                                                        Provider<HtmlBuilder> adBuilderProvider,
                                                                        Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
                                                                        Provider<ListBuilder> listBuilderProvider,
                                                                        Provider<HtmlBuilder> htmlBuilderProvider,
                                                                        Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider,
                                                                        Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider,
                                                                        Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
                                                                        Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
                                                                        Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider,
                                                                        Provider<FooterBuilder> footerBuilderProvider,
                                                                        Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
                                                                        Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
                                                                        Provider<DiscoTagsBuilder> discoTagsBuilderProvider) {
        return new DiscoElementsModule_ProvideHtmlBuidlersFactory(module, headerProvider, internalLinkBuilderProvider, agencyBuilderProvider, quoteBuilderProvider, imageBuilderProvider, videoBuilderProvider, liveStreamBuilderProvider, authorBuilderProvider, crossHeadBuilderProvider, titleHeaderBuilderProvider, adBuilderProvider, textBlockArrayBuilderProvider, listBuilderProvider, htmlBuilderProvider, discoBreakingNewsBuilderProvider, discoInterviewSegmentBuilderProvider, commentsIframeBuilderProvider, commentsButtonBuilderProvider, fullscreenIFrameProvider, footerBuilderProvider, fullDateTimeBuilderProvider, dynamicTeaserBuilderProvider, discoTagsBuilderProvider);
    }

    // Takes already-resolved builders instead of providers, so it can be called with ready
    // instances and bypass the Provider indirection. The parameter order must match the module
    // method's order exactly, because five parameters share the HtmlBuilder type.
    public static Set<HtmlBuilder> provideHtmlBuidlers(DiscoElementsModule instance,
                                                             HtmlBuilder headerBuilder,
                                                             InternalLinkBuilder internalLinkBuilder,
                                                             AgencyBuilder agencyBuilder,
                                                             QuoteBuilder quoteBuilder,
                                                             HtmlBuilder imageBuilder,
                                                             VideoBuilder videoBuilder,
                                                             LiveStreamBuilder liveStreamBuilder,
                                                             AuthorBuilder authorBuilder,
                                                             HtmlBuilder crossHeadBuilder,
                                                             TitleHeaderBuilder titleHeaderBuilder,
                                                             HtmlBuilder adBuilder,
                                                             TextBlockArrayBuilder textBlockArrayBuilder,
                                                             ListBuilder listBuilder,
                                                             HtmlBuilder htmlBuilder,
                                                             DiscoBreakingNewsBuilder discoBreakingNewsBuilder,
                                                             InterviewSegmentBuilder discoInterviewSegmentBuilder,
                                                             DiscoCommentsIframeBuilder commentsIframeBuilder,
                                                             DiscoCommentsButtonBuilder commentsButtonBuilder,
                                                             DiscoFullscreenIFrameBuilder fullscreenIFrameBuilder,
                                                             FooterBuilder footerBuilder,
                                                             DiscoFullDateTimeBuilder fullDateTimeBuilder,
                                                             DiscoDynamicTeaserBuilder dynamicTeaserBuilder,
                                                             DiscoTagsBuilder discoTagsBuilder) {
        // checkNotNullFromProvides returns the set unchanged, or throws a NullPointerException if
        // the module returned null. A missing set therefore fails at this point rather than later,
        // where it is used.
        return Preconditions.checkNotNullFromProvides(instance.provideHtmlBuidlers(headerBuilder, internalLinkBuilder, agencyBuilder, quoteBuilder, imageBuilder, videoBuilder, liveStreamBuilder, authorBuilder, crossHeadBuilder, titleHeaderBuilder, adBuilder, textBlockArrayBuilder, listBuilder, htmlBuilder, discoBreakingNewsBuilder, discoInterviewSegmentBuilder, commentsIframeBuilder, commentsButtonBuilder, fullscreenIFrameBuilder, footerBuilder, fullDateTimeBuilder, dynamicTeaserBuilder, discoTagsBuilder));
    }
}
