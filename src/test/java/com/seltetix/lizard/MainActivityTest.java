/*
 * Drives MainActivity through its buttons and its lizard-picking dialog, then reads back what it
 * did from Robolectric's shadows: started and stopped services, started activities, toasts,
 * dialogs and logs. The shared preferences "App_data" link the screen to the overlay. Their
 * "position" key holds the chosen lizard, and "show_lizard_flag" is set true on stopping and false
 * on showing. Each test starts from a fresh activity that has read position 2. The ad helpers are
 * also called, and their logged failure lines are counted.
 */
package com.seltetix.lizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs, pressed as a user would, and the ad helpers it calls. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private SharedPreferences prefs;
	private MainActivity activity;
	private ShadowActivity shadow;

	@Before
	public void launch() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("App_data", Context.MODE_PRIVATE);
		// Stored before setup() so that the activity reads 2 at creation; the choose test expects
		// row 2 to be marked.
		prefs.edit().putInt("position", 2).commit();
		// setup() runs create, start, postCreate, resume and visible, so the banner request is
		// already logged when a test begins.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadow = shadowOf(activity);
	}

	private void press(int id) {
		activity.findViewById(id).performClick();
	}

	private void assertService(Intent intent) {
		// The overlay intents are checked by their target class only.
		assertEquals(MyService.class.getName(), intent.getComponent().getClassName());
	}

	private void assertShowSaysAlreadyStarted() {
		press(R.id.Showid);
		// getNextStartedService pops one entry, so a caller must first take the start it expects;
		// after that, nothing more may remain.
		assertNull(shadow.getNextStartedService());
		assertEquals("All ready started", ShadowToast.getTextOfLatestToast());
	}

	/** Row i of the dialog's list: its icon, name and mark. */
	private View row(ListAdapter adapter, int i) {
		// A null convertView makes the adapter build a fresh row instead of reusing one.
		return adapter.getView(i, null, new ListView(activity));
	}

	private int background(View row, int id) {
		// getCreatedFromResId names the drawable resource a background was loaded from.
		return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private void assertMarked(ListView list, int chosen) {
		// Every row is checked: the chosen one must show choosed, and all others un_choosed.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			assertEquals(i == chosen ? R.drawable.choosed : R.drawable.un_choosed,
					background(row(list.getAdapter(), i), R.id.imageView_choosed_lizard));
	}

	@Test
	public void mainScreenIsFullScreenWithWordedButtonsAndAsksForABanner() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		for (int id : new int[] {R.id.chooseid, R.id.Showid, R.id.hideid, R.id.rateid, R.id.shareid, R.id.moreid, R.id.jump_aunt})
			assertFalse(((Button) activity.findViewById(id)).getText().toString().isEmpty());
		// The banner load fails during launch, and the failure is logged under the "MISSION" tag.
		assertTrue(ShadowLog.getLogsForTag("MISSION").stream().anyMatch(l -> l.msg.equals("on Failed To Receive Ad")));
	}

	@Test
	public void chooseStopsTheOverlayAndOpensTheListWithTheStoredChoiceMarked() {
		press(R.id.chooseid);
		assertService(shadow.getNextStoppedService());
		// The default of false means the check passes only if stopping wrote true.
		assertTrue(prefs.getBoolean("show_lizard_flag", false));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Integer division comes first, so a 320-pixel width gives 320/100*95 = 3*95 = 285, not
		// 304.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 100 * 95, dialog.getWindow().getAttributes().width);
		ListView list = dialog.findViewById(R.id.listView1);
		String[] names = {"Default", "Blue", "Purple", "Red", "Orange", "Yellow"};
		int[] icons = {R.drawable.ic_normal, R.drawable.ic_blue, R.drawable.ic_purple, R.drawable.ic_red, R.drawable.ic_red_yello, R.drawable.ic_yello};
		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			View row = row(list.getAdapter(), i);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.textView_name_lizard)).getText().toString());
			assertEquals(icons[i], background(row, R.id.imageView_icon_lizard));
		}
		// Row 2 matches the position stored in launch().
		assertMarked(list, 2);
	}

	@Test
	public void pickStoresTheRowStartsTheOverlayAndShowThenStartsNoSecond() {
		press(R.id.chooseid);
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(R.id.listView1);
		// Clicks row 1, which the choose test's names label Blue.
		list.performItemClick(null, 1, 1);
		// A default of -1 tells a missing key apart from any stored row.
		assertEquals(1, prefs.getInt("position", -1));
		assertMarked(list, 1);
		assertService(shadow.getNextStartedService());
		assertFalse(dialog.isShowing());
		// The overlay now runs, so Show must not add it a second time.
		assertShowSaysAlreadyStarted();
	}

	@Test
	public void cancelClosesTheDialogAndStoresNothing() {
		// Clearing after launch leaves no position key, so any key found later was written by the
		// dialog.
		prefs.edit().clear().commit();
		press(R.id.chooseid);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.image_btn_cancel_dialog).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(prefs.contains("position"));
	}

	@Test
	public void showStartsTheOverlayOnceThenSaysItIsAlreadyStarted() {
		press(R.id.Showid);
		assertService(shadow.getNextStartedService());
		// The default of true means the check passes only if showing wrote false.
		assertFalse(prefs.getBoolean("show_lizard_flag", true));
		// No toast appears on the first start; one shows only when the overlay is already running.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertShowSaysAlreadyStarted();
	}

	@Test
	public void hideStopsTheOverlay() {
		press(R.id.Showid);
		press(R.id.hideid);
		assertService(shadow.getNextStoppedService());
		assertTrue(prefs.getBoolean("show_lizard_flag", false));
	}

	private void assertOpensOnce(int button, String uri) {
		press(button);
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
		// A second started activity would fail this check, so each button must open exactly one.
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void rateOpensThisAppsStorePage() {
		assertOpensOnce(R.id.rateid, "market://details?id=com.seltetix.lizard");
	}

	@Test
	public void moreOpensThePublishersStoreSearch() {
		assertOpensOnce(R.id.moreid, "market://search?q=pub:\"SampleStudio\"");
	}

	@Test
	public void secondAppButtonOpensItsStorePage() {
		assertOpensOnce(R.id.jump_aunt, "market://details?id=com.seltetix.antinphone");
	}

	@Test
	public void shareOffersTheStoreLinkAsText() {
		press(R.id.shareid);
		Intent chooser = shadow.getNextStartedActivity();
		// The SEND intent travels inside the chooser as its EXTRA_INTENT, so it is read from
		// there.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Lizard Live Pro", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.seltetix.lizard"));
	}

	@Test
	public void everyAdHelperReachesTheStandInWhichReceivesNoAd() {
		// Clearing drops the line logged during launch, so only these calls are counted.
		ShadowLog.clear();
		new AdsHelper(activity).loadBannerAds();
		AdsHelper.loadBannerAds(activity);
		AdsHelper.loadVideoAd(activity);
		AdsHelper.onBackpressAds(activity);
		AdsHelper.onResumeAds(activity);
		AdsHelper.onPauseAds(activity);
		// The six helper calls are expected to yield exactly two failure lines and, by the next
		// check, no other line under this tag.
		assertEquals(2, ShadowLog.getLogsForTag("MISSION").stream().filter(l -> l.msg.equals("on Failed To Receive Ad")).count());
		assertEquals(2, ShadowLog.getLogsForTag("MISSION").size());
	}
}
