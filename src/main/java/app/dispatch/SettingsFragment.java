/*
 * Builds a settings screen from the preferences XML resource, fills in summaries for the storage
 * location and app version, and sends each preference click to a dialog, an activity, a background
 * task or an external link. P runs at creation: it pulls providers from the application's
 * AppComponent, inflates the XML, selects the screen to show, adjusts entries for the ad-free
 * state and the caller, and creates the shared processing dialog and main-thread handler. A
 * registers with EventBus and refreshes the location summary, and z unregisters, so the @Subscribe
 * handlers receive events only between those two calls. The handlers depend on dialog and
 * mainHandler, so P must have run first.
 */
package app.dispatch;

import com.bratevo.captureclipper.R;

import app.action.ClearEvent;
import app.action.ClipDialog;
import app.action.IconTitleDialog;
import app.action.MultiAction;
import app.action.ResetEvent;

import app.dialog.DialogBuilder;

import app.export.AdAvailabilityCheck;
import app.export.FolderPath;
import app.export.ImportArchive;
import app.export.RepairThumbnails;
import app.export.StorageExporter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;
import com.google.android.gms.internal.ads.Xq;
import com.google.android.gms.internal.ads.gd;

import java.io.Serializable;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.domain.AdFreeState;
import task.ExportResult;
import task.ImportResult;
import task.TaskResult;
import task.TaskRunner;
import task.ThumbnailsRepairedEvent;

import type.CallerType;

import app.task.DelayedAction;

import app.files.FileUtils;

import app.webview.DarkModeCompat;

import app.licensedialog.DialogState;
import app.licensedialog.LicenseButtonListener;
import app.licensedialog.LicenseChromeClient;
import app.licensedialog.DismissListener;
import app.licensedialog.ShowListener;

import org.greenrobot.eventbus.EventBus;

import app.notice.LicenseEntry;
import app.notice.LicenseList;

import app.license.LicenseType;

import notice.Toaster;

import app.text.Strings;

import analytics.AnalyticsTracker;

import di.AppComponent;

