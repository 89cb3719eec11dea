/*
 * Dagger factory that supplies the FragmentManager exposed by ActivityModule. Get delegates to the
 * static helper, which calls the module's provider method and throws if it returns null. The
 * factory holds only the module, which is set once in the constructor or through create.
 */
package ch.valneza.disco.di.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_FragmentManager$disco_releaseFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_FragmentManager$disco_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager$disco_release(module);
  }

  public static ActivityModule_FragmentManager$disco_releaseFactory create(ActivityModule module) {
    return new ActivityModule_FragmentManager$disco_releaseFactory(module);
  }

  public static FragmentManager fragmentManager$disco_release(ActivityModule instance) {
    // Each call reaches the module again, because this factory stores no result.
    return Preconditions.checkNotNullFromProvides(instance.fragmentManager$disco_release());
  }
}
