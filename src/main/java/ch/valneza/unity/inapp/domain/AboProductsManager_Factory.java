/*
 * Supplies AboProductsManager objects to Dagger from three providers: a product data source, an
 * object-to-string converter and a monthly pass checker. get pulls one value from each provider
 * and passes them to newInstance, which calls the manager constructor. The factory keeps no
 * manager of its own.
 */
package ch.valneza.unity.inapp.domain;

import ch.valneza.unity.inapp.data.AboProductsDataProvider;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope name marks the binding as activity scoped, but get itself builds a new manager
 * on every call, so any reuse within an activity does not happen in this class.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AboProductsManager_Factory implements Factory<AboProductsManager> {
  private final Provider<AboProductsDataProvider> productsDataProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  public AboProductsManager_Factory(Provider<AboProductsDataProvider> productsDataProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    this.productsDataProvider = productsDataProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
  }

  @Override
  public AboProductsManager get() {
    return newInstance(productsDataProvider.get(), objectToStringConverterProvider.get(), monthlyPassCheckerProvider.get());
  }

  public static AboProductsManager_Factory create(
      Provider<AboProductsDataProvider> productsDataProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    return new AboProductsManager_Factory(productsDataProvider, objectToStringConverterProvider, monthlyPassCheckerProvider);
  }

  /**
   * Argument order follows the manager constructor: data provider, then converter, then pass
   * checker.
   */
  public static AboProductsManager newInstance(AboProductsDataProvider productsDataProvider,
      ObjectToStringConverter objectToStringConverter, MonthlyPassChecker monthlyPassChecker) {
    return new AboProductsManager(productsDataProvider, objectToStringConverter, monthlyPassChecker);
  }
}
