/*
 * Supplies the Retrofit that the API factories consume, taken from PushWebModule.INSTANCE with no
 * inputs. Since nothing is stored per factory, create() hands out a single shared factory object.
 */
package ch.valneza.unity.push.di.modules.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
public final class PushWebModule_ProvideRetrofit$unity_push_releaseFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit$disco_release();
  }

  public static PushWebModule_ProvideRetrofit$unity_push_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The not-null check raises NullPointerException if the module returns null.
   */
  public static Retrofit provideRetrofit$disco_release() {
    return Preconditions.checkNotNullFromProvides(PushWebModule.INSTANCE.provideRetrofit$disco_release());
  }

  /**
   * Lazy holder: INSTANCE is created on the first create() call, and JVM class initialization
   * makes sure only one is ever made.
   */
  public static final class InstanceHolder {
    private static final PushWebModule_ProvideRetrofit$unity_push_releaseFactory INSTANCE = new PushWebModule_ProvideRetrofit$unity_push_releaseFactory();

    private InstanceHolder() {}
  }
}
