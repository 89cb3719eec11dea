/*
 * Supplies RemoteMessagesInterceptorImpl objects, which take no constructor arguments. Every
 * create() call returns the same factory from InstanceHolder, while every get() or newInstance()
 * call builds a new interceptor.
 */
package ch.valneza.disco.domain.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteMessagesInterceptorImpl_Factory implements Factory<RemoteMessagesInterceptorImpl> {
  @Override
  public RemoteMessagesInterceptorImpl get() {
    return newInstance();
  }

  public static RemoteMessagesInterceptorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteMessagesInterceptorImpl newInstance() {
    return new RemoteMessagesInterceptorImpl();
  }

  /**
   * The nested holder delays creating the single factory until create() first uses it, and its
   * private constructor keeps the holder from being instantiated.
   */
  public static final class InstanceHolder {
    private static final RemoteMessagesInterceptorImpl_Factory INSTANCE = new RemoteMessagesInterceptorImpl_Factory();

    private InstanceHolder() {}
  }
}
