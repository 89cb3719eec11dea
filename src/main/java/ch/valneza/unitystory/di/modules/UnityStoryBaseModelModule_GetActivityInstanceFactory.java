/*
 * Supplies the Activity held by a UnityStoryBaseModelModule and has no other dependencies. get()
 * and the static getActivityInstance both read the module on every call, so the result is whatever
 * Activity the module returns at that moment.
 */
package ch.valneza.unitystory.di.modules;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryBaseModelModule_GetActivityInstanceFactory implements Factory<Activity> {
  private final UnityStoryBaseModelModule module;

  public UnityStoryBaseModelModule_GetActivityInstanceFactory(UnityStoryBaseModelModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return getActivityInstance(module);
  }

  public static UnityStoryBaseModelModule_GetActivityInstanceFactory create(
      UnityStoryBaseModelModule module) {
    return new UnityStoryBaseModelModule_GetActivityInstanceFactory(module);
  }

  public static Activity getActivityInstance(UnityStoryBaseModelModule instance) {
    // A null Activity from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getActivityInstance());
  }
}
