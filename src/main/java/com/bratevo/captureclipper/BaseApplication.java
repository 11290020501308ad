/*
 * Prepares the process before any screen starts. In attachBaseContext it installs the app's
 * secondary dex files, unless the VM already supports multidex or no ApplicationInfo can be read.
 * In onCreate it plants a log tree, sets the shared analytics instance once, and stores the
 * application context and a main-thread Handler in the static AppGlobals. It then starts
 * background HostFilter work and builds the AppComponent, whose providers are chained in
 * dependency order. Activities read appComponent afterwards to get their use cases, so it must be
 * complete before the first activity is created.
 */
package com.bratevo.captureclipper;

import analytics.AnalyticsTracker;

import app.data.DataModule;

import di.AppComponent;

import app.dispatch.TaskRunnable;

import app.domain.DomainModule;

import app.factory.ClipRepositoryFactory;
import app.factory.CounterRepositoryFactory;
import app.factory.PreferenceRepositoryFactory;
import app.factory.PreferenceUseCaseFactory;
import app.factory.StorageRepositoryFactory;
import app.factory.StorageSetupFactory;

import app.inject.Singletons;

import app.logging.LogTree;
import logging.Logger;

import app.multidex.DexInstaller;

import app.provider.ContextModule;
import app.provider.ContextModuleProvider;

import adblock.HostFilter;

import app.support.IndexedFactory;

import app.util.AppGlobals;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executors;

public class BaseApplication extends Application {
    /**
     * Stays null until the end of onCreate; MainActivity reads it in its own onCreate, which
     * Android runs after Application.onCreate.
     */
    public AppComponent appComponent;

    // region Override

