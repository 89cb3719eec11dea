/*
 * Dagger factory that builds a BottomSheetsDimHandler from an Activity and a
 * TopNavigatorController, each taken from its own Provider. create only stores the two providers.
 * Each get call queries both providers again and passes the results to newInstance, which calls
 * the constructor directly.
 */
package ch.valneza.disco.misc.ui;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope string is metadata only. This factory keeps no instance, so every get builds a new
 * handler.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetsDimHandler_Factory implements Factory<BottomSheetsDimHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  public BottomSheetsDimHandler_Factory(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  @Override
  public BottomSheetsDimHandler get() {
    // The activity provider is queried before the navigator controller provider.
    return newInstance(activityProvider.get(), topNavigatorControllerProvider.get());
  }

  public static BottomSheetsDimHandler_Factory create(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    return new BottomSheetsDimHandler_Factory(activityProvider, topNavigatorControllerProvider);
  }

  public static BottomSheetsDimHandler newInstance(Activity activity,
      TopNavigatorController topNavigatorController) {
    return new BottomSheetsDimHandler(activity, topNavigatorController);
  }
}
