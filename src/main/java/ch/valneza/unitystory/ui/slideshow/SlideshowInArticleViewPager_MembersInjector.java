/*
 * Fills four fields of an existing SlideshowInArticleViewPager: its view model, target config,
 * preference utilities and link style. Each field has a matching provider held by the injector.
 * injectMembers pulls one value from each provider and passes it to a static setter that assigns
 * the field directly, so those fields must be accessible from this package. The static setters
 * also work on their own to replace a single field.
 */
package ch.valneza.unitystory.ui.slideshow;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SlideshowInArticleViewPager_MembersInjector implements MembersInjector<SlideshowInArticleViewPager> {
  /**
   * This provider supplies the view model instance directly, with no factory in between, so its
   * scoping decides whether pagers share one view model.
   */
  private final Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<LinkStyleProvider> linkStyleProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs.
   */
  public SlideshowInArticleViewPager_MembersInjector(
      Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<LinkStyleProvider> linkStyleProvider) {
    this.slideshowViewPagerViewModelProvider = slideshowViewPagerViewModelProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.linkStyleProvider = linkStyleProvider;
  }

  /**
   * Wraps the constructor and exposes the result only as a MembersInjector.
   */
  public static MembersInjector<SlideshowInArticleViewPager> create(
      Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<LinkStyleProvider> linkStyleProvider) {
    return new SlideshowInArticleViewPager_MembersInjector(slideshowViewPagerViewModelProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, linkStyleProvider);
  }

  /**
   * The view model is set first and the link style last. If one provider throws, the earlier
   * fields stay assigned and the remaining ones are left as they were.
   */
  @Override
  public void injectMembers(SlideshowInArticleViewPager instance) {
    injectSlideshowViewPagerViewModel(instance, slideshowViewPagerViewModelProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectLinkStyle(instance, linkStyleProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes; renaming the field on the pager
   * requires this string to match.
   */
  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.slideshowViewPagerViewModel")
  public static void injectSlideshowViewPagerViewModel(SlideshowInArticleViewPager instance,
      SlideshowViewPagerViewModel slideshowViewPagerViewModel) {
    instance.slideshowViewPagerViewModel = slideshowViewPagerViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.unityTargetConfig")
  public static void injectUnityTargetConfig(SlideshowInArticleViewPager instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  /**
   * Replaces the preference utilities reference with no checks, so passing null leaves the field
   * null.
   */
  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(SlideshowInArticleViewPager instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.linkStyle")
  public static void injectLinkStyle(SlideshowInArticleViewPager instance,
      LinkStyleProvider linkStyle) {
    instance.linkStyle = linkStyle;
  }
}
