/*
 * Supplies ActiveCategoriesManagerProvider instances to Dagger. create() returns one shared
 * factory kept in a holder class, and each get() builds a new provider, which needs no
 * dependencies.
 */
package ch.valneza.disco.ui.screens.main.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActiveCategoriesManagerProvider_Factory implements Factory<ActiveCategoriesManagerProvider> {
    public static ActiveCategoriesManagerProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActiveCategoriesManagerProvider newInstance() {
        return new ActiveCategoriesManagerProvider();
    }

    @Override // javax.inject.Provider
    public ActiveCategoriesManagerProvider get() {
        return newInstance();
    }

    /**
     * The JVM initializes the holder class on the first create() call, so the shared factory is
     * made once, lazily, and thread-safely through class loading.
     */
    public static final class InstanceHolder {
        private static final ActiveCategoriesManagerProvider_Factory INSTANCE = new ActiveCategoriesManagerProvider_Factory();

        private InstanceHolder() {
        }
    }
}
