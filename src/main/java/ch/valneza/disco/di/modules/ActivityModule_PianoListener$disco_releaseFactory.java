/*
 * Dagger factory that exposes a PianoOverlayListenerImpl as a PianoOverlayListener through
 * ActivityModule. Get resolves the implementation from instanceProvider and passes it to the
 * module method through the static helper. A null from the module raises an exception at that
 * point instead of further on.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.paywall.PianoOverlayListenerImpl;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_PianoListener$disco_releaseFactory implements Factory<PianoOverlayListener> {
  private final ActivityModule module;

  /**
   * Asked for a new value on each get, never during construction.
   */
  private final Provider<PianoOverlayListenerImpl> instanceProvider;

  public ActivityModule_PianoListener$disco_releaseFactory(ActivityModule module,
      Provider<PianoOverlayListenerImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public PianoOverlayListener get() {
    return pianoListener$disco_release(module, instanceProvider.get());
  }

  public static ActivityModule_PianoListener$disco_releaseFactory create(ActivityModule module,
      Provider<PianoOverlayListenerImpl> instanceProvider) {
    return new ActivityModule_PianoListener$disco_releaseFactory(module, instanceProvider);
  }

  public static PianoOverlayListener pianoListener$disco_release(ActivityModule instance,
      PianoOverlayListenerImpl instance2) {
    // instance2 is the implementation from instanceProvider. The module decides what listener
    // object comes back.
    return Preconditions.checkNotNullFromProvides(instance.pianoListener$disco_release(instance2));
  }
}
