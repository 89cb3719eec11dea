package ch.valneza.disco;

import static ch.valneza.disco.SheetSteps.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.push.model.ActionButtonsItem;
import ch.valneza.disco.ui.screens.push.model.PushItem;
import ch.valneza.disco.ui.screens.push.model.PushItemModel;
import ch.valneza.disco.ui.screens.push.model.PushPromptItem;
import ch.valneza.disco.ui.screens.push.model.PushPromptStep;
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment;
import ch.valneza.disco.ui.screens.push.prompt.PushPromptViewModel;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.PushGroupsViewModel;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.push.model.PushGroupItemSub;
import ch.valneza.unitysdk.data.repository.util.Resource;
import kotlin.Unit;

/**
 * The push prompt as the app opens it after notifications are granted (FirstLaunchPermissionManager:
 * "board_notifications", straight to the group step), driven through its view model, against the
 * local backend's push groups; then Settings -> Push groups.
 */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class PushGroupsTest {

  private HttpServer server;

  @Before
  public void startServer() throws Exception {
    server = StartApp.serveStartFeed();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void thePromptListsTheGroupsSubscribesTwoAndSettingsUnsubscribesOne() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    UnityPushApi pushApi = DiscoApplication.applicationComponent.provideUnityPushApi();
    PushPromptFragment promptFragment = openPrompt(activity);
    PushPromptViewModel prompt = promptFragment.getViewModel();

    List<PushItem> groups = pushItems(prompt.getPushPromptModel().getValue().getPromptItems());
    assertTrue("groups listed: " + groups, groups.size() >= 3);
    List<String> chosen = Arrays.asList(groups.get(0).getLabel(), groups.get(1).getLabel());
    choose(prompt, chosen);
    prompt.onButtonClick();
    // The prompt closes once the server has the groups.
    runUntil(() -> promptClosed(activity));
    assertTrue(promptClosed(activity));
    assertEquals(sorted(chosen), sorted(pushApi.getSubscribedPushGroupsList()));
    assertEquals(sorted(chosen), serverGroups(pushApi));

    // Settings -> Push groups (what the settings row opens while notifications are on).
    promptFragment.getTopNavigatorController().openBottomSheetPushGroupsScreen();
    AtomicReference<BottomSheetPushGroupsFragment> sheet = new AtomicReference<>();
    runUntil(() -> {
      for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
        if (f instanceof BottomSheetPushGroupsFragment) {
          sheet.set((BottomSheetPushGroupsFragment) f);
        }
      }
      return sheet.get() != null && settingsItems(sheet.get().getPushGroupsViewModel()).size() >= 3;
    });
    PushGroupsViewModel settings = sheet.get().getPushGroupsViewModel();
    List<PushItem> shown = settingsItems(settings);
    List<String> enabled = new ArrayList<>();
    for (PushItem item : shown) {
      if (item.isEnabled()) {
        enabled.add(item.getLabel());
      }
    }
    assertEquals(sorted(chosen), sorted(enabled));
    for (PushItem item : shown) {
      if (item.getLabel().equals(chosen.get(1))) {
        settings.pushGroupClicked(item);
      }
    }
    // Closing the sheet saves the groups.
    sheet.get().requireView().findViewById(R.id.fspgCloseImageView).performClick();
    List<String> left = Arrays.asList(chosen.get(0));
    runUntil(() -> left.equals(pushApi.getSubscribedPushGroupsList()));
    assertEquals(left, pushApi.getSubscribedPushGroupsList());
    assertEquals(left, serverGroups(pushApi));
  }

  @Test
  public void aFailedSubscriptionKeepsThePromptOpenForAnotherTry() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    UnityPushApi pushApi = DiscoApplication.applicationComponent.provideUnityPushApi();
    PushPromptViewModel prompt = openPrompt(activity).getViewModel();
    List<PushItem> groups = pushItems(prompt.getPushPromptModel().getValue().getPromptItems());
    List<String> chosen = Arrays.asList(groups.get(0).getLabel(), groups.get(1).getLabel());
    choose(prompt, chosen);

    // The server can't be reached: subscribing fails.
    server.stop(0);
    prompt.onButtonClick();
    runUntil(() -> isIdle(prompt));
    PushItemModel model = prompt.getPushPromptModel().getValue();
    assertEquals(PushPromptStep.PUSH_GROUP, model.getCurrentStep());
    assertTrue(isIdle(prompt));
    assertEquals(chosen, enabledLabels(pushItems(model.getPromptItems())));
    assertFalse(promptClosed(activity));
    assertTrue(pushApi.getSubscribedPushGroupsList().isEmpty());

    // Another try once the server answers again.
    server = StartApp.serveStartFeed();
    assertTrue(serverGroups(pushApi).isEmpty());
    prompt.onButtonClick();
    // The prompt closes once the server has the groups.
    runUntil(() -> promptClosed(activity));
    assertTrue(promptClosed(activity));
    assertEquals(sorted(chosen), sorted(pushApi.getSubscribedPushGroupsList()));
    assertEquals(sorted(chosen), serverGroups(pushApi));
  }

  /** Groups chosen after granting notifications from the prompt stay chosen when the app returns. */
  @Test
  public void theGroupsChosenAfterGrantingStayChosenWhenTheAppReturns() throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));
    notifications.setNotificationsEnabled(false);
    new FragmentDialogNavigation(activity.getSupportFragmentManager(), activity)
        .openPushPromptDialog("board_notifications", null, false);
    activity.getSupportFragmentManager().executePendingTransactions();
    PushPromptViewModel prompt = ((PushPromptFragment) activity.getSupportFragmentManager()
        .findFragmentByTag("PushDialogFragment")).getViewModel();
    assertEquals(PushPromptStep.INTRO, step(prompt));
    prompt.onButtonClick();
    notifications.setNotificationsEnabled(true);
    controller.pause().resume();
    runUntil(() -> !pushItems(prompt.getPushPromptModel().getValue().getPromptItems()).isEmpty());
    List<PushItem> groups = pushItems(prompt.getPushPromptModel().getValue().getPromptItems());
    List<String> chosen = Arrays.asList(groups.get(0).getLabel(), groups.get(1).getLabel());
    choose(prompt, chosen);

    controller.pause().resume();
    run(10);
    assertEquals(chosen, enabledLabels(pushItems(prompt.getPushPromptModel().getValue().getPromptItems())));
  }

  /** Opens the prompt as FirstLaunchPermissionManager does once notifications are granted. */
  private static PushPromptFragment openPrompt(MainActivity activity) throws InterruptedException {
    new FragmentDialogNavigation(activity.getSupportFragmentManager(), activity)
        .openPushPromptDialog("board_notifications", null, true);
    activity.getSupportFragmentManager().executePendingTransactions();
    PushPromptFragment fragment = (PushPromptFragment) activity.getSupportFragmentManager()
        .findFragmentByTag("PushDialogFragment");
    assertNotNull(fragment);
    PushPromptViewModel prompt = fragment.getViewModel();
    // The push library initializes and gets its token in the background; the groups come then.
    runUntil(() -> !pushItems(prompt.getPushPromptModel().getValue().getPromptItems()).isEmpty());
    assertEquals(PushPromptStep.PUSH_GROUP, step(prompt));
    return fragment;
  }

  /** Switches the listed groups so that exactly the chosen ones are on. */
  private static void choose(PushPromptViewModel prompt, List<String> chosen) {
    for (PushItem item : pushItems(prompt.getPushPromptModel().getValue().getPromptItems())) {
      if (item.isEnabled() != chosen.contains(item.getLabel())) {
        prompt.onPushItemClicked(item);
      }
    }
    assertEquals(chosen, enabledLabels(pushItems(prompt.getPushPromptModel().getValue().getPromptItems())));
  }

  /** The groups the server holds for this device, as the push library reads them. */
  private static List<String> serverGroups(UnityPushApi pushApi) throws InterruptedException {
    AtomicReference<List<PushGroupItemSub>> answer = new AtomicReference<>();
    pushApi.requestAllSubscriptionsList(pushApi.getPushDispatchers().getMain(), items -> {
      answer.set(items);
      return Unit.INSTANCE;
    });
    runUntil(() -> answer.get() != null);
    List<String> subscribed = new ArrayList<>();
    for (PushGroupItemSub item : answer.get()) {
      if (item.isSubscribed()) {
        subscribed.add(item.getName());
      }
    }
    return sorted(subscribed);
  }

  private static List<String> sorted(List<String> names) {
    List<String> copy = new ArrayList<>(names);
    java.util.Collections.sort(copy);
    return copy;
  }

  private static List<PushItem> settingsItems(PushGroupsViewModel settings) {
    Resource<List<PushPromptItem>> items = settings.getItems().getValue();
    return items == null || items.getData() == null ? new ArrayList<>() : pushItems(items.getData());
  }

  private static boolean promptClosed(MainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentByTag("PushDialogFragment") == null;
  }

  private static PushPromptStep step(PushPromptViewModel prompt) {
    return prompt.getPushPromptModel().getValue().getCurrentStep();
  }

  private static boolean isIdle(PushPromptViewModel prompt) {
    for (PushPromptItem item : prompt.getPushPromptModel().getValue().getPromptItems()) {
      if (item instanceof ActionButtonsItem) {
        return !((ActionButtonsItem) item).isProgressVisible() && ((ActionButtonsItem) item).isEnabled();
      }
    }
    return false;
  }

  private static List<PushItem> pushItems(List<? extends PushPromptItem> items) {
    List<PushItem> result = new ArrayList<>();
    for (PushPromptItem item : items) {
      if (item instanceof PushItem) {
        result.add((PushItem) item);
      }
    }
    return result;
  }

  private static List<String> enabledLabels(List<PushItem> items) {
    List<String> result = new ArrayList<>();
    for (PushItem item : items) {
      if (item.isEnabled()) {
        result.add(item.getLabel());
      }
    }
    return result;
  }

  /** Runs the main looper while the background work comes back (at most about 15 seconds). */
  private static void runUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 75 && !done.getAsBoolean(); i++) {
      run(1);
    }
  }
}
