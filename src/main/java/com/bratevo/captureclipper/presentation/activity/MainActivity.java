/*
 * Hosts the main screen and gates it on storage access. onCreate takes the storage setup and the
 * review and interstitial counters from the application's component, sets up window insets,
 * registers for back-stack changes, and adds the folder list on first creation. Each onResume
 * registers on the default EventBus, hides the content, and runs the storage check. A
 * StorageCheckEvent then either opens StorageSettingActivity, whose cancellation finishes this
 * activity, or shows the content, schedules the banner, and runs the review and interstitial
 * counters. ReviewPromptResult and InterstitialAdResult are handled only between onResume and
 * onPause, when the activity is registered.
 */
package com.bratevo.captureclipper.presentation.activity;

import com.bratevo.captureclipper.R;

import app.action.ClipDialog;
import app.action.ClipDialogClickListener;
import app.action.MultiListener;

import app.dispatch.FolderListFragment;

import app.ads.AdLoadRequest;
import banner.AdView;
import app.ads.RequestOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import insets.InsetsHelper;

import di.AppComponent;

import app.event.BooleanResult;
import task.InterstitialAdResult;
import task.ReviewPromptResult;
import task.StorageCheckEvent;
import task.TaskRunner;

import app.util.BitmapUtils;

import app.interstitial.InterstitialLoader;

import androidx.appcompat.app.AppCompatActivity;
import app.screen.InterstitialLoadCallback;
import app.screen.MenuKeyEvent;

import entity.StorageAccess;

import app.task.DelayedAction;

import app.util.AppGlobals;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.export.AdAvailabilityCheck;
import app.export.InterstitialAdCounter;
import app.export.ReviewCounter;
import app.export.SetReviewState;
import app.export.StorageSetup;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.presentation.view.CustomAdView;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.measurement.H1_2;

import java.util.ArrayList;


