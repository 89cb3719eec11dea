/*
 * Supplies a Set of HtmlBuilder objects by collecting 31 builder dependencies and passing them to
 * UnityStoryElementsModule.provideHtmlBuidlers. The constructor or create stores the module and
 * one Provider per builder, and nothing is resolved at that point. Each get() pulls every provider
 * once, in parameter order, and forwards the results through the static provideHtmlBuidlers. That
 * static method is the only place the module is called, and it rejects a null set. This class
 * caches nothing, so every get() repeats the whole chain of lookups and the module call.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InfoboxHeaderBuilder;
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
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means this binding carries no scope. QualifierMetadata records
 * javax.inject.Named as a qualifier involved in the binding. Without a scope, nothing here keeps a
 * set between calls.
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
public final class UnityStoryElementsModule_ProvideHtmlBuidlersFactory implements Factory<Set<HtmlBuilder>> {
  // The module instance whose provideHtmlBuidlers builds the set. It is held as an object, unlike
  // the service module factories below, which reach a static INSTANCE instead, so it must be
  // non-null when passed to create or the constructor.
  private final UnityStoryElementsModule module;

  // One of ten providers typed Provider<HtmlBuilder>. Because they share a type, only argument
  // position ties each one to its role. Swapping two of them in the constructor, create or get
  // still compiles but hands the module the wrong builder.
  private final Provider<HtmlBuilder> headerProvider;

  private final Provider<InternalLinkBuilder> internalLinkBuilderProvider;

  private final Provider<AgencyBuilder> agencyBuilderProvider;

  private final Provider<QuoteBuilder> quoteBuilderProvider;

  private final Provider<HtmlBuilder> imageBuilderProvider;

  private final Provider<VideoBuilder> videoBuilderProvider;

  private final Provider<LiveStreamBuilder> liveStreamBuilderProvider;

  private final Provider<AuthorBuilder> authorBuilderProvider;

  private final Provider<HtmlBuilder> storyEmbedBuilderProvider;

  private final Provider<HtmlBuilder> containerBuilderProvider;

  private final Provider<HtmlBuilder> crossHeadBuilderProvider;

  private final Provider<TitleHeaderBuilder> titleHeaderBuilderProvider;

  private final Provider<HtmlBuilder> adBuilderProvider;

  private final Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider;

  private final Provider<ListBuilder> listBuilderProvider;

  private final Provider<HtmlBuilder> htmlBuilderProvider;

  private final Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider;

  // Its type is InterviewSegmentBuilder, not one of the disco-package types. It sits in the
  // eighteenth slot of every argument list, which is what decides where it lands in the module
  // call.
  private final Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider;

  private final Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider;

  private final Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider;

  private final Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider;

  private final Provider<FooterBuilder> footerBuilderProvider;

  private final Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider;

  private final Provider<HtmlBuilder> infoboxElementsBuilderProvider;

  // Another bare HtmlBuilder provider, in the twenty-fifth slot. The ordering caution on
  // headerProvider applies here too.
  private final Provider<HtmlBuilder> pollBuilderProvider;

  private final Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider;

  private final Provider<DiscoTagsBuilder> discoTagsBuilderProvider;

  private final Provider<AuthorsBioBuilder> authorsBioBuilderProvider;

  private final Provider<DiscoReaderFeedbackBuilder> discoReaderFeedbackBuilderProvider;

  // The thirtieth provider and the last of the ten HtmlBuilder-typed ones. It must stay directly
  // before infoboxHeaderBuilderProvider in every argument list.
  private final Provider<HtmlBuilder> separatorProvider;

  // The thirty-first and final provider. Adding a builder means extending the fields, constructor,
  // create, get and provideHtmlBuidlers in the same position.
  private final Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider;

  // Only stores references and calls no provider. A dependency that fails to build therefore shows
  // up on the first get(), not when the factory is created.
  public UnityStoryElementsModule_ProvideHtmlBuidlersFactory(UnityStoryElementsModule module,
      Provider<HtmlBuilder> headerProvider,
      Provider<InternalLinkBuilder> internalLinkBuilderProvider,
      Provider<AgencyBuilder> agencyBuilderProvider, Provider<QuoteBuilder> quoteBuilderProvider,
      Provider<HtmlBuilder> imageBuilderProvider, Provider<VideoBuilder> videoBuilderProvider,
      Provider<LiveStreamBuilder> liveStreamBuilderProvider,
      Provider<AuthorBuilder> authorBuilderProvider,
      Provider<HtmlBuilder> storyEmbedBuilderProvider,
      Provider<HtmlBuilder> containerBuilderProvider,
      Provider<HtmlBuilder> crossHeadBuilderProvider,
      Provider<TitleHeaderBuilder> titleHeaderBuilderProvider,
      Provider<HtmlBuilder> adBuilderProvider,
      Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
      Provider<ListBuilder> listBuilderProvider, Provider<HtmlBuilder> htmlBuilderProvider,
      Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider,
      Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider,
      Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
      Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
      Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider,
      Provider<FooterBuilder> footerBuilderProvider,
      Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
      Provider<HtmlBuilder> infoboxElementsBuilderProvider,
      Provider<HtmlBuilder> pollBuilderProvider,
      Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
      Provider<DiscoTagsBuilder> discoTagsBuilderProvider,
      Provider<AuthorsBioBuilder> authorsBioBuilderProvider,
      Provider<DiscoReaderFeedbackBuilder> discoReaderFeedbackBuilderProvider,
      Provider<HtmlBuilder> separatorProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider) {
    // Each assignment mirrors its parameter one to one. Leaving a line out would leave a final
    // field unset, which the compiler rejects. Crossing two same-typed providers, however, would
    // not be caught.
    this.module = module;
    this.headerProvider = headerProvider;
    this.internalLinkBuilderProvider = internalLinkBuilderProvider;
    this.agencyBuilderProvider = agencyBuilderProvider;
    this.quoteBuilderProvider = quoteBuilderProvider;
    this.imageBuilderProvider = imageBuilderProvider;
    this.videoBuilderProvider = videoBuilderProvider;
    this.liveStreamBuilderProvider = liveStreamBuilderProvider;
    this.authorBuilderProvider = authorBuilderProvider;
    this.storyEmbedBuilderProvider = storyEmbedBuilderProvider;
    this.containerBuilderProvider = containerBuilderProvider;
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
    this.infoboxElementsBuilderProvider = infoboxElementsBuilderProvider;
    this.pollBuilderProvider = pollBuilderProvider;
    this.dynamicTeaserBuilderProvider = dynamicTeaserBuilderProvider;
    this.discoTagsBuilderProvider = discoTagsBuilderProvider;
    this.authorsBioBuilderProvider = authorsBioBuilderProvider;
    this.discoReaderFeedbackBuilderProvider = discoReaderFeedbackBuilderProvider;
    this.separatorProvider = separatorProvider;
    // After this line all 32 fields are set. Since every field is final, they never change for the
    // life of the factory.
    this.infoboxHeaderBuilderProvider = infoboxHeaderBuilderProvider;
  }

  // Builds the set on demand. Because there is no scope and no caching here, two get() calls mean
  // two rounds of 31 provider lookups and two calls into the module.
  @Override
  public Set<HtmlBuilder> get() {
    // Arguments are evaluated left to right, so providers are called in declaration order. Any one
    // that throws aborts the call before the module runs. Example: if footerBuilderProvider (22nd)
    // throws, the first 21 providers have already been called and the last nine are not.
    return provideHtmlBuidlers(module, headerProvider.get(), internalLinkBuilderProvider.get(), agencyBuilderProvider.get(), quoteBuilderProvider.get(), imageBuilderProvider.get(), videoBuilderProvider.get(), liveStreamBuilderProvider.get(), authorBuilderProvider.get(), storyEmbedBuilderProvider.get(), containerBuilderProvider.get(), crossHeadBuilderProvider.get(), titleHeaderBuilderProvider.get(), adBuilderProvider.get(), textBlockArrayBuilderProvider.get(), listBuilderProvider.get(), htmlBuilderProvider.get(), discoBreakingNewsBuilderProvider.get(), discoInterviewSegmentBuilderProvider.get(), commentsIframeBuilderProvider.get(), commentsButtonBuilderProvider.get(), fullscreenIFrameProvider.get(), footerBuilderProvider.get(), fullDateTimeBuilderProvider.get(), infoboxElementsBuilderProvider.get(), pollBuilderProvider.get(), dynamicTeaserBuilderProvider.get(), discoTagsBuilderProvider.get(), authorsBioBuilderProvider.get(), discoReaderFeedbackBuilderProvider.get(), separatorProvider.get(), infoboxHeaderBuilderProvider.get());
  }

  // A static entry point that takes exactly the constructor's 32 arguments in the same order. It
  // must be kept in step with the constructor when a builder is added or removed.
  public static UnityStoryElementsModule_ProvideHtmlBuidlersFactory create(
      UnityStoryElementsModule module, Provider<HtmlBuilder> headerProvider,
      Provider<InternalLinkBuilder> internalLinkBuilderProvider,
      Provider<AgencyBuilder> agencyBuilderProvider, Provider<QuoteBuilder> quoteBuilderProvider,
      Provider<HtmlBuilder> imageBuilderProvider, Provider<VideoBuilder> videoBuilderProvider,
      Provider<LiveStreamBuilder> liveStreamBuilderProvider,
      Provider<AuthorBuilder> authorBuilderProvider,
      Provider<HtmlBuilder> storyEmbedBuilderProvider,
      Provider<HtmlBuilder> containerBuilderProvider,
      Provider<HtmlBuilder> crossHeadBuilderProvider,
      Provider<TitleHeaderBuilder> titleHeaderBuilderProvider,
      Provider<HtmlBuilder> adBuilderProvider,
      Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
      Provider<ListBuilder> listBuilderProvider, Provider<HtmlBuilder> htmlBuilderProvider,
      Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider,
      Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider,
      Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
      Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
      Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider,
      Provider<FooterBuilder> footerBuilderProvider,
      Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
      Provider<HtmlBuilder> infoboxElementsBuilderProvider,
      Provider<HtmlBuilder> pollBuilderProvider,
      Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
      Provider<DiscoTagsBuilder> discoTagsBuilderProvider,
      Provider<AuthorsBioBuilder> authorsBioBuilderProvider,
      Provider<DiscoReaderFeedbackBuilder> discoReaderFeedbackBuilderProvider,
      Provider<HtmlBuilder> separatorProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider) {
    // Passes every argument through unchanged and in place.
    return new UnityStoryElementsModule_ProvideHtmlBuidlersFactory(module, headerProvider, internalLinkBuilderProvider, agencyBuilderProvider, quoteBuilderProvider, imageBuilderProvider, videoBuilderProvider, liveStreamBuilderProvider, authorBuilderProvider, storyEmbedBuilderProvider, containerBuilderProvider, crossHeadBuilderProvider, titleHeaderBuilderProvider, adBuilderProvider, textBlockArrayBuilderProvider, listBuilderProvider, htmlBuilderProvider, discoBreakingNewsBuilderProvider, discoInterviewSegmentBuilderProvider, commentsIframeBuilderProvider, commentsButtonBuilderProvider, fullscreenIFrameProvider, footerBuilderProvider, fullDateTimeBuilderProvider, infoboxElementsBuilderProvider, pollBuilderProvider, dynamicTeaserBuilderProvider, discoTagsBuilderProvider, authorsBioBuilderProvider, discoReaderFeedbackBuilderProvider, separatorProvider, infoboxHeaderBuilderProvider);
  }

  // Lets a caller obtain the set from builders it has already resolved, without creating a
  // factory. It forwards every argument to the module's instance method in the same order.
  public static Set<HtmlBuilder> provideHtmlBuidlers(UnityStoryElementsModule instance,
      HtmlBuilder header, InternalLinkBuilder internalLinkBuilder, AgencyBuilder agencyBuilder,
      QuoteBuilder quoteBuilder, HtmlBuilder imageBuilder, VideoBuilder videoBuilder,
      LiveStreamBuilder liveStreamBuilder, AuthorBuilder authorBuilder,
      HtmlBuilder storyEmbedBuilder, HtmlBuilder containerBuilder, HtmlBuilder crossHeadBuilder,
      TitleHeaderBuilder titleHeaderBuilder, HtmlBuilder adBuilder,
      TextBlockArrayBuilder textBlockArrayBuilder, ListBuilder listBuilder,
      HtmlBuilder htmlBuilder, DiscoBreakingNewsBuilder discoBreakingNewsBuilder,
      InterviewSegmentBuilder discoInterviewSegmentBuilder,
      DiscoCommentsIframeBuilder commentsIframeBuilder,
      DiscoCommentsButtonBuilder commentsButtonBuilder,
      DiscoFullscreenIFrameBuilder fullscreenIFrame, FooterBuilder footerBuilder,
      DiscoFullDateTimeBuilder fullDateTimeBuilder, HtmlBuilder infoboxElementsBuilder,
      HtmlBuilder pollBuilder, DiscoDynamicTeaserBuilder dynamicTeaserBuilder,
      DiscoTagsBuilder discoTagsBuilder, AuthorsBioBuilder authorsBioBuilder,
      DiscoReaderFeedbackBuilder discoReaderFeedbackBuilder, HtmlBuilder separator,
      InfoboxHeaderBuilder infoboxHeaderBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null set. An empty set passes this check unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlBuidlers(header, internalLinkBuilder, agencyBuilder, quoteBuilder, imageBuilder, videoBuilder, liveStreamBuilder, authorBuilder, storyEmbedBuilder, containerBuilder, crossHeadBuilder, titleHeaderBuilder, adBuilder, textBlockArrayBuilder, listBuilder, htmlBuilder, discoBreakingNewsBuilder, discoInterviewSegmentBuilder, commentsIframeBuilder, commentsButtonBuilder, fullscreenIFrame, footerBuilder, fullDateTimeBuilder, infoboxElementsBuilder, pollBuilder, dynamicTeaserBuilder, discoTagsBuilder, authorsBioBuilder, discoReaderFeedbackBuilder, separator, infoboxHeaderBuilder));
  }
}
