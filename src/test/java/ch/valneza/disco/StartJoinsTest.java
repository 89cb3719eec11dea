package ch.valneza.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import ch.valneza.disco.domain.inappupdate.InAppUpdatesStateListener;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;
import ch.valneza.locationimpl.LocationUtils;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker;

/** What the start joins: the manifest's providers and services, and what MainActivity hands on. */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class StartJoinsTest {

  @Test
  public void remoteConfigDefaultsAreInEffectAtStart() {
    Robolectric.buildActivity(MainActivity.class).setup();

    assertEquals("127.0.0.1:8080", FirebaseRemoteConfig.getInstance().getString("websiteURL"));
    // The push app that the push library takes its token from.
    assertNotNull(FirebaseApp.getInstance("BZM-PUSH"));
  }

  @Test
  public void processLifecycleOwnerReachesResumedWithTheActivity() {
    Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
  }

  @Test
  public void aDestroyedMainActivityLeavesNoUpdateCheckListeningForAppResumes() throws Exception {
    Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();

    // The app-wide state manager holds its listeners strongly, and with them their screens.
    Field listeners = ApplicationStateManager.class.getDeclaredField("activityStateListeners");
    listeners.setAccessible(true);
    for (Object listener : (Set<?>) listeners.get(DiscoApplication.applicationComponent.provideApplicationStateManager())) {
      assertFalse(listener instanceof InAppUpdatesStateListener);
    }
  }

  @Test
  public void aPushMessageGivesANotificationWhoseTapOpensItsArticle() throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    Application app = RuntimeEnvironment.getApplication();

    // The message goes to the messaging service that the manifest names for FCM.
    List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
    assertEquals(1, services.size());
    @SuppressWarnings("unchecked")
    Class<? extends Service> service =
        (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
    Intent message = new Intent().putExtra("story_id", "1001").putExtra("title", "Disco")
        .putExtra("alert", "Breaking news").putExtra("t", "1");
    Robolectric.buildService(service, message).create().startCommand(0, 1);

    // The notification is built on a background dispatcher.
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    for (int i = 0; i < 50 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
      Thread.sleep(100);
    }
    List<Notification> shown = shadowOf(notifications).getAllNotifications();
    assertEquals(1, shown.size());
    // Its tracking (t=1) is queued, also on a background dispatcher, with the WorkManager that the
    // manifest's initializer set up.
    List<WorkInfo> tracking = Collections.emptyList();
    for (int i = 0; i < 50 && tracking.isEmpty(); i++, Thread.sleep(100)) {
      tracking = WorkManager.getInstance(app).getWorkInfosByTag(TrackingWorker.class.getName()).get();
    }
    assertEquals(1, tracking.size());
    // The Play services check reads the manifest's version meta-data: "not available" here, no trace.
    PrintStream stderr = System.err;
    ByteArrayOutputStream trace = new ByteArrayOutputStream();
    System.setErr(new PrintStream(trace));
    try {
      assertFalse(LocationUtils.INSTANCE.isMobileServicesAvailable(app));
    } finally {
      System.setErr(stderr);
    }
    assertFalse(trace.toString(), trace.toString().contains("GooglePlayServices"));

    // The tap's intent (NEW_TASK | CLEAR_TOP) finishes the running MainActivity and starts it anew.
    Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
    controller.pause().stop().destroy();
    MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    Fragment top = opened.getSupportFragmentManager().findFragmentById(R.id.amMainContentContainer);
    assertTrue(String.valueOf(top), top instanceof StoryDetailsFragment);
    assertEquals("1001", top.getArguments().getString("storyId"));
  }

  @Test
  public void aGrantedLocationPermissionIsStoredAndHandedOn() {
    // With the first-start permission flow on, the start asks for location.
    FirebaseRemoteConfig.getInstance().setLocalValues(
        Collections.singletonMap("ShowAllPermissionOnFirstStart", "true"));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertNotNull(request);
    assertEquals(1, request.requestCode);

    // The user grants it; Android hands the result to the activity.
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    int[] granted = new int[request.requestedPermissions.length];
    java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(activity.permissionManger.isGPSPermissionAsked());
    assertTrue(activity.permissionManger.getLastGrantResultForLocation());
    // The flow goes on to the next permission once the location result is in.
    assertEquals(Manifest.permission.POST_NOTIFICATIONS,
        shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
  }
}
