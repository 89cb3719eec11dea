package ch.valneza.disco.misc.ui.recyclerviewpool;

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
public final class RecyclerViewPoolInitializer_Factory implements Factory<RecyclerViewPoolInitializer> {
  private final Provider<Activity> activityProvider;

  public RecyclerViewPoolInitializer_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerViewPoolInitializer get() {
    return newInstance(activityProvider.get());
  }

  public static RecyclerViewPoolInitializer_Factory create(Provider<Activity> activityProvider) {
    return new RecyclerViewPoolInitializer_Factory(activityProvider);
  }

  public static RecyclerViewPoolInitializer newInstance(Activity activity) {
    return new RecyclerViewPoolInitializer(activity);
  }
}