import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener {
    public static final int DEFAULT_STATE = 0;

    public int counter = 0;

    /**
     * Filled from the component in onCreate and used on every resume, so they must be set before
     * the first onResume.
     */
    public StorageSetup storageSetup;
    public ReviewCounter reviewCounter;
    public InterstitialAdCounter interstitialCounter;
    public LinearLayout container;
    public CustomAdView adView;
    public ha loadedAd;

    // region Override

    /**
     * Closes the app when the storage setting screen was cancelled.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1111 is the request code used when starting StorageSettingActivity below. Any other
        // result falls through, and the following onResume runs the storage check again.
        if (requestCode == 1111) {
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Relies on the application being a BaseApplication whose onCreate has already built
        // appComponent.
        AppComponent appComponent = ((BaseApplication) getApplication()).appComponent;
        storageSetup = (StorageSetup) appComponent.storageSetupProvider.get();
        reviewCounter = (ReviewCounter) appComponent.reviewCounterProvider.get();
        interstitialCounter = (InterstitialAdCounter) appComponent.interstitialAdCounterProvider.get();

        H1_2.n(getWindow(), false);
        View content = findViewById(android.R.id.content);
        View insetTarget = findViewById(R.id.status_bar_space);
        // Inset handling is attached only when both views exist; otherwise the layout gets none.
        if (content != null && insetTarget != null) {
            MultiListener insetListener = new MultiListener(insetTarget, 14, content);
            InsetsHelper.setInsetsListener(content, insetListener);
        }

        container = findViewById(R.id.main_content);
        adView = findViewById(R.id.ad_view);

        // listen to back stack changes
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The listener list can still be null before the first listener, so it is created on
        // demand and this activity is added to it.
        if (fragmentManager.mBackStackChangeListeners == null) {
            fragmentManager.mBackStackChangeListeners = new ArrayList<>();
        }
        fragmentManager.mBackStackChangeListeners.add(this);

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would duplicate the folder list.
        if (savedInstanceState == null) {
            BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
            transaction.add(R.id.container, new FolderListFragment(), FolderListFragment.class.getName());
            transaction.commit();
        }
    }

    @Override
    public final void onDestroy() {
        // Before destruction the banner is detached, emptied and destroyed, and the reference is
        // cleared so this block runs at most once.
        AdView bannerView = adView.adView;
        if (bannerView != null) {
            adView.removeView(bannerView);
            adView.adView.removeAllViews();
            adView.adView.destroy();
            adView.adView = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReviewPromptResult event) {
        // An unsuccessful result shows no prompt.
        if (!event.success) {
            return;
        }

        ClipDialog clipDialog = new ClipDialog(this);

        // The presenter comes from the component, so each prompt gets it from the same
        // reviewPresenterProvider.
        clipDialog.presenter = (SetReviewState) ((BaseApplication) getApplication()).appComponent.reviewPresenterProvider.get();

        clipDialog.builder.setTitle(R.string.review_title, null);
        clipDialog.builder.setMessage(R.string.review_message);

        clipDialog.builder.setCancelable(false);

        // Each button gets its own ClipDialogClickListener on the same dialog, told apart only by
        // the integers 0, 1 and 2.
        clipDialog.builder.setPositiveButton(R.string.review_rate,
                             new ClipDialogClickListener(clipDialog, 0));

        // The neutral button is wired by hand: its listener is appended to neutralListeners, then
        // populateButton fills button 3 with the "later" text.
        clipDialog.builder.neutralListeners.add(new ClipDialogClickListener(clipDialog, 1));
        AppGlobals.populateButton(clipDialog.builder, BitmapUtils.getButton(clipDialog.builder, 3), R.string.review_later, null, 0,
                       clipDialog.builder.buttonFont, 0x28);

        clipDialog.builder.setNegativeButton(R.string.review_never,
                             new ClipDialogClickListener(clipDialog, 2));

        clipDialog.show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The menu key is consumed and broadcast as a MenuKeyEvent to any subscriber; returning
        // true skips the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            EventBus.getDefault().post(new MenuKeyEvent());
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This pairs with register in onResume; registering an already-registered subscriber
        // throws in EventBus, so each resume needs this unregister first.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

        // The content stays hidden until a StorageCheckEvent decides whether storage is ready.
        container.setVisibility(View.INVISIBLE);

        // Runs on every resume, including the return from StorageSettingActivity.
        TaskRunner.run(storageSetup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InterstitialAdResult event) {
        // No interstitial is loaded unless the counter result reports success.
        if (!event.success) {
            return;
        }

        RequestOptions model = new RequestOptions(2);

        AdLoadRequest callbackContainer = new AdLoadRequest(model);
        InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
        // The ad unit id comes from resources, and the load callback is given this activity.
        InterstitialLoader.load(this, getString(R.string.interstitial_ad_unit_id), callbackContainer, callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StorageCheckEvent event) {
        // The settings screen opens only when the check succeeded and its status is not 2. For
        // example, status 0 opens settings and keeps the content hidden, while status 2 or a
        // failed check shows the content. The return also stops the banner and both counters from
        // running.
        if (event.success && ((StorageAccess) event.data).status != 2) {
            Intent storage = new Intent(this, StorageSettingActivity.class);
            storage.putExtra("INTENT_KEY_MENU_ENABLED", true);
            startActivityForResult(storage, 1111);
            return;
        }
        // From here storage counts as usable: content, banner, review prompt and interstitial are
        // started in that order.
        container.setVisibility(View.VISIBLE);

        // when we have ad, it will be shown, otherwise nothing happens here
        CustomAdView view = adView;
        AdAvailabilityCheck adRemovalCheck = view.adConfig;
        // run(null) returns its result directly as a BooleanResult; only a false value schedules
        // the banner action 100 ms later.
        if (!((BooleanResult) adRemovalCheck.run(null)).value) {
            view.postDelayed(new DelayedAction(4, view), 100L);
        }

        // Show review if needed
        TaskRunner.run(reviewCounter);

        // Show interstitial ad.
        TaskRunner.run(interstitialCounter);
    }

    /**
     * Registered in onCreate; the fragments manage their own toolbars, so a back-stack change
     * needs nothing more here.
     */
    @Override
    public final void onBackStackChanged() {
    }

    // endregion
}
