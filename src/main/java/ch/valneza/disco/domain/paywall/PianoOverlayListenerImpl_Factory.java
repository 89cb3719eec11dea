/*
 * Supplies PianoOverlayListenerImpl objects, which need no dependencies. create() returns one
 * shared factory held by InstanceHolder, but get() and newInstance() build a new listener on every
 * call.
 */
package ch.valneza.disco.domain.paywall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PianoOverlayListenerImpl_Factory implements Factory<PianoOverlayListenerImpl> {
  @Override
  public PianoOverlayListenerImpl get() {
    return newInstance();
  }

  public static PianoOverlayListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PianoOverlayListenerImpl newInstance() {
    return new PianoOverlayListenerImpl();
  }

  /**
   * INSTANCE is set once, when the JVM first initializes this holder on access from create().
   */
  public static final class InstanceHolder {
    private static final PianoOverlayListenerImpl_Factory INSTANCE = new PianoOverlayListenerImpl_Factory();

    private InstanceHolder() {}
  }
}
