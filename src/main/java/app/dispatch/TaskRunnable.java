/*
 * Runs one of many small, unrelated jobs, chosen by the int kind. run() casts the two stored
 * objects to the types that kind expects. The jobs include backup and restore result dialogs,
 * recording a non-fatal crash event, loading a host list from assets, forwarding ad callbacks,
 * collecting app and device details for a callback, finishing scheduled jobs, chaining queued
 * tasks and filling futures. The contract is the pairing of kind with the runtime types of
 * queueResult and argument: a mismatch is not caught at construction and only fails as a
 * ClassCastException when run() executes. Kinds 21 and 22 go through the two private helpers, and
 * any kind outside 0 to 23 falls to the default branch, which runs a Callable into a future.
 */
package app.dispatch;

import com.bratevo.captureclipper.R;

import app.action.IconTitleDialog;
import app.action.MultiListener;

import adblock.HostFilter;

import adinfo.AdInfoCallback;

import appquery.AppQuery;

import androidx.appcompat.app.AppCompatActivity;
import compat.TaskQueue;

import counter.RetryCounter;

import crash.CrashController;
import crash.CrashCore;
import crash.UncaughtHandler;

import crashevent.EventMetadata;

import crashsession.SessionRecorder;

import devicequery.DeviceQuery;

import deviceinfo.AppDetails;
import deviceinfo.AppDetailsCallback;
import deviceinfo.ConnectionTypeMap;
import deviceinfo.DeviceDetails;
import deviceinfo.DeviceDetailsCallback;
import deviceinfo.Orientation;
import deviceinfo.ProbeHolder;

import enums.TypedConstants;

import errors.ErrorReporter;

import executors.TaskFuture;
import executors.ThreadSetup;

import fonts.TypefaceReceiver;

import holders.ValueHolder;

import inject.SourceHandler;
import inject.ValueSource;

import adlogging.Logger;

import task.ExportResult;
import task.ImportResult;

import probes.Probe;

import dialog.DialogController;

import providers.LazySource;
import providers.SetSource;

import reporting.ReportQueue;

import results.Outcome;
import results.ParseResult;

import streams.Deadline;
import streams.InputSource;
import streams.LineSource;

import transport.RuntimeHolder;
import transport.TransportHandle;
import transport.TransportTarget;

import urgency.Urgency;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.datastore.preferences.protobuf.g0_2;

