/*
 * Builds a banner ad inside this FrameLayout, but only when the availability check returns false.
 * The constructor gets that check from the application's component and runs it. When the check
 * allows an ad, it creates the AdView and sets the ad unit from resources. It then works out a
 * size from the screen, attaches the animation listener and adds the view centred horizontally.
 * When the check returns true, no child is added and adView stays null.
 */
package com.bratevo.captureclipper.presentation.view;

import app.ads.AdAnimationListener;

import banner.AdSize;
import banner.AdView;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.R;


import task.BooleanResult;

import app.export.AdAvailabilityCheck;

public class CustomAdView extends FrameLayout {
    public AdView adView;
    public final AdAvailabilityCheck adConfig;

    public CustomAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BaseApplication application =
                (BaseApplication) getContext().getApplicationContext();
        adConfig = (AdAvailabilityCheck) application.appComponent.adAvailabilityCheckProvider.get();
        AdSize adSize = null;

        // run(null) yields a BooleanResult, and a true value skips the whole ad setup, so callers
        // of adView must expect null.
        if (!((BooleanResult) adConfig.run(null)).value) {
            adView = new AdView(context);
            adView.setAdUnitId(getResources().getString(R.string.admob_ad_unit_id));
            Context displayContext = getContext();
            if (displayContext != null) {
                Display display = ((WindowManager) displayContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                float density = metrics.density;
                // Width in dp is truncated, e.g. 1080 px at density 2.625 gives 411.
                int widthDp = (int) (metrics.widthPixels / density);
                AdSize defaultSize = AdSize.DEFAULT;
                Resources resources = (displayContext.getApplicationContext() != null ? displayContext.getApplicationContext()
                        : displayContext).getResources();
                DisplayMetrics displayMetrics;
                int heightDp;
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    // -1 marks that the resources or their metrics or configuration were
                    // unavailable, which leads to AdSize.INVALID below.
                    heightDp = -1;
                }
                if (heightDp == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // Height scales with the width, capped at 15% of the screen height (max 90dp) and at least 50dp
                    int maxHeight = Math.min(90, Math.round(heightDp * 0.15F));
                    // Example: widthDp 411 falls to the last branch, round(411/320*50) = 64, and
                    // with heightDp 780 the cap is min(90, 117) = 90, so the height is 64; widthDp
                    // 700 gives round(700/728*90) = 87.
                    int height = Math.max(Math.min(widthDp > 655 ? Math.round(widthDp / 728.0F * 90.0F)
                            : widthDp > 632 ? 81
                            : widthDp > 526 ? Math.round(widthDp / 468.0F * 60.0F)
                            : widthDp > 432 ? 68 : Math.round(widthDp / 320.0F * 50.0F), maxHeight), 50);
                    adSize = new AdSize(widthDp, height);
                }
                // The adaptive flag is set on whichever size was chosen, INVALID included.
                adSize.adaptive = true;
            }
            // adSize is still null only when getContext() returned null, and DEFAULT is used then.
            adView.setAdSize(adSize == null ? AdSize.DEFAULT : adSize);
            adView.setAdListener(new AdAnimationListener());
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            // Index 0 makes the ad the first child, drawn beneath any siblings added later.
            addView(adView, 0, layoutParams);
        }
    }
}