public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Non-cancelable processing dialog created in P. It is shown when a thumbnail repair starts
     * and on ResetEvent or ClearEvent, and is null until P runs.
     */
    public IconTitleDialog dialog;

    /**
     * Bound to the activity's main looper in P. Result events use it to run their follow-up work
     * 1500 ms after the event arrives.
     */
    public Handler mainHandler;

    /**
     * Fetched from the AppComponent in P. Its run(null) result is cast to AdFreeState to decide
     * whether the ad-free entry is changed.
     */
    public AdAvailabilityCheck adFreeProvider;

    /**
     * Its run(null) result carries the location text in data. Both P and A read it, so the summary
     * is refreshed each time A runs, not only at creation.
     */
    public FolderPath locationProvider;

    /**
     * Handed to TaskRunner.run when the repair entry is clicked, and completion comes back as a
     * ThumbnailsRepairedEvent.
     */
    public RepairThumbnails thumbnailRepairer;

    @Override
    public final void A() {
        this.C = true;
        EventBus.getDefault().register(this);
        Preference locationPreference = findPreference("pref_key_location");
        TaskResult locationState = locationProvider.run(null);
        Objects.requireNonNull(locationPreference);
        locationPreference.setSummary((CharSequence) locationState.data);
    }

    @Override
    public final void P(String str) {
        AppComponent appComponent = ((BaseApplication) requireActivity().getApplicationContext()).appComponent;
        adFreeProvider = (AdAvailabilityCheck) appComponent.adAvailabilityCheckProvider.get();
        locationProvider = (FolderPath) appComponent.folderPathProvider.get();
        thumbnailRepairer = (RepairThumbnails) appComponent.repairThumbnailsProvider.get();
        // Without l0_3 there is nothing to inflate into, so the method fails fast with a
        // RuntimeException.
        PreferenceManager preference = this.l0_3;
        if (preference == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        // Inflate the settings XML without committing intermediate edits
        Context context = requireContext();
        preference.e = true;
        PreferenceInflater inflater = new PreferenceInflater(context, preference);
        XmlResourceParser xml = context.getResources().getXml(R.xml.preferences);
        PreferenceGroup inflated;
        try {
            // The parser is closed in the finally block, so it is released even when inflation
            // throws.
            inflated = inflater.c(xml);
        } finally {
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
        Preference preferenceScreen2 = preferenceScreen;
        preferenceScreen2.j(preference);
        // Any pending editor is applied once after the whole tree is inflated, rather than once
        // per edit made during inflation.
        SharedPreferences.Editor editor = preference.d;
        if (editor != null) {
            editor.apply();
        }
        preference.e = false;
        // A key that is missing returns null, and null fails the instanceof test, so an unknown
        // key and a key for a non-screen preference both raise IllegalArgumentException.
        if (str != null) {
            preferenceScreen2 = preferenceScreen.findPreference(str);
            if (!(preferenceScreen2 instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(Strings.format("Preference object with key ", str, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen targetScreen = (PreferenceScreen) preferenceScreen2;
        PreferenceManager preference2 = this.l0_3;
        PreferenceGroup preferenceGroup = preference2.g;
        // The screen is swapped only when it differs from the current one. The old group gets m(),
        // and when o0 is set, message 1 is sent to q0 only if none is already pending, so repeated
        // swaps queue at most one message.
        if (targetScreen != preferenceGroup) {
            if (preferenceGroup != null) {
                preferenceGroup.m();
            }
            preference2.g = targetScreen;
            n0 = true;
            if (o0) {
                Handler q0 = this.q0;
                if (!q0.hasMessages(1)) {
                    q0.obtainMessage(1).sendToTarget();
                }
            }
        }
        Preference adFreePreference = findPreference("pref_key_ad_free");
        // The entry is changed only when adFree is true, and then only if v is set. When adFree is
        // false, the entry keeps whatever state the XML gave it. removeCallbacks before post keeps
        // at most one copy of h queued on g.
        if (((AdFreeState) adFreeProvider.run(null)).adFree) {
            Objects.requireNonNull(adFreePreference);
            if (adFreePreference.v) {
                adFreePreference.v = false;
                PreferenceGroupAdapter xmlPreferenceAdapter = adFreePreference.F;
                if (xmlPreferenceAdapter != null) {
                    Handler handler = xmlPreferenceAdapter.g;
                    handler.removeCallbacks(xmlPreferenceAdapter.h);
                    handler.post(xmlPreferenceAdapter.h);
                }
            }
        }
        // The dialog is built once here and reused by every click and event that shows it.
        IconTitleDialog iconTitleDialog = new IconTitleDialog(d());
        iconTitleDialog.builder.setMessage(R.string.processing);
        iconTitleDialog.builder.setCancelable(false);
        dialog = iconTitleDialog;
        mainHandler = new Handler(requireActivity().getMainLooper());
        CallerType caller = CallerType.MAIN;
        // The caller stays MAIN when there are no arguments or the stored value is not a
        // CallerType.
        Bundle bundle = this.mArguments;
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("bundle_key_caller");
            if (serializable instanceof CallerType) {
                caller = (CallerType) serializable;
            }
        }
        // The data category is only shown when opened from the main screen
        boolean showData = caller == CallerType.MAIN;
        Preference dataCategory = findPreference("category_data");
        Objects.requireNonNull(dataCategory);
        // Unlike the ad-free entry, v is written in both directions. For example, a non-MAIN
        // caller gives showData false, and v is cleared only if it is currently true.
        if (dataCategory.v != showData) {
            dataCategory.v = showData;
            PreferenceGroupAdapter xmlPreferenceAdapter2 = dataCategory.F;
            if (xmlPreferenceAdapter2 != null) {
                Handler handler = xmlPreferenceAdapter2.g;
                handler.removeCallbacks(xmlPreferenceAdapter2.h);
                handler.post(xmlPreferenceAdapter2.h);
            }
        }
        Context packageContext = requireContext();
        String versionName = null;
        try {
            // If the package lookup fails, versionName stays null. The formatted string then shows
            // the text "null" in place of the version.
            versionName = packageContext.getPackageManager().getPackageInfo(packageContext.getPackageName(), 1).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // The version name is passed as the format argument of the version_summary string.
        String versionSummary = getResources().getString(R.string.version_summary, versionName);
        Preference aboutPreference = findPreference("pref_key_about");
        Objects.requireNonNull(aboutPreference);
        String aboutTitle = aboutPreference.a.getString(R.string.about_title);
        // The title is written, and g() is called, only when the text actually differs.
        if (!TextUtils.equals(aboutTitle, aboutPreference.g)) {
            aboutPreference.g = aboutTitle;
            aboutPreference.g();
        }
        aboutPreference.setSummary(versionSummary);
        // Same lookup as in A, so the summary is correct even before A first runs.
        Preference locationPreference = findPreference("pref_key_location");
        TaskResult locationState = locationProvider.run(null);
        Objects.requireNonNull(locationPreference);
        locationPreference.setSummary((CharSequence) locationState.data);
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.k;
        if ("pref_key_license".equals(key)) {
            AppCompatActivity host = d();
            String title = host.getString(R.string.notices_title);
            String closeText = host.getString(R.string.notices_close);
            String style = host.getString(R.string.notices_default_style);
            LicenseList licenseList = new LicenseList();
            licenseList.add(new LicenseEntry("PNGJ", "https://github.com/leonbloy/pngj/", "Copyright 2009-2012 Hernan J. Gonzalez", new LicenseType(0)));
            licenseList.add(new LicenseEntry("Subsampling Zoom Image View", "https://github.com/davemorrissey/subsampling-scale-image-view", "Copyright 2015 David Morrissey.", new LicenseType(0)));
            licenseList.add(new LicenseEntry("Material Dialogs", "https://github.com/afollestad/material-dialogs", "Copyright (c) 2015 Aidan Michael Follestad", new LicenseType(1)));
            licenseList.add(new LicenseEntry("LicensesDialog", "https://github.com/PSDev/LicensesDialog", "Copyright 2013 Philip Schiffer", new LicenseType(0)));
            licenseList.add(new LicenseEntry("EventBus", "https://github.com/greenrobot/EventBus", "Copyright (C) 2012 Markus Junginger, greenrobot (http://greenrobot.de)", new LicenseType(0)));
            licenseList.add(new LicenseEntry("Dagger2", "https://github.com/google/dagger", "Copyright 2014 Square, Inc., Copyright 2012 Google, Inc.", new LicenseType(0)));
            licenseList.add(new LicenseEntry("Timber", "https://github.com/JakeWharton/timber", "Copyright 2013 Jake Wharton", new LicenseType(0)));
            licenseList.add(new LicenseEntry("Android-Iconics", "https://github.com/mikepenz/Android-Iconics", "Copyright 2021 Mike Penz", new LicenseType(0)));
            licenseList.add(new LicenseEntry("Font Awesome", "http://fortawesome.github.io/Font-Awesome/", "Copyright Dave Gandy", new LicenseType(2)));
            licenseList.add(new LicenseEntry("Okio", "https://github.com/square/okio", "Copyright 2013 Square, Inc.", new LicenseType(0)));
            licenseList.add(new LicenseEntry("SimpleStorage", "https://github.com/anggrayudi/SimpleStorage", "Copyright © 2020-2023 Anggrayudi Hardiannico A.", new LicenseType(0)));
            licenseList.add(new LicenseEntry("AppCompatActivity", "https://github.com/android/platform_development", "Copyright (C) 2014 The Android Open Source Project", new LicenseType(0)));
            String noticesHtml;
            // Any failure while producing the notices HTML is rethrown unchecked, so the click
            // fails instead of opening an empty dialog.
            try {
                gd gdVar = new gd(host);
                gdVar.d = licenseList;
                gdVar.e = style;
                noticesHtml = gdVar.a();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            DialogState dialogState = new DialogState();
            WebView webView = new WebView(host);
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(true);
            // Follow the system night mode where the WebView supports forced dark
            if (FileUtils.isEnabled("FORCE_DARK")) {
                // 48 and 32 are Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. For
                // example, uiMode 0x21 & 48 gives 32, so the first branch runs; 0x11 & 48 gives
                // 16, so the second runs.
                if ((host.getResources().getConfiguration().uiMode & 48) == 32) {
                    DarkModeCompat.setForceDark(settings, 2);
                } else {
                    DarkModeCompat.setForceDark(settings, 0);
                }
            }
            webView.setWebChromeClient(new LicenseChromeClient(host, 0));
            // The HTML is loaded inline with no base URL, so it is rendered without fetching a
            // page.
            webView.loadDataWithBaseURL(null, noticesHtml, "text/html", "utf-8", null);
            DialogBuilder dialogBuilder = new DialogBuilder(host);
            // Title, WebView, close text and button listener are stored on the builder's params,
            // so they must be set before create().
            Xq xq = (Xq) dialogBuilder.params;
            xq.h = title;
            xq.s = webView;
            LicenseButtonListener licenseButtonListener = new LicenseButtonListener(0);
            xq.k = closeText;
            xq.l = licenseButtonListener;
            AlertDialog alertDialog = dialogBuilder.create();
            // Both listeners share the same DialogState instance, so the show and dismiss
            // callbacks see one common state.
            alertDialog.setOnDismissListener(new DismissListener(dialogState));
            alertDialog.setOnShowListener(new ShowListener(dialogState, alertDialog));
            alertDialog.show();
        } else if ("pref_key_storage_setting".equals(key)) {
            AppCompatActivity host = requireActivity();
            Intent intent = new Intent(host, StorageSettingActivity.class);
            // The storage activity is started with INTENT_KEY_MENU_ENABLED set to false.
            intent.putExtra("INTENT_KEY_MENU_ENABLED", false);
            startActivity(intent);
        } else if ("pref_key_backup".equals(key)) {
            Activity activity = d();
            ClipDialog clipDialog = new ClipDialog(activity);
            // The presenter is assigned before show(). The backup and restore branches differ only
            // in presenter, message and the MultiAction code (0 here, 1 for restore).
            clipDialog.presenter = (StorageExporter) ((BaseApplication) activity.getApplication()).appComponent.storageExporterProvider.get();
            clipDialog.builder.setMessage(R.string.backup_confirm);
            clipDialog.builder.setPositiveButton(R.string.ok, new MultiAction(0, clipDialog));
            clipDialog.builder.setNegativeButton(R.string.cancel, null);
            clipDialog.show();
        } else if ("pref_key_restore".equals(key)) {
            Activity activity = d();
            ClipDialog clipDialog2 = new ClipDialog(activity);
            clipDialog2.presenter = (ImportArchive) ((BaseApplication) activity.getApplication()).appComponent.importArchiveProvider.get();
            clipDialog2.builder.setMessage(R.string.restore_confirm);
            clipDialog2.builder.setPositiveButton(R.string.ok, new MultiAction(1, clipDialog2));
            clipDialog2.builder.setNegativeButton(R.string.cancel, null);
            clipDialog2.show();
        } else if ("pref_key_repair_thumbnail".equals(key)) {
            // The repair is started first and the processing dialog shown second. Completion
            // arrives later as a ThumbnailsRepairedEvent.
            TaskRunner.run(thumbnailRepairer);
            dialog.show();
        } else if ("pref_key_help".equals(key)) {
            // The analytics event is recorded before the launch attempt, so it is counted even
            // when no app can open the link.
            AnalyticsTracker.tracker.trackEvent("menu", "click", "help");
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.appmaker.example/app/help.html")));
            } catch (ActivityNotFoundException unused) {
                // With no activity to handle the VIEW intent, a toast is shown instead of letting
                // ActivityNotFoundException escape.
                Toaster.show(R.string.no_app_found);
            }
        } else if ("pref_key_privacy_policy".equals(key)) {
            AnalyticsTracker.tracker.trackEvent("menu", "click", "privacy_policy");
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://appmaker.example/privacy.html")));
            } catch (ActivityNotFoundException unused2) {
                Toaster.show(R.string.no_app_found);
            }
        } else if ("pref_key_ad_free".equals(key)) {
            // Open the store app first, falling back to the store web page
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app.extension")));
            } catch (ActivityNotFoundException unused3) {
                try {
                    // Reached only when the market scheme cannot be resolved. If the web link also
                    // fails, the user gets the same toast as the other links.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app.extension")));
                } catch (ActivityNotFoundException unused4) {
                    Toaster.show(R.string.no_app_found);
                }
            }
        }
        // Returns false for every key, including those handled above.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResetEvent resetEvent) {
        dialog.show();
    }

    @Override
    public final void z() {
        this.C = true;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearEvent clearEvent) {
        // Same reaction as to ResetEvent: only the processing dialog is shown.
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImportResult importResult) {
        // The import result is handled 1500 ms after the event, by a TaskRunnable built with code
        // 1 that keeps references to this fragment and the result.
        mainHandler.postDelayed(new TaskRunnable(this, 1, importResult), 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ExportResult exportResult) {
        // Same delay and pattern as import, but with code 0 and the export result.
        mainHandler.postDelayed(new TaskRunnable(this, 0, exportResult), 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ThumbnailsRepairedEvent thumbnailsRepairedEvent) {
        // The follow-up runs as DelayedAction code 2 on the main handler after the same 1500 ms
        // delay. No result object is passed to it.
        mainHandler.postDelayed(new DelayedAction(2, this), 1500);
    }
}
