/*
 * Produces GetRequestRepository objects, each wrapping a PushApi taken from a single provider. get
 * resolves the provider afresh on every call and passes the result to newInstance. The repository
 * therefore receives whatever PushApi the binding supplies at that time, shared or new according
 * to its scope.
 */
package ch.valneza.unity.push.data.repository;

import ch.valneza.unity.push.data.remote.web.api.PushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRequestRepository_Factory implements Factory<GetRequestRepository> {
  private final Provider<PushApi> apiProvider;

  public GetRequestRepository_Factory(Provider<PushApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetRequestRepository get() {
    return newInstance(apiProvider.get());
  }

  public static GetRequestRepository_Factory create(Provider<PushApi> apiProvider) {
    return new GetRequestRepository_Factory(apiProvider);
  }

  public static GetRequestRepository newInstance(PushApi api) {
    return new GetRequestRepository(api);
  }
}