    /**
     * Installs the secondary dex files on VMs without native multidex support.
     */
    @Override
    public final void attachBaseContext(Context base) {
        // Must run first: getApplicationInfo below delegates to the base context attached here.
        super.attachBaseContext(base);
        HashSet installedApks = DexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        // A multidex-capable VM returns before ApplicationInfo is read, so nothing is installed.
        if (DexInstaller.vmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            // A failing getApplicationInfo is treated like a null result: it is logged and
            // installation is skipped instead of aborting startup.
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Install is given the APK path (sourceDir) and the app's private data directory.
            DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        // Reached only after install returned normally.
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Trees are planted before the remaining setup steps run.
        initTimber();
        AnalyticsTracker tracker = AnalyticsTracker.tracker;
        // The tracker is a shared static instance, so an analytics object that is already set is
        // kept.
        if (tracker.firebaseAnalytics == null) {
            tracker.firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        }
        AppGlobals.context = getApplicationContext();
        // The handler is bound to the main looper, so anything posted to it runs on the UI thread.
        AppGlobals.mainHandler = new Handler(AppGlobals.context.getMainLooper());
        MobileAds.a(this);
        MobileAds.b();

        // The HostFilter task runs off the main thread; submit keeps the Future, which is
        // discarded, so an exception in the task is not reported here.
        Executors.newSingleThreadExecutor().submit(new TaskRunnable(HostFilter.instance, 4, this));

        // This must be called before any WebView is created, so it happens at app start; the catch
        // lets startup go on when WebView is unavailable.
        try {
            WebView.enableSlowWholeDocumentDraw();
        } catch (AndroidRuntimeException e) {
            // WebView is not available
        }
        // Any Throwable is swallowed so a failed class load never aborts startup.
        try {
            // loads AsyncTask on the main thread
            Class.forName("android.os.AsyncTask");
        } catch (Throwable e) {
            // ignored
        }

        // Each module is created once and shared by all the factories below.
        ContextModule contextModule = new ContextModule(28, this);
        DataModule dataModule = new DataModule();
        DomainModule domainModule = new DomainModule();

        // Order matters: each factory receives a provider field's current value, so every provider
        // must be assigned before any later line passes it. For example, contextProvider comes
        // before itemStoreProvider, and counterRepositoryProvider comes before
        // reviewCounterProvider.
        AppComponent component = new AppComponent();
        // Factory class names do not match the fields they fill. PreferenceRepositoryFactory, for
        // example, fills itemStore, reviewCounter, moveFolderUp, folderOrderFixer and
        // updateCaptureFolders providers, each with a different module, dependency or trailing
        // integer.
        component.contextProvider = Singletons.provider(new ContextModuleProvider(29, contextModule));
        component.itemStoreProvider = Singletons.provider(new PreferenceRepositoryFactory(dataModule, component.contextProvider, 0));
        component.backupManagerProvider = Singletons.provider(new StorageRepositoryFactory(dataModule, component.contextProvider, 0));
        // Storage setup takes context, item store and backup manager providers, all assigned on
        // the lines above.
        component.storageSetupProvider = Singletons.provider(new StorageSetupFactory(domainModule, component.contextProvider, component.itemStoreProvider, component.backupManagerProvider, 0));
        component.counterRepositoryProvider = Singletons.provider(new CounterRepositoryFactory(dataModule, component.contextProvider, 0));
        component.reviewCounterProvider = Singletons.provider(new PreferenceRepositoryFactory(domainModule, component.counterRepositoryProvider, 2));
        component.interstitialAdCounterProvider = Singletons.provider(new ClipRepositoryFactory(domainModule, component.counterRepositoryProvider, 2));
        component.exporterProvider = Singletons.provider(new PreferenceUseCaseFactory(domainModule, component.contextProvider, component.itemStoreProvider, 0));
        component.folderStoreProvider = Singletons.provider(new ClipRepositoryFactory(dataModule, component.contextProvider, 0));
        component.moveFolderUpProvider = Singletons.provider(new PreferenceRepositoryFactory(domainModule, component.folderStoreProvider, 1));
        // Built from the same module and providers as storageSetupProvider, differing only in the
        // trailing integer.
        component.deleteFolderProvider = Singletons.provider(new StorageSetupFactory(domainModule, component.contextProvider, component.itemStoreProvider, component.backupManagerProvider, 1));
        component.listCapturesInFolderProvider = Singletons.provider(new StorageRepositoryFactory(domainModule, component.itemStoreProvider, 1));
        component.adAvailabilityCheckProvider = Singletons.provider(new StorageRepositoryFactory(domainModule, component.counterRepositoryProvider, 2));
        component.folderPathProvider = Singletons.provider(new IndexedFactory(domainModule, component.contextProvider, component.backupManagerProvider, 25));
        component.repairThumbnailsProvider = Singletons.provider(new PreferenceUseCaseFactory(domainModule, component.folderStoreProvider, component.itemStoreProvider, 1));
        component.folderOrderFixerProvider = Singletons.provider(new PreferenceRepositoryFactory(domainModule, component.folderStoreProvider, 3));
        component.renameFolderProvider = Singletons.provider(new CounterRepositoryFactory(domainModule, component.folderStoreProvider, 3));
        component.moveFolderDownProvider = Singletons.provider(new StorageRepositoryFactory(domainModule, component.folderStoreProvider, 3));
        component.itemDeleterProvider = Singletons.provider(new CounterRepositoryFactory(domainModule, component.itemStoreProvider, 1));
        component.setSortOrderProvider = Singletons.provider(new ClipRepositoryFactory(domainModule, component.itemStoreProvider, 3));
        component.updateCaptureProvider = Singletons.provider(new CounterRepositoryFactory(domainModule, component.itemStoreProvider, 4));
        component.updateCaptureFoldersProvider = Singletons.provider(new PreferenceRepositoryFactory(domainModule, component.itemStoreProvider, 4));
        component.importArchiveProvider = Singletons.provider(new ClipRepositoryFactory(domainModule, component.backupManagerProvider, 1));
        component.storageExporterProvider = Singletons.provider(new CounterRepositoryFactory(domainModule, component.backupManagerProvider, 2));
        component.reviewPresenterProvider = Singletons.provider(new ClipRepositoryFactory(domainModule, component.counterRepositoryProvider, 4));
        // Assigned only after every provider is set, so a reader sees either null or a fully wired
        // component.
        appComponent = component;
    }

    // endregion

    private void initTimber() {
        // Adds one LogTree to Logger's shared list and rebuilds the array copy of that list.
        LogTree tree;

        tree = new LogTree(1);

        if (tree == Logger.forest) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        ArrayList trees = Logger.trees;
        // Locking the list keeps the add and the rebuilt treeArray consistent if trees are planted
        // from several threads.
        synchronized (trees) {
            trees.add(tree);
            Logger.treeArray = (LogTree[]) trees.toArray(new LogTree[trees.size()]);
        }
    }
}
