/*
 * Supplies SlideshowManager objects through Dagger's Factory interface without needing any
 * dependencies. get() calls newInstance(), which builds a new object on every call. The AppScope
 * in the annotation is only recorded here, so any sharing of one instance has to happen outside
 * this class.
 */
package ch.valneza.unitystory.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link dagger.internal.Factory} implementation for {@link SlideshowManager}
 *
 * It allows to create an {@link SlideshowManager}'s instance.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SlideshowManager_Factory implements Factory<SlideshowManager> {
    @Override
    public SlideshowManager get() {
        return newInstance();
    }

    public static SlideshowManager_Factory create() {
        return SlideshowManager_Factory.InstanceHolder.INSTANCE;
    }

    public static SlideshowManager newInstance() {
        return new SlideshowManager();
    }

    // The JVM initializes this holder, and with it INSTANCE, once and thread-safely on the first
    // call to create().
    public static final class InstanceHolder {
        private static final SlideshowManager_Factory INSTANCE = new SlideshowManager_Factory();

        private InstanceHolder() {}
    }
}
