/*
 * Supplies ObjectConverter instances by reading a Gson from the wrapped provider and handing it to
 * the ObjectConverter constructor.
 */
package ch.valneza.unity.push.data.utils;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope named here is only metadata; get() still makes a new converter on each call, and
 * DaggerPushComponents wraps this factory in DoubleCheck to keep one per component.
 */
@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
public final class ObjectConverter_Factory implements Factory<ObjectConverter> {
  private final Provider<Gson> gsonProvider;

  public ObjectConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static ObjectConverter_Factory create(Provider<Gson> gsonProvider) {
    return new ObjectConverter_Factory(gsonProvider);
  }

  /** Proxies {@link ObjectConverter#ObjectConverter(Gson)}. */
  public static ObjectConverter newInstance(Gson gson) {
    return new ObjectConverter(gson);
  }
}
