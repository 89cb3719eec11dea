/*
 * Supplies FirebaseAppOpenEventManager to Dagger through a factory with no fields that calls the
 * no-argument constructor. The annotation records activity scope, but get() does not cache, so it
 * builds a new manager on every call.
 */
package ch.valneza.disco.domain.analytics.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseAppOpenEventManager_Factory implements Factory<FirebaseAppOpenEventManager> {
  @Override
  public FirebaseAppOpenEventManager get() {
    return newInstance();
  }

  public static FirebaseAppOpenEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAppOpenEventManager newInstance() {
    return new FirebaseAppOpenEventManager();
  }

  // Lazy holder: the JVM creates INSTANCE once, thread-safely, the first time create() touches
  // this class.
  public static final class InstanceHolder {
    private static final FirebaseAppOpenEventManager_Factory INSTANCE = new FirebaseAppOpenEventManager_Factory();

    private InstanceHolder() {
    }
  }
}
