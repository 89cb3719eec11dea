/*
 * Supplies PushMessageMapper objects. The factory holds a Gson provider; each get() reads one Gson
 * from it and passes that to newInstance, which calls the mapper constructor.
 */
package ch.valneza.unity.push.domain.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMessageMapper_Factory implements Factory<PushMessageMapper> {
  private final Provider<Gson> gsonProvider;

  public PushMessageMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushMessageMapper get() {
    // Builds a new mapper on every call. Mappers share a Gson only if the provider returns the
    // same object each time.
    return newInstance(gsonProvider.get());
  }

  public static PushMessageMapper_Factory create(Provider<Gson> gsonProvider) {
    return new PushMessageMapper_Factory(gsonProvider);
  }

  public static PushMessageMapper newInstance(Gson gson) {
    return new PushMessageMapper(gson);
  }
}
