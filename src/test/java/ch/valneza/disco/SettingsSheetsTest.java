package ch.valneza.disco;

import static ch.valneza.disco.SheetSteps.accountSheet;
import static ch.valneza.disco.SheetSteps.assertOpensPage;
import static ch.valneza.disco.SheetSteps.assertRowsReadable;
import static ch.valneza.disco.SheetSteps.back;
import static ch.valneza.disco.SheetSteps.find;
import static ch.valneza.disco.SheetSteps.idle;
import static ch.valneza.disco.SheetSteps.nextStarted;
import static ch.valneza.disco.SheetSteps.screen;
import static ch.valneza.disco.SheetSteps.start;
import static ch.valneza.disco.SheetSteps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment;
import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;

/** The account sheet, the settings, the font size, contacts and push groups, from the top bar. */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class SettingsSheetsTest {

  private HttpServer server;
  private MainActivity activity;

  @Before
  public void startApp() throws Exception {
    server = StartApp.serveStartFeed();
    activity = start(Robolectric.buildActivity(MainActivity.class));
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void theAccountSheetListsItsRowsAndOpensTheSettings() throws Exception {
    View sheet = accountSheet(activity);
    BottomSheetSettingsFragment account = (BottomSheetSettingsFragment) screen(activity);
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, account.getSheetBehavior().getState());
    assertRowsReadable(sheet.findViewById(R.id.fbsRecyclerView));
    assertNotNull(find(sheet, "Log in"));
    assertNotNull(find(sheet, "Saved articles"));

    tap(sheet, "Settings");
    View settings = screen(activity).getView();
    assertTrue(screen(activity) instanceof BottomSheetGeneralSettingsFragment);
    assertRowsReadable(settings.findViewById(R.id.fgsRecyclerView));
    assertNotNull(find(settings, "Dark mode"));
    assertNotNull(find(settings, "Font size"));
    assertEquals("11.11.1.37003", SheetSteps.textOf(settings, R.id.fgsVersionNumberTextView));

    settings.findViewById(R.id.fgsCloseImageView).performClick();
    idle();
    assertTrue(screen(activity) instanceof BottomSheetSettingsFragment);
  }

  @Test
  public void theChosenFontSizeIsTheStorysSize() throws Exception {
    tap(accountSheet(activity), "Settings");
    tap(screen(activity).getView(), "Font size");
    assertTrue(screen(activity) instanceof BottomSheetFontSettingsFragment);
    SeekBar bar = screen(activity).getView().findViewById(R.id.fsfTextSizeSeekBar);
    // Dragged to the right end: size5 is the largest size of the story CSS.
    for (int i = 0; i < 5; i++) {
      bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }
    assertEquals(4, bar.getProgress());
    back(activity);
    back(activity);
    back(activity);

    RecyclerView feed = SheetSteps.list(screen(activity).getView());
    feed.getChildAt(0).performClick();
    for (int i = 0; i < 4; i++) {
      idle();
    }
    assertTrue(screen(activity) instanceof StoryDetailsFragment);
    WebView story = screen(activity).getView().findViewById(R.id.webView);
    assertTrue(shadowOf(story).getLastLoadDataWithBaseURL().data.contains("<body class=\"size5 "));
  }

  @Test
  public void theFontSheetOpensWithTheChosenSize() throws Exception {
    tap(accountSheet(activity), "Settings");
    tap(screen(activity).getView(), "Font size");
    SeekBar bar = screen(activity).getView().findViewById(R.id.fsfTextSizeSeekBar);
    for (int i = 0; i < 5; i++) {
      bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }
    back(activity);

    tap(screen(activity).getView(), "Font size");
    TextView title = screen(activity).getView().findViewById(R.id.fsfTitleTextView);
    // Size 5 is 1.3889 times the preview's title size.
    float size5 = activity.getResources().getDimensionPixelSize(R.dimen.settings_font_title_size) * 1.3889F;
    assertEquals(size5, title.getTextSize(), 0.5F);
  }

  @Test
  public void contactsOpenTheContactPage() throws Exception {
    tap(accountSheet(activity), "Contact and help");
    assertTrue(screen(activity) instanceof BottomSheetContactsFragment);
    View contacts = screen(activity).getView();
    assertNotNull(find(contacts, "Contact us"));

    assertNotNull(find(contacts, "Report a problem by e-mail"));

    tap(contacts, "Contact");
    assertOpensPage(nextStarted().getDataString(), "contact.html");
  }

  /**
   * The sheet opens expanded over the front page, waiting for the device's groups (which come
   * with the push token: PushGroupsTest subscribes through this sheet), and closes.
   */
  @Test
  public void pushGroupsOpenFromTheAccountSheet() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    tap(accountSheet(activity), "Notifications");
    BottomSheetPushGroupsFragment groups = (BottomSheetPushGroupsFragment) screen(activity);
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, groups.getSheetBehavior().getState());
    View close = groups.getView().findViewById(R.id.fspgCloseImageView);
    View list = groups.getView().findViewById(R.id.fpgRecyclerView);
    assertTrue(close.getHeight() > 0 && list.getTop() >= close.getBottom());

    close.performClick();
    idle();
    assertTrue(screen(activity) instanceof BottomSheetSettingsFragment);
  }

  @Test
  public void theSupportMailNamesItsRecipient() throws Exception {
    tap(accountSheet(activity), "Contact and help");
    tap(screen(activity).getView(), "Report a problem by e-mail");
    Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
    assertArrayEquals(new String[] {"support@disco.local"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
  }

  @Test
  public void theTenantListShowsTheTenantsAndStoresThePickedOne() throws Exception {
    tap(hiddenSettings(), "Tenant");
    View tenants = screen(activity).getView();
    assertNotNull(find(tenants, "Disco"));
    // Both tenants at once, over the screen's own background rather than the account sheet.
    RecyclerView list = tenants.findViewById(R.id.list);
    assertEquals(2, list.getChildCount());
    assertTrue(list.getChildAt(0).getHeight() < list.getHeight() && list.getChildAt(1).getHeight() < list.getHeight());
    assertTrue("the second tenant lies below the list", list.getChildAt(1).getBottom() <= list.getHeight());
    assertNotNull(tenants.getBackground());
    tap(tenants, "Disco Bern");
    assertEquals(2, activity.getSharedPreferences("UnityPreference", Context.MODE_PRIVATE).getInt("TENANT_ID", 0));
    assertTrue(screen(activity) instanceof HiddenSettingsFragment);
  }

  /** Five taps on the settings' title show the hidden settings; the PIN opens them. */
  @Test
  public void hiddenSettingsOpenWithThePinAndShowThePianoDebug() throws Exception {
    View hidden = hiddenSettings();
    assertNotNull(find(hidden, "Use the staging API"));

    tap(hidden, "Piano debug");
    assertTrue(screen(activity) instanceof PaywallInfoHiddenFragment);
    assertEquals("Piano debug", activity.getSupportActionBar().getTitle().toString());
  }

  private View hiddenSettings() throws Exception {
    FirebaseRemoteConfig.getInstance().setLocalValues(Collections.singletonMap("hiddenSettingsPin", "4711"));
    tap(accountSheet(activity), "Settings");
    View title = find(screen(activity).getView(), "Settings");
    for (int i = 0; i < 5; i++) {
      long now = SystemClock.uptimeMillis();
      title.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
      title.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
    idle();
    tap(screen(activity).getView(), "Hidden settings");
    AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) pin.findViewById(R.id.sfHiddenSettingsView)).setText("4711");
    pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(screen(activity) instanceof HiddenSettingsFragment);
    return screen(activity).getView();
  }
}
