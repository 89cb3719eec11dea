/*
 * Dagger factory for WebViewStatusInitializer, which needs no dependencies. create returns one
 * shared factory, and each get() builds a new initializer.
 */
package ch.valneza.disco.domain.initializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewStatusInitializer_Factory implements Factory<WebViewStatusInitializer> {
  @Override
  public WebViewStatusInitializer get() {
    return newInstance();
  }

  public static WebViewStatusInitializer_Factory create() {
    // InstanceHolder is initialized on first access, so the one factory is built on the first call
    // and returned by every later call.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewStatusInitializer newInstance() {
    return new WebViewStatusInitializer();
  }

  public static final class InstanceHolder {
    private static final WebViewStatusInitializer_Factory INSTANCE = new WebViewStatusInitializer_Factory();

    private InstanceHolder() {}
  }
}
