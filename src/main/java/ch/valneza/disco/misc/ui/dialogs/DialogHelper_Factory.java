package ch.valneza.disco.misc.ui.dialogs;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogHelper_Factory implements Factory<DialogHelper> {
  private final Provider<Activity> activityProvider;

  public DialogHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogHelper get() {
    return newInstance(activityProvider.get());
  }

  public static DialogHelper_Factory create(Provider<Activity> activityProvider) {
    return new DialogHelper_Factory(activityProvider);
  }

  public static DialogHelper newInstance(Activity activity) {
    return new DialogHelper(activity);
  }
}
