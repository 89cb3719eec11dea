/*
 * Fills the nine injected fields of a MainFragment from providers passed in at construction. One
 * of them, the screen tracker, is declared on the base fragment and is written through the base
 * class's injector. The other eight belong to MainFragment and are written by this class's static
 * setters. The injectMembers method resolves every provider at call time, in the order the fields
 * are listed, so a provider that throws leaves the fields after it untouched.
 */
package ch.valneza.disco.ui.screens.main;

import ch.valneza.disco.domain.app.ConfigurationManager;
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.main.components.search.SearchComponent;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Its value lands in the base fragment's firebaseScreenViewTracker field; its type is
   * FragmentResumeInterceptor.
   */
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ActiveCategoriesManager> activeCategoriesManagerProvider;

  /**
   * A Provider of an ActiveCategoriesManagerProvider, hence the doubled suffix; it is separate
   * from the ActiveCategoriesManager provider above and fills a different field.
   */
  private final Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProviderProvider;

  private final Provider<SearchComponent> searchComponentProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Despite the name, this is a Provider that wraps a CategoryNameProvider, not the
   * CategoryNameProvider itself.
   */
  private final Provider<CategoryNameProvider> categoryNameProvider;

  /**
   * Stores the providers without calling them; the parameter order must match create, which passes
   * its arguments through in the same order.
   */
  public MainFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ActiveCategoriesManager> activeCategoriesManagerProvider,
      Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProviderProvider,
      Provider<SearchComponent> searchComponentProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CategoryNameProvider> categoryNameProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.mainNavigationControllerProvider = mainNavigationControllerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.activeCategoriesManagerProvider = activeCategoriesManagerProvider;
    this.activeCategoriesManagerProviderProvider = activeCategoriesManagerProviderProvider;
    this.searchComponentProvider = searchComponentProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.categoryNameProvider = categoryNameProvider;
  }

  /**
   * Static entry point used in place of the constructor; it returns the interface type, so callers
   * see only injectMembers.
   */
  public static MembersInjector<MainFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ActiveCategoriesManager> activeCategoriesManagerProvider,
      Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProviderProvider,
      Provider<SearchComponent> searchComponentProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CategoryNameProvider> categoryNameProvider) {
    return new MainFragment_MembersInjector(firebaseScreenViewTrackerProvider, mainNavigationControllerProvider, topNavigatorControllerProvider, activeCategoriesManagerProvider, activeCategoriesManagerProviderProvider, searchComponentProvider, mainViewModelProvider, configurationManagerProvider, categoryNameProvider);
  }

  /**
   * Writes into a fragment that has already been built; it creates nothing and returns nothing.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    // The base-class field is set first, through BaseFragment_MembersInjector, before any field
    // that MainFragment declares.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectMainNavigationControllerProvider(instance, mainNavigationControllerProvider.get());
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectActiveCategoriesManager(instance, activeCategoriesManagerProvider.get());
    // Uses the provider field with the doubled name to fill the fragment's
    // activeCategoriesManagerProvider field, which is separate from the manager set just above.
    injectActiveCategoriesManagerProvider(instance, activeCategoriesManagerProviderProvider.get());
    injectSearchComponent(instance, searchComponentProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectCategoryNameProvider(instance, categoryNameProvider.get());
  }

  /**
   * Each setter below assigns one field directly, so those fields must stay visible from this
   * package; each annotation names the field that is written.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.mainNavigationControllerProvider")
  public static void injectMainNavigationControllerProvider(MainFragment instance,
      MainNavigationControllerProvider mainNavigationControllerProvider) {
    instance.mainNavigationControllerProvider = mainNavigationControllerProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.topNavigatorController")
  public static void injectTopNavigatorController(MainFragment instance,
      TopNavigatorController topNavigatorController) {
    instance.topNavigatorController = topNavigatorController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.activeCategoriesManager")
  public static void injectActiveCategoriesManager(MainFragment instance,
      ActiveCategoriesManager activeCategoriesManager) {
    instance.activeCategoriesManager = activeCategoriesManager;
  }

  /**
   * Writes the manager-provider field, not the manager field that injectActiveCategoriesManager
   * writes.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.activeCategoriesManagerProvider")
  public static void injectActiveCategoriesManagerProvider(MainFragment instance,
      ActiveCategoriesManagerProvider activeCategoriesManagerProvider) {
    instance.activeCategoriesManagerProvider = activeCategoriesManagerProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.searchComponent")
  public static void injectSearchComponent(MainFragment instance,
      SearchComponent searchComponent) {
    instance.searchComponent = searchComponent;
  }

  /**
   * Calling this alone replaces the fragment's view model without touching any of the other
   * fields.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.mainViewModel")
  public static void injectMainViewModel(MainFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.configurationManager")
  public static void injectConfigurationManager(MainFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  /**
   * The last field that injectMembers fills; it receives the CategoryNameProvider obtained from
   * the provider field of the same name.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.categoryNameProvider")
  public static void injectCategoryNameProvider(MainFragment instance,
      CategoryNameProvider categoryNameProvider) {
    instance.categoryNameProvider = categoryNameProvider;
  }
}