import com.bratevo.captureclipper.BaseApplication;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.socdm.adgeneration.ADG;
import com.socdm.adgeneration.ADGConsts;
import com.socdm.adgeneration.ADGListener;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.socdm.d.adgeneration.video.ADGPlayerAdManager;
import com.socdm.d.adgeneration.video.ADGPlayerError;
import com.socdm.d.adgeneration.wipe.ADGWipe;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import jp.supership.sscore.adid.SSCoreFailedToGetAdInfoException;
import jp.supership.sscore.device.SSCoreAppInfoProvidable$AppInfoException;
import jp.supership.sscore.device.SSCoreDeviceProvidable$DeviceException;
import jp.supership.sscore.type.Optional$NotPresentException;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(); being final, an instance always performs the same job each time
     * it is run.
     */
    public final int kind;
    /**
     * Main target of the job, such as a fragment, controller, callback, queue or Callable, cast to
     * the type the kind expects.
     */
    public final Object queueResult;
    /**
     * Secondary input of the job, such as a result, throwable, context, latch or listener; in the
     * default branch it must be a ValueHolder whose value is a TaskFuture.
     */
    public final Object argument;

    /**
     * Nothing here checks that kind matches the two objects, so a wrong pairing only shows up when
     * run() casts them.
     */
    public TaskRunnable(Object queueResult, int kind, Object argument) {
        this.kind = kind;
        this.queueResult = queueResult;
        this.argument = argument;
    }
    /**
     * Fixes kind to 3, so running this instance records the throwable as a non-fatal event through
     * the core's controller.
     */
    public TaskRunnable(CrashCore core, Throwable throwable) {
        this.kind = 3;
        Map map = Collections.EMPTY_MAP;
        this.queueResult = core;
        this.argument = throwable;
    }


    /**
     * Kind 21 hands a value source to a LazySource, and this may happen only once: if the delegate
     * is no longer LazySource.EMPTY the call throws IllegalStateException. Under the source's lock
     * the waiting handler is taken out and cleared and the delegate is set, so any later reader of
     * the source sees the new delegate.
     */
    private final void provideResult() {
        LazySource source = (LazySource) this.queueResult;
        ValueSource restoreResult = (ValueSource) this.argument;
        if (source.delegate != LazySource.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        SourceHandler action;
        synchronized (source) {
            action = source.handler;
            source.handler = null;
            source.delegate = restoreResult;
        }
        // The handler receives the same source that was just installed as the delegate, so it and
        // later readers work from one value.
        action.handle(restoreResult);
    }


    /**
     * Kind 22 adds a value source to a SetSource. While values is still null, the unresolved
     * source is parked in pending and get() is put off. Once values exists, the source is resolved
     * at once and its result is added. Both paths hold the source's lock, so switching from
     * pending to values cannot interleave with an add.
     */
    private final void enqueueResult() {
        SetSource source = (SetSource) this.queueResult;
        ValueSource restoreResult = (ValueSource) this.argument;
        synchronized (source) {
            if (source.values == null) {
                source.pending.add(restoreResult);
                return;
            }
            // get() runs while the lock is held, so a slow source delays every other add to the
            // same SetSource.
            source.values.add((Object) restoreResult.get());
        }
    }

    // Runs the task selected by the kind given at construction.
    @Override
    public final void run() {

        switch (this.kind) {

            case 0: {
                // Kind 0 reports a backup result. Any dialog the fragment is currently showing is
                // dismissed first, so the result dialog does not stack on top of it.
                SettingsFragment settingsFragment = (SettingsFragment) this.queueResult;
                ExportResult result = (ExportResult) this.argument;
                DialogController dialogController = settingsFragment.dialog.current;
                if (dialogController != null) {
                    dialogController.dismiss();
                }
                AppCompatActivity activity = settingsFragment.requireActivity();
                boolean success = result.success;
                IconTitleDialog dialog = new IconTitleDialog(activity);
                // The message depends only on result.success. The OK button is given a null
                // listener, so no extra action is attached to it.
                dialog.builder.setMessage(success ? R.string.backup_success : R.string.backup_fail);
                dialog.builder.setPositiveButton(R.string.ok, null);
                dialog.show();
                return;
            }

            case 1: {
                // Kind 1 follows the same steps as kind 0 for a restore result and differs only in
                // the two message strings.
                SettingsFragment settingsFragment2 = (SettingsFragment) this.queueResult;
                ImportResult result2 = (ImportResult) this.argument;
                DialogController dialogController2 = settingsFragment2.dialog.current;
                if (dialogController2 != null) {
                    dialogController2.dismiss();
                }
                AppCompatActivity activity2 = settingsFragment2.requireActivity();
                boolean success2 = result2.success;
                IconTitleDialog dialog2 = new IconTitleDialog(activity2);
                dialog2.builder.setMessage(success2 ? R.string.restore_success : R.string.restore_fail);
                dialog2.builder.setPositiveButton(R.string.ok, null);
                dialog2.show();
                return;
            }

            case 2: {
                // Kind 2 sets the controller's flag stored under the given version string to
                // Boolean.FALSE.
                CrashController controller = (CrashController) this.queueResult;
                String version = (String) this.argument;
                controller.setFlag(version, Boolean.FALSE);
                return;
            }

            case 3: {
                // Kind 3 records a throwable as a non-fatal event for the open crash session. The
                // timestamp and thread come from when and where this task runs, not from where the
                // throwable was raised.
                CrashCore core = (CrashCore) this.queueResult;
                Throwable throwable = (Throwable) this.argument;
                Map map = Collections.EMPTY_MAP;
                CrashController controller = core.controller;
                Thread thread = Thread.currentThread();
                long timeMillis = System.currentTimeMillis();
                UncaughtHandler handler = controller.uncaughtHandler;
                // While the uncaught-exception handler reports it is handling a crash, the
                // non-fatal event is dropped, so it cannot interleave with that fatal one.
                if (handler != null && handler.handling.get()) {
                    return;
                }
                // The event time is in whole seconds with the remainder truncated; for example,
                // 12,345 ms becomes 12 s.
                long seconds = timeMillis / 1000;
                String sessionId = controller.currentSessionId();
                // With no open session there is nowhere to write the event, so it is logged as a
                // warning and discarded.
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    return;
                }
                // The metadata carries an empty key map alongside the session id and time in
                // seconds.
                EventMetadata metadata = new EventMetadata(sessionId, seconds, map);
                SessionRecorder recorder = controller.sessionRecorder;
                String message = "Persisting non-fatal event for session ".concat(sessionId);
                // The message is built but logged only when verbose logging is enabled for this
                // tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
                // The event is stored under the type "error" with the current thread, and false is
                // passed as the last flag.
                recorder.persistEvent(throwable, thread, "error", metadata, false);
                return;
            }

            case 4: {
                // Kind 4 fills the filter's host set from the bundled hosts asset, one line at a
                // time.
                HostFilter filter = (HostFilter) this.queueResult;
                Context application = (BaseApplication) this.argument;
                HashSet hashSet = filter.hosts;
                InputStream open = null;
                LineSource source = null;
                try {
                    open = application.getAssets().open("logroid_adaway-hosts.txt");
                    // The asset stream is wrapped in an InputSource with a new Deadline and read
                    // through the returned LineSource.
                    source = g0_2.a(new InputSource(open, new Deadline()));
                    while (true) {
                        String line = source.readLine();
                        // Reaching end of input returns from inside the try; the finally block
                        // still closes the line source and the stream.
                        if (line == null) {
                            return;
                        }
                        if (line.startsWith("127.0.0.1 ")) {
                            String replace = line.replace("127.0.0.1", "");
                            hashSet.add(replace.trim());
                        }
                        hashSet.add(line);
                    }
                } catch (IOException e) {
                    // An IOException is reported rather than rethrown, and any hosts added before
                    // the failure stay in the set.
                    ErrorReporter.report(e);
                } finally {
                    // The source is closed before the stream; either can still be null if opening
                    // failed partway.
                    HostFilter.closeQuietly(source);
                    HostFilter.closeQuietly(open);
                }
                return;
            }

            case 5: {
                // Kind 5 passes a ready Typeface to its receiver.
                TypefaceReceiver receiver = (TypefaceReceiver) this.queueResult;
                receiver.onTypefaceReady((Typeface) this.argument);
                return;
            }

            case 6:
                // Kinds 6 and 7 forward to static methods of the player ad manager, one taking a
                // view group and the other a player error.
                ADGPlayerAdManager.a((ADGPlayerAdManager) this.queueResult, (ViewGroup) this.argument);
                return;

            case 7:
                ADGPlayerAdManager.b((ADGPlayerAdManager) this.queueResult, (ADGPlayerError) this.argument);
                return;

            case 8: {
                // Kind 8 handles a failed ad load on a wipe ad. It sets the wipe's field d to GONE
                // and then passes the error code to the listener, only when a listener is set.
                ADGWipe adgWipe = (ADGWipe) this.queueResult;
                ADGConsts.ADGErrorCode errorCode = (ADGConsts.ADGErrorCode) this.argument;
                adgWipe.d.setVisibility(View.GONE);
                ADGListener adgListener = adgWipe.e;
                if (adgListener != null) {
                    adgListener.onFailedToReceiveAd(errorCode);
                }
                return;
            }

            case 9: {
                // Kind 9 asks the transport runtime to upload the queue's transport target at the
                // highest urgency and then releases the latch.
                ReportQueue queue = (ReportQueue) this.queueResult;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    TransportHandle handle = queue.transport;
                    Urgency urgency = Urgency.HIGHEST;
                    TransportTarget target = ((TransportTarget) handle.context).withPriority(urgency);
                    // Any exception from the upload is ignored, so the countdown below always runs
                    // and a thread waiting on the latch is released whether or not the upload
                    // worked.
                    RuntimeHolder.getInstance().uploader.upload(target, 1);
                } catch (Exception ignored) {
                }
                countDownLatch.countDown();
                return;
            }

            case 10: {
                // Kind 10 tells the job scheduler that the job is finished; false is the
                // reschedule flag of JobService.jobFinished, so no retry is requested.
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.queueResult;
                JobParameters jobParameters = (JobParameters) this.argument;
                int marker = JobInfoSchedulerService.a;
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }

            case 11: {
                // Kind 11 reports an ad-info failure built from a plain message; a null callback
                // makes the task do nothing.
                AdInfoCallback callback = (AdInfoCallback) this.queueResult;
                String message = (String) this.argument;
                if (callback != null) {
                    callback.onFailure(new SSCoreFailedToGetAdInfoException(message));
                    return;
                }
                return;
            }

            case 12: {
                // Kind 12 does the same as kind 11 but builds the message from the throwable's
                // toString().
                AdInfoCallback callback = (AdInfoCallback) this.queueResult;
                Throwable error = (Throwable) this.argument;
                if (callback != null) {
                    callback.onFailure(new SSCoreFailedToGetAdInfoException(error.toString()));
                    return;
                }
                return;
            }
            case 13: {
                // Kind 13 builds app details from the context held by the query and delivers one
                // Outcome to the callback on each path.
                AppQuery query = (AppQuery) this.queueResult;
                AppDetailsCallback callback = (AppDetailsCallback) this.argument;
                AppDetails details;
                PackageInfo packageInfo;
                String str;
                Outcome result;
                ParseResult holder = (ParseResult) query.contextHolder;
                // With no context, the failure outcome is delivered at the shared delivery call
                // after this block.
                if (holder.isEmpty()) {
                    result = Outcome.failure(new SSCoreAppInfoProvidable$AppInfoException("The AppInfo instance isn't created because the context is null."));
                } else {
                    Context context = (Context) holder.value;
                    Objects.requireNonNull(context);
                    Context appContext = context;
                    PackageManager packageManager = appContext.getPackageManager();
                    try {
                        // Reads the app's own package info with no extra flags.
                        // NameNotFoundException becomes a failure outcome that is delivered and
                        // returned right away.
                        packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        str = e.toString();
                        Outcome failure = Outcome.failure(new
                                SSCoreAppInfoProvidable$AppInfoException(str));
                        callback.deliver(failure);
                        return;
                    }
                    // A null package name or version name is replaced with an empty string, so
                    // AppDetails always receives non-null strings.
                    str = appContext.getPackageName();
                    if (str == null) {
                        str = "";
                    }
                    String appName = packageManager.getApplicationLabel(appContext.getApplicationInfo()).toString();
                    String versionName = packageInfo.versionName;
                    if (versionName == null) {
                        versionName = "";
                    }
                    int versionCode = packageInfo.versionCode;
                    details = new AppDetails(str, appName, versionName, versionCode);
                    result = Outcome.success(details);
                    // The success path delivers and returns here, so the delivery after this block
                    // is reached only when there is no context.
                    callback.deliver(result);
                    return;
                }
                callback.deliver(result);
                return;
            }

            case 14: {
                // Kind 14 collects device details into one DeviceDetails and delivers one Outcome
                // to the listener. The outcome is a failure only when the query holds no context.
                DeviceQuery query = (DeviceQuery) this.queueResult;
                DeviceDetailsCallback listener = (DeviceDetailsCallback) this.argument;

                ConnectivityManager connectivityManager;
                // connectionState starts at 1. It becomes 2 for Wi-Fi or 3 for any other
                // transport, but only when the device is connected and its capabilities can be
                // read. A failure in either check keeps the earlier value and only logs a warning.
                int connectionState = 1;
                TelephonyManager telephonyManager;
                Outcome outcome;
                Probe probe;
                ParseResult holder = (ParseResult) query.contextHolder;
                if (holder.isEmpty()) {
                    outcome = Outcome.failure(new SSCoreDeviceProvidable$DeviceException("The Device instance isn't created because the context is null."));
                } else {
                    Context context2 = (Context) holder.value;
                    Objects.requireNonNull(context2);
                    // The shared ProbeHolder instance is created lazily under the class lock, so
                    // concurrent runs create at most one, and later runs reuse it.
                    synchronized (ProbeHolder.class) {
                        if (ProbeHolder.instance == null) {
                            ProbeHolder.instance = new Probe(13);
                        }
                        probe = ProbeHolder.instance;
                    }
                    ParseResult networkHolder = (ParseResult) query.contextHolder;
                    boolean connected = false;
                    try {
                        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. A missing
                        // active network throws NotPresentException, which is caught below, so
                        // connected stays false.
                        connectivityManager = (ConnectivityManager) ((Context) networkHolder.get()).getSystemService("connectivity");
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo == null) {
                            throw new Optional$NotPresentException();
                        }
                        connected = networkInfo.isConnected();
                    } catch (Exception e4) {
                        Logger.shared.warn("Failed to check network connection.", e4);
                    }
                    if (connected) {
                        try {
                            // The second lookup runs only when connected. If the active network's
                            // capabilities are null, the exception is caught and the state stays
                            // 1.
                            connectivityManager = (ConnectivityManager) ((Context) networkHolder.get()).getSystemService("connectivity");
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                            if (networkCapabilities == null) {
                                throw new Optional$NotPresentException();
                            }
                            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                connectionState = 2;
                            } else {
                                connectionState = 3;
                            }
                        } catch (Exception e5) {
                            Logger.shared.warn("Failed to get network connection type.", e5);
                        }
                    }
                    String connectionType = "";
                    // The state is mapped through TypedConstants.ordinal and
                    // ConnectionTypeMap.ordinals. Mapped values 1 and 2 give "carrier" and "wifi";
                    // any other value leaves the type empty.
                    switch (ConnectionTypeMap.ordinals[TypedConstants.ordinal(connectionState)]) {
                        case 1:
                            connectionType = "carrier";
                        break;
                        case 2:
                            connectionType = "wifi";
                        break;
                    }
                    Resources resources2 = context2.getResources();
                    DisplayMetrics displayMetrics = resources2.getDisplayMetrics();
                    // Pixels are converted to dp, rounded to the nearest whole number: 1080 px at
                    // density 2.75 gives 392.7, plus 0.5 is 393.2, truncated to 393.
                    int widthDp = (int) ((displayMetrics.widthPixels / displayMetrics.density) + 0.5f);
                    int heightDp = (int) ((displayMetrics.heightPixels / displayMetrics.density) + 0.5f);

                    // "phone" is the Context.TELEPHONY_SERVICE name.
                    telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                    String simOperator = telephonyManager.getSimOperator();
                    // A non-empty SIM operator code (MCC followed by MNC) gets a hyphen after its
                    // first three digits; for example "310260" becomes "310-260".
                    if (simOperator.isEmpty()) {
                        simOperator = "";
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(simOperator);
                        sb2.insert(3, "-");
                        simOperator = sb2.toString();
                    }
                    // Uses the first supported ABI, falling back to the older Build.CPU_ABI when
                    // the list is null or empty.
                    String cpuAbi = (Build.SUPPORTED_ABIS == null || Build.SUPPORTED_ABIS.length <= 0) ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0];

                    // Reports 64 bits when that ABI appears among the 64-bit ABIs and 32
                    // otherwise; for example, "arm64-v8a" gives 64.
                    int abiBits = Arrays.asList(Build.SUPPORTED_64_BIT_ABIS).contains(cpuAbi) ? 64 : 32;

                    String language = Locale.getDefault().getLanguage();
                    String localeName = Locale.getDefault().toString();
                    String timeZoneId = TimeZone.getDefault().getID();
                    String timeZone = "";
                    if (timeZoneId != null) {
                        timeZone = timeZoneId;
                    }
                    int widthPixels = displayMetrics.widthPixels;
                    int heightPixels = displayMetrics.heightPixels;
                    float density = displayMetrics.density;
                    ParseResult orientationValue;
                    int orientation2 = resources2.getConfiguration().orientation;
                    // Only portrait and landscape produce a value; any other configuration
                    // orientation gives an empty ParseResult.
                    if (orientation2 == Configuration.ORIENTATION_PORTRAIT) {
                        Orientation portrait = new Orientation("portrait");
                        orientationValue = new ParseResult(portrait);
                    } else if (orientation2 == Configuration.ORIENTATION_LANDSCAPE) {
                        Orientation landscape = new Orientation("landscape");
                        orientationValue = new ParseResult(landscape);
                    } else {
                        orientationValue = ParseResult.empty();
                    }
                    // Null build and telephony strings are replaced with "" so DeviceDetails
                    // receives only non-null strings.
                    String model = Build.MODEL;
                    String modelName = model != null ? model : "";
                    String manufacturer = Build.MANUFACTURER;
                    if (manufacturer == null) {
                        manufacturer = "";
                    }
                    String brand = Build.BRAND;
                    if (brand == null) {
                        brand = "";
                    }
                    String release = Build.VERSION.RELEASE;
                    if (release == null) {
                        release = "";
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    String operatorName = telephonyManager.getNetworkOperatorName();
                    if (operatorName == null) {
                        operatorName = "";
                    }
                    String countryIso = telephonyManager.getNetworkCountryIso();
                    if (countryIso == null) {
                        countryIso = "";
                    }
                    if (cpuAbi == null) {
                        cpuAbi = "";
                    }
                    // The argument order must match the DeviceDetails constructor exactly, since
                    // several neighbouring parameters share the same type.
                    DeviceDetails details = new DeviceDetails(connectionType, language, localeName, timeZone, widthDp, heightDp, widthPixels, heightPixels, density, orientationValue, modelName, manufacturer, brand, release, sdkInt, simOperator, operatorName, countryIso, cpuAbi, abiBits);
                    outcome = Outcome.success(details);

                }
                // This single delivery serves both the success and the no-context failure.
                listener.deliver(outcome);
                return;
            }


            case 15: {
                // Kind 15 disconnects the connection and then shuts down the executor in finally,
                // so the executor is shut down even if disconnect throws; a disconnect failure is
                // only logged.
                HttpURLConnection urlConnection2 = (HttpURLConnection) this.queueResult;
                ExecutorService executor = (ExecutorService) this.argument;
                try {
                    urlConnection2.disconnect();
                } catch (Exception e) {
                    Logger.shared.warn("Failed to disconnect.", e);
                } finally {
                    executor.shutdown();
                }
                return;
            }

            case 16: {
                // Kind 16 makes the web view visible if it is not already, logging that change. It
                // then posts a new runnable to the loader's field f.
                com.socdm.d.adgeneration.e_2 owner = (com.socdm.d.adgeneration.e_2) this.queueResult;
                View wv = (WebView) this.argument;
                ADG adg = owner.d;

                // A hidden web view is made visible and logged before the post.
                if (wv.getVisibility() != View.VISIBLE) {
                    ADG.h(adg).getLogger().e("WebView.setVisibility(VISIBLE)");
                    wv.setVisibility(View.VISIBLE);
                }
                com.socdm.d.adgeneration.k_2 loader = ADG.g(adg);
                loader.f.post(new com.socdm.d.adgeneration.g(loader, 1));
                return;
            }

            case 17: {
                // Kind 17 counts a failed ad load in the counter at adg2.d, capped at 5. When the
                // count reaches 5, the reported error becomes EXCEED_LIMIT. For example, a count
                // of 4 becomes 5 and reports EXCEED_LIMIT; a count already at 5 stays there, so
                // each later failure also reports EXCEED_LIMIT.
                com.socdm.d.adgeneration.k_2 adg2 = (com.socdm.d.adgeneration.k_2) this.queueResult;
                ADGConsts.ADGErrorCode adgErrorCode = (ADGConsts.ADGErrorCode) this.argument;
                RetryCounter counter = adg2.d;
                int i = counter.count;
                if (i < 5) {
                    counter.count = i + 1;
                }
                if (counter.count == 5) {
                    adgErrorCode = ADGConsts.ADGErrorCode.EXCEED_LIMIT;
                }
                // The log shows the original code from argument next to the code that is actually
                // reported, which may have been replaced.
                adg2.c.getLogger().f("Failed to receive an ad: " + ((ADGConsts.ADGErrorCode) this.argument) + " -> " + adgErrorCode);
                // The listener hears of the failure only when adg2.i is true and a listener is
                // set.
                if (adg2.i) {
                    com.socdm.d.adgeneration.i_2 adListener = adg2.h;
                    if (adListener != null) {
                        adListener.onFailedToReceiveAd(adgErrorCode);
                    }
                }
                return;
            }

            case 18: {
                // Kind 18 handles a received mediation native ad and replaces the counter at
                // adg3.d, which kind 17 increments, with a new RetryCounter(12).
                com.socdm.d.adgeneration.k_2 adg3 = (com.socdm.d.adgeneration.k_2) this.queueResult;
                Object mediationNativeAd = this.argument;
                adg3.c.getLogger().e("Received a mediation native ad.");
                adg3.d = new RetryCounter(12);
                // Only ADGNativeAd instances are kept in adg3.e; any other ad object is only
                // forwarded to the listener.
                if (mediationNativeAd instanceof ADGNativeAd) {
                    adg3.e.add((ADGNativeAd) mediationNativeAd);
                }
                if (adg3.i) {
                    com.socdm.d.adgeneration.i_2 adListener = adg3.h;
                    if (adListener != null) {
                        adListener.onReceivedMediationNativeAd(mediationNativeAd);
                    }
                }
                return;
            }

            case 19: {
                // Kind 19 turns the held value into a success outcome when it is non-null, or into
                // a failure carrying "No data" otherwise, and passes either one to the listener.
                Outcome outcome2 = (Outcome) this.queueResult;
                MultiListener multiListener = (MultiListener) this.argument;

                ParseResult holder = outcome2.value;
                if (holder.value != null) {
                    Outcome cat = Outcome.success((com.socdm.d.adgeneration.l_2) holder.value);
                    multiListener.onResult(cat);
                    return;
                }
                Outcome unaffected = Outcome.failure(new Exception("No data"));
                multiListener.onResult(unaffected);
                return;
            }

            case 20: {
                // Kind 20 runs a queued task and always schedules the next one in finally, so a
                // throwing task does not stall the queue; its exception still leaves run().
                TaskQueue queue = (TaskQueue) this.queueResult;
                Runnable task = (Runnable) this.argument;
                try {
                    task.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            }

            case 21:
                this.provideResult();
                return;

            case 22:
                this.enqueueResult();
                return;

            case 23: {
                // Kind 23 sets the current thread's priority, and its StrictMode thread policy
                // only when one is given, before running the wrapped runnable. Both settings stay
                // on the thread after the runnable ends.
                ThreadSetup setup = (ThreadSetup) this.queueResult;
                Runnable runnable = (Runnable) this.argument;

                int priority = setup.priority;
                android.os.Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy mode = setup.policy;
                if (mode != null) {
                    StrictMode.setThreadPolicy(mode);
                }
                runnable.run();
                return;
            }

            default: {
                // The default branch calls the Callable and stores its result in the future, or
                // stores the thrown Exception through setError.
                Callable callable = (Callable) this.queueResult;
                TaskFuture future = (TaskFuture) ((ValueHolder) this.argument).value;
                try {
                    future.set(callable.call());
                } catch (Exception e) {
                    future.setError(e);
                }
            }
        }


    }
}
