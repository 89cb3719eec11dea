/*
 * Supplies RawXmlParser instances through a factory that needs no inputs, so one shared factory
 * object serves every caller.
 */
package ch.valneza.unity.push.data.utils.xml;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RawXmlParser_Factory implements Factory<RawXmlParser> {
  @Override
  public RawXmlParser get() {
    return newInstance();
  }

  /**
   * Returns the shared factory, yet its get() still builds a new parser each time.
   */
  public static RawXmlParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link RawXmlParser#RawXmlParser()}. */
  public static RawXmlParser newInstance() {
    return new RawXmlParser();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create() call,
   * and the JVM runs that initialization once.
   */
  public static final class InstanceHolder {
    private static final RawXmlParser_Factory INSTANCE = new RawXmlParser_Factory();

    private InstanceHolder() {
    }
  }
}
