/*
 * Supplies InitialUniversalLinkStorage objects that need no dependencies: get forwards to
 * newInstance, which calls the no-argument constructor, so each get call yields a new object. The
 * factory itself is shared through the holder that create returns.
 */
package ch.valneza.disco.domain.universalLinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitialUniversalLinkStorage_Factory implements Factory<InitialUniversalLinkStorage> {
  @Override
  public InitialUniversalLinkStorage get() {
    return newInstance();
  }

  public static InitialUniversalLinkStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialUniversalLinkStorage newInstance() {
    return new InitialUniversalLinkStorage();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field on first access to InstanceHolder, which is the first create
     * call, so the shared factory is built lazily and exactly once even across threads.
     */
    private static final InitialUniversalLinkStorage_Factory INSTANCE = new InitialUniversalLinkStorage_Factory();

    private InstanceHolder() {
    }
  }
}
