/*
 * Drives MainActivity through Robolectric lifecycles to check the prompts it shows once storage is
 * set: the review dialog, the banner load and the interstitial request. Setup points the backup
 * manager at a registered test folder and subscribes this instance to the default EventBus, so
 * onInterstitial counts successful interstitial results in a field shared by the whole test. Every
 * test must call open first, because runs and teardown both drive the controller that open stores.
 * runs measures how much Robolectric's shown-dialog list grew, so prompt always reads the dialog
 * the latest run put up.
 */
package screens;

import static host.TestHost.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import app.backup.BackupManager;
import task.InterstitialAdResult;

import banner.AdView;

import callbacks.AdCallback;

import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.MainActivity;

import dialog.DialogController;

import host.TestDocuments;
import host.TestHost;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferenceNames;

/** After its storage check the main screen asks for a review, loads the banner and asks for an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPromptsTest {
    /**
     * Assigned by open; stop destroys it, so teardown fails if a test never called open.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Counts across both activities opened in one test, which is why the unlocked half of the
     * banner test still expects 1.
     */
    private final AtomicInteger interstitials = new AtomicInteger();

    @Before
    public void start() {
        TestDocuments.register();
        Context context = RuntimeEnvironment.getApplication();
        // With a data store directory already set, the screen passes its storage check instead of
        // sending the user to the storage screen, so the prompts under test can appear.
        new BackupManager(context).setDataStoreDirectory(DocumentFile.fromTreeUri(context, TestDocuments.treeUri(TestDocuments.folder("main"))));
        // Registered before open, so events posted during the first launch are counted too.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        // open replaces controller, so only the activity opened last is destroyed here; the banner
        // test destroys its first one itself.
        controller.pause().stop().destroy();
    }

    /** The interstitials that the main screen asks for. */
    @Subscribe
    public void onInterstitial(InterstitialAdResult event) {
        if (event.success) {
            interstitials.incrementAndGet();
        }
    }

    private MainActivity open() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** The user leaves the main screen and comes back that many times; returns the dialogs it showed meanwhile. */
    private int runs(int times) throws Exception {
        // Baseline taken before the loop, so only dialogs from these runs count: nine silent runs
        // give 0, and one run that prompts gives 1.
        int shown = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < times; i++) {
            // One pause and resume is one leave-and-return; settling after each lets queued
            // main-thread work finish before the next run.
            controller.pause().resume();
            settle();
        }
        return ShadowDialog.getShownDialogs().size() - shown;
    }

    private static DialogController prompt() {
        // Cast to the app's DialogController so tests can reach its title and buttons through its
        // view.
        return (DialogController) ShadowDialog.getLatestDialog();
    }

    @Test
    public void reviewIsAskedFromTheEleventhRunAndEachAnswerHasItsEffect() throws Exception {
        MainActivity activity = open();
        // After open and nine returns no prompt has shown; the next return brings the review
        // dialog.
        assertEquals(0, runs(9));
        assertEquals(1, runs(1));
        assertEquals(activity.getString(R.string.review_title), prompt().view.titleLayout.titleView.getText().toString());
        // Not cancelable, so the user has to answer with one of the three buttons.
        assertFalse(shadowOf(prompt()).isCancelable());

        // Later: asked again once ten more runs have passed.
        prompt().view.neutralButton.performClick();
        settle();
        // After Later, ten more runs stay silent and the eleventh asks again.
        assertEquals(0, runs(10));
        assertEquals(1, runs(1));

        // Rate: the store page opens and the asking stops.
        prompt().view.positiveButton.performClick();
        settle();
        // Rate starts a view activity on the store details URI for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(0, runs(11));

        // Never: from a counter that is due again, the asking stops.
        activity.getSharedPreferences(PreferenceNames.defaultName(activity), 0).edit().putInt("pref_key_review_counter", 10).commit();
        assertEquals(1, runs(1));
        prompt().view.negativeButton.performClick();
        settle();
        // Eleven runs, one more than the interval, show nothing after Never.
        assertEquals(0, runs(11));
    }

    @Test
    public void lockedTheBannerLoadsAfterTheStorageCheckAndUnlockedNoAdIsAsked() throws Exception {
        MainActivity activity = open();
        // The banner is the inner adView of the screen's adView container, as the parent check
        // confirms.
        AdView banner = activity.adView.adView;
        assertSame(activity.adView, banner.getParent());
        AtomicInteger loads = new AtomicInteger();
        // Only failed loads are counted; a failure report shows that a load was attempted.
        banner.setAdListener(new AdCallback() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loads.incrementAndGet();
            }
        });
        // After 100 ms of main-looper time exactly one load has been reported.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, loads.get());
        runs(1);
        // While locked, one leave-and-return yields one successful interstitial.
        assertEquals(1, interstitials.get());
        controller.pause().stop().destroy();

        // The counter would ask on the third or fifth run while locked.
        TestHost.unlock();
        // Once unlocked the screen has no inner banner view at all.
        assertNull(open().adView.adView);
        runs(2);
        // The count is unchanged, so no interstitial came over these two runs.
        assertEquals(1, interstitials.get());
    }
}
