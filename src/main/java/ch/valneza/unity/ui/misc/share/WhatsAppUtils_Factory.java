/*
 * Supplies WhatsAppUtils objects to Dagger. The class needs no dependencies, so one factory is
 * shared through create(), and each get() or newInstance() call returns a new object.
 */
package ch.valneza.unity.ui.misc.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhatsAppUtils_Factory implements Factory<WhatsAppUtils> {
  @Override
  public WhatsAppUtils get() {
    return newInstance();
  }

  public static WhatsAppUtils_Factory create() {
    // The holder class is loaded on the first create() call, so the shared factory is built
    // lazily, and JVM class initialization keeps that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static WhatsAppUtils newInstance() {
    return new WhatsAppUtils();
  }

  public static final class InstanceHolder {
    private static final WhatsAppUtils_Factory INSTANCE = new WhatsAppUtils_Factory();

    private InstanceHolder() {}
  }
}
