/*
 * Makes AdsInitializer objects without dependencies. create returns one shared factory from
 * InstanceHolder, which the JVM initialises on first access; get on that factory still constructs
 * a new AdsInitializer each time through newInstance.
 */
package ch.valneza.disco.misc.appintializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsInitializer_Factory implements Factory<AdsInitializer> {
  @Override
  public AdsInitializer get() {
    return newInstance();
  }

  public static AdsInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsInitializer newInstance() {
    return new AdsInitializer();
  }

  public static final class InstanceHolder {
    private static final AdsInitializer_Factory INSTANCE = new AdsInitializer_Factory();

    private InstanceHolder() {
    }
  }
}
