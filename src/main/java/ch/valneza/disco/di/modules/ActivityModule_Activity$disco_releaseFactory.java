/*
 * Dagger factory that supplies the Activity exposed by ActivityModule. Get delegates to the static
 * helper, which calls the module's provider method and throws if it returns null. The constructor
 * and create are equivalent ways to build the factory. The module reference is fixed when the
 * factory is constructed.
 */
package ch.valneza.disco.di.modules;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_Activity$disco_releaseFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_Activity$disco_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$disco_release(module);
  }

  public static ActivityModule_Activity$disco_releaseFactory create(ActivityModule module) {
    return new ActivityModule_Activity$disco_releaseFactory(module);
  }

  public static Activity activity$disco_release(ActivityModule instance) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception here, so
    // the null is not passed on to whatever injects it.
    return Preconditions.checkNotNullFromProvides(instance.activity$disco_release());
  }
}
