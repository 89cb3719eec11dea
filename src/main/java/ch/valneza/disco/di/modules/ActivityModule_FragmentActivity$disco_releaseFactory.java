/*
 * Dagger factory that supplies the FragmentActivity exposed by ActivityModule. Get routes through
 * the static helper, which calls the module method and rejects a null result with an exception.
 * The factory holds only the module, which is set once in the constructor or through create.
 */
package ch.valneza.disco.di.modules;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_FragmentActivity$disco_releaseFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_FragmentActivity$disco_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return fragmentActivity$disco_release(module);
  }

  public static ActivityModule_FragmentActivity$disco_releaseFactory create(ActivityModule module) {
    return new ActivityModule_FragmentActivity$disco_releaseFactory(module);
  }

  public static FragmentActivity fragmentActivity$disco_release(ActivityModule instance) {
    // No instance is cached here; each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.fragmentActivity$disco_release());
  }
}
