/*
 * Fills four fields of an existing FullscreenSlideshowFragment from providers given at
 * construction. The injector keeps one Provider per field. injectMembers asks each provider for a
 * value and hands it to a static setter that writes the field directly, so those fields cannot be
 * private. Values are fetched at injection time, so whether two fragments share an instance
 * depends on each provider, not on this class.
 */
package ch.valneza.unitystory.ui.fullscreen;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FullscreenSlideshowFragment_MembersInjector implements MembersInjector<FullscreenSlideshowFragment> {
  /**
   * Each of these providers is queried once per injectMembers call; nothing is cached in this
   * class.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<LinkStyleProvider> linkStyleProvider;

  /**
   * The providers are stored without null checks, so a null provider fails only later, with a
   * NullPointerException inside injectMembers.
   */
  public FullscreenSlideshowFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<LinkStyleProvider> linkStyleProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.linkStyleProvider = linkStyleProvider;
  }

  /**
   * Wraps the constructor and returns the MembersInjector interface type rather than this class.
   */
  public static MembersInjector<FullscreenSlideshowFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<LinkStyleProvider> linkStyleProvider) {
    return new FullscreenSlideshowFragment_MembersInjector(vmFactoryProvider, unityTargetConfigProvider, trackingManagerProvider, linkStyleProvider);
  }

  /**
   * Fields are filled in a fixed order: view model factory, target config, tracking manager, then
   * link style. If a provider's get() throws, the fields before it are already set and the later
   * ones keep their previous values.
   */
  @Override
  public void injectMembers(FullscreenSlideshowFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLinkStyle(instance, linkStyleProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes; the setter can also be
   * called alone to replace just that field.
   */
  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.vmFactory")
  public static void injectVmFactory(FullscreenSlideshowFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.unityTargetConfig")
  public static void injectUnityTargetConfig(FullscreenSlideshowFragment instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.trackingManager")
  public static void injectTrackingManager(FullscreenSlideshowFragment instance,
      UnityTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.linkStyle")
  public static void injectLinkStyle(FullscreenSlideshowFragment instance,
      LinkStyleProvider linkStyle) {
    instance.linkStyle = linkStyle;
  }
}
