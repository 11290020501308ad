/*
 * Static helpers for blocking on and combining Task objects, creating completed or executor-backed
 * tasks, configuring a text-input dialog, and translating ad request parameters into
 * requester-type codes and strings. await2 and awaitWithTimeout attach a LatchListener to a task
 * and block the calling thread until the latch opens, then hand the task to getResult, which turns
 * failure or cancellation into exceptions. whenAll attaches one shared CountingListener to every
 * input task in the same way. setupInputDialog relies on getInputLayout and getInputField, which
 * cache the dialog's TextInputLayout in its tags map, and on ViewHelper.updateInputCounter for
 * length limits. As a ByteSink the class leaves write abstract, and createClient routes through
 * buildClient, which subclasses must override.
 */
package app.helpers;

import com.bratevo.captureclipper.R;

import app.actions.DialogAction;
import app.async.LatchListener;
import app.callbacks.IoUtil;
import app.checks.Preconditions;
import app.client.Client;
import app.client.ConnectionCallbacks;
import app.client.ConnectionFailedListener;
import app.connect.ConnectionListener;
import app.io.ByteSink;
import app.listeners.ShowListener;
import app.report.ReportEventRunnable;
import app.tasks.CallableRunnable;
import app.tasks.CountingListener;
import app.tasks.Listener;
import app.tasks.ListenerForwarder;
import app.tasks.Scheduler;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.ui.DismissListener;
import app.util.BitmapUtils;
import app.widget.InputWatcher;
import app.widget.ThemeUtils;

import ads.request.AdRequestParcel;
import ads.request.AdSettings;
import ads.request.ClientSettings;
import ads.request.StringPairParcel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.Xq;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.textfield.TextInputLayout;

import dialog.DialogController;
import app.functions.InputCallback;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import model.Folder;
import model.Item;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskHelper implements ByteSink {
    /**
     * Holds 2, the same code mapRequesterType returns when the bundle names no recognised
     * requester type.
     */
    public static int defaultRequesterType = 2;

    /**
     * Blocks the calling thread until the task completes, then returns its result or throws. It
     * refuses the main thread and any looper thread named GoogleApiHandler, and returns at once
     * when the task is already complete. Otherwise it attaches one LatchListener as success
     * listener, as failure listener and through a ListenerForwarder pushed straight onto the
     * task's queue, then calls notifyListeners. The latch is awaited with no time limit.
     */
    public static Object await2(Task task) throws InterruptedException, ExecutionException {
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
        // Fast path: a completed task is read directly without registering any listener.
        if (task.isComplete()) {
            return getResult(task);
        }
        LatchListener listener = new LatchListener(8);
        Scheduler scheduler = TaskExecutors.executor;
        task.addOnSuccessListener(scheduler, listener);
        task.addOnFailureListener(scheduler, listener);
        ListenerForwarder forwarder = new ListenerForwarder((Executor) scheduler, (Listener) listener);
        task.queue.add(forwarder);
        task.notifyListeners();
        ((CountDownLatch) listener.latch).await();
        return getResult(task);
    }

    /**
     * Uses the same waiting scheme as await2, but j is a timeout in milliseconds: with j = 500 the
     * latch is awaited for at most 500 ms. If it has not opened by then, TimeoutException is
     * thrown even though the task may still finish later. The thread checks run before the null
     * checks, so a null task passed on the main thread reports the thread error first.
     */
    public static Object awaitWithTimeout(Task task, long j) throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return getResult(task);
        }
        LatchListener latchListener = new LatchListener(8);
        Scheduler scheduler = TaskExecutors.executor;
        task.addOnSuccessListener(scheduler, latchListener);
        task.addOnFailureListener(scheduler, latchListener);
        ListenerForwarder forwarder = new ListenerForwarder((Executor) scheduler, (Listener) latchListener);
        task.queue.add(forwarder);
        task.notifyListeners();
        // await returns false on timeout, which falls through to the TimeoutException below. A
        // zero or negative j therefore times out at once unless the latch is already open.
        if (((CountDownLatch) latchListener.latch).await(j, timeUnit)) {
            return getResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * Returns a fresh, incomplete Task right away and hands it, together with the callable, to a
     * CallableRunnable passed to executor. When the callable runs depends entirely on the
     * executor. A null executor fails the precondition before any task is created.
     */
    public static Task submit(Executor executor, Callable callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Task task = new Task();
        executor.execute(new CallableRunnable(task, 0, callable));
        return task;
    }

    /**
     * Bounds value to [minimumValue, maximumValue]: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10)
     * gives 0. The minimum is tested first, so with inverted bounds such as clamp(5, 10, 3) the
     * result is 10.
     */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        if (value < minimumValue) {
            return minimumValue;
        }
        return value > maximumValue ? maximumValue : value;
    }

    /**
     * Throws only when i exceeds i2. Equal values pass, so i = 5 with i2 = 5 is accepted as an end
     * index equal to the size.
     */
    public static final void requireValidRange(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }

    /**
     * Returns the item's title in Unicode NFC form, so composed and decomposed spellings of the
     * same text compare equal. A null item or null title yields an empty string, never null. If
     * normalization throws a NullPointerException, a warning is logged and the raw title is
     * returned.
     */
    public static String normalizeString(Item item) {
        if (item != null) {
            String str = item.title;
            if (str != null) {
                try {
                    return Normalizer.normalize(str, Normalizer.Form.NFC);
                } catch (NullPointerException unused) {
                    Logger.warn("NPE at normalize");
                    return item.title;
                }
            }
        }
        return "";
    }

    /**
     * Delegates to normalizeString, so callers get the same NFC form and the same empty-string
     * result for a missing title.
     */
    public static String getTitle(Item item) {
        return normalizeString(item);
    }

    /**
     * Produces a task that is already complete with obj as its result, so awaiting it takes the
     * fast path; whenAll uses it for an empty input.
     */
    public static Task forResult(Object obj) {
        Task task = new Task();
        task.setResult(obj);
        return task;
    }

    /**
     * Resolves the EditText through getInputLayout, so it throws the same errors when the dialog
     * has no custom view or no input layout. It adds one more error when the layout holds no
     * EditText.
     */
    public static final EditText getInputField(DialogController dialogController) {
        Intrinsics.checkNotNullParameter(dialogController, "$this$getInputField");
        EditText editText = getInputLayout(dialogController).getEditText();
        if (editText != null) {
            return editText;
        }
        throw new IllegalStateException("You have not setup this dialog as an input dialog.");
    }

    /**
     * Looks for the TextInputLayout first in the dialog's tags map under
     * [custom_view_input_layout], then in the custom view by R.id.md_input_layout. A hit from the
     * view is cached in the map, so later calls skip the view lookup. A cached entry of another
     * type is treated as absent.
     */
    public static final TextInputLayout getInputLayout(DialogController dialogController) {
        Intrinsics.checkNotNullParameter(dialogController, "$this$getInputLayout");
        LinkedHashMap<String, Object> linkedHashMap = dialogController.tags;
        Object obj = linkedHashMap.get("[custom_view_input_layout]");
        TextInputLayout textInputLayout = obj instanceof TextInputLayout ? (TextInputLayout) obj : null;
        if (textInputLayout != null) {
            return textInputLayout;
        }
        // A missing custom view and a custom view without the input layout raise different
        // messages, so the two setup errors can be told apart.
        View customView = dialogController.dialog.getContentLayout().getCustomView();
        if (customView == null) {
            throw new IllegalStateException("You have not setup this dialog as a customView dialog.");
        }
        View findViewById = customView.findViewById(R.id.md_input_layout);
        TextInputLayout textInputLayout2 = findViewById instanceof TextInputLayout ? (TextInputLayout) findViewById : null;
        if (textInputLayout2 != null) {
            linkedHashMap.put("[custom_view_input_layout]", textInputLayout2);
            return textInputLayout2;
        }
        throw new IllegalStateException("You have not setup this dialog as an input dialog.");
    }

    /**
     * Configures the dialog for text input. num is an optional hint string resource, charSequence
     * optional prefilled text, num2 an optional maximum length, and inputCallback is passed to
     * both the positive-button action and the text watcher. Each step after the initial setup
     * reaches the field through getInputField, which throws unless the dialog's custom view
     * contains md_input_layout.
     */
    public static final void setupInputDialog(DialogController dialogController, Integer num, CharSequence charSequence, Integer num2, InputCallback inputCallback) {
        CharSequence charSequence2;
        Intrinsics.checkNotNullParameter(dialogController, "$this$input");
        Context context = dialogController.context;
        H1_2.e(dialogController, R.layout.md_dialog_stub_input, null, false, false);
        DismissListener dismissListener = new DismissListener(dialogController, 1);
        dialogController.dismissListeners.add(dismissListener);
        // When no positive button exists yet, one labelled with android.R.string.ok is created
        // before the input action is attached on the next line.
        if (!BitmapUtils.hasPositiveButton(dialogController)) {
            dialogController.setButton(android.R.string.ok, null);
        }
        dialogController.setButton(null, new DialogAction(dialogController, 2, inputCallback));
        Resources resources = context.getResources();
        EditText inputField = getInputField(dialogController);
        // A null prefill is treated as empty, so the prefill branch below is skipped and the
        // positive button starts disabled.
        if (charSequence == null) {
            charSequence2 = "";
        } else {
            charSequence2 = charSequence;
        }
        if (charSequence2.length() > 0) {
            inputField.setText(charSequence2);
            DialogAction dialogAction = new DialogAction(inputField, 4, charSequence2);
            ArrayList arrayList = dialogController.showListeners;
            arrayList.add(dialogAction);
            // If the dialog is already showing, the show listeners, including the one just added,
            // are run now rather than waiting for a show event.
            if (dialogController.isShowing()) {
                IoUtil.runAll(arrayList, dialogController);
            }
            dialogController.setOnShowListener(new ShowListener(dialogController));
        }
        // The positive button starts enabled only when the prefill has at least one character.
        BitmapUtils.setPositiveButtonEnabled(dialogController, charSequence2.length() > 0);
        Resources resources2 = context.getResources();
        EditText inputField2 = getInputField(dialogController);
        TextInputLayout inputLayout = getInputLayout(dialogController);
        // A null num passes null to setHint, so no hint string is set.
        inputLayout.setHint(num != null ? resources2.getString(num.intValue()) : null);
        inputField2.setInputType(1);
        ThemeUtils.applyAttributes(inputField2, context, 2130969586, 2130969587);
        Typeface typeface = dialogController.typeface;
        // The dialog's typeface, when one is set, is applied to the input field too; otherwise the
        // field keeps its default.
        if (typeface != null) {
            inputField2.setTypeface(typeface);
        }
        // With a maximum length, the counter displays the limit and updateInputCounter re-checks
        // the prefilled length at once. For example, a 12-character prefill with num2 = 10
        // disables the positive button.
        if (num2 != null) {
            TextInputLayout inputLayout2 = getInputLayout(dialogController);
            inputLayout2.setCounterEnabled(true);
            inputLayout2.setCounterMaxLength(num2.intValue());
            ViewHelper.updateInputCounter(dialogController);
        }
        // Registered last, so edits from here on go through the DialogAction built with the
        // maximum length and the callback.
        getInputField(dialogController).addTextChangedListener(new InputWatcher(new DialogAction(dialogController, num2, inputCallback)));
    }

    /**
     * Collects the name of each Folder in list order. An empty list gives an empty array, and any
     * element that is not a Folder throws ClassCastException.
     */
    public static String[] extractNames(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Folder) it.next()).name);
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Returns a new task tied to every task in list through one CountingListener created with the
     * list size and that task. A null or empty list yields an already completed task with a null
     * result. Each element is checked for null before any listener is attached, so a rejected list
     * leaves nothing registered. A task that appears twice is registered twice.
     */
    public static Task whenAll(List list) {
        if (list == null || list.isEmpty()) {
            return forResult(null);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((Task) it.next()) == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        Task task = new Task();
        CountingListener countingListener = new CountingListener(list.size(), task);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Task task2 = (Task) it2.next();
            Scheduler scheduler = TaskExecutors.executor;
            task2.addOnSuccessListener(scheduler, countingListener);
            task2.addOnFailureListener(scheduler, countingListener);
            ListenerForwarder forwarder = new ListenerForwarder((Executor) scheduler, (Listener) countingListener);
            task2.queue.add(forwarder);
            task2.notifyListeners();
        }
        return task;
    }

    /**
     * Reads query_info_type from the nested bundle stored under the AdMob adapter key, or from the
     * outer bundle when that nested bundle is absent. It maps requester_type_0 to 1 and
     * requester_type_1 through requester_type_8 to 3 through 10. No match produces 2; that is the
     * result for a missing, empty or unrecognised value. For example, requester_type_4 gives 6 and
     * requester_type_9 gives 2.
     */
    public static int mapRequesterType(Bundle bundle) {
        Bundle bundle2 = bundle;
        Bundle bundle3 = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (bundle3 == null) {
            bundle3 = bundle2;
        }
        String str = bundle3.getString("query_info_type");
        // isEmpty guards the string switch, which would throw on a null value.
        if (!TextUtils.isEmpty(str)) {
            switch (str) {
                case "requester_type_0":
                    return 1;
                case "requester_type_1":
                    return 3;
                case "requester_type_2":
                    return 4;
                case "requester_type_3":
                    return 5;
                case "requester_type_4":
                    return 6;
                case "requester_type_5":
                    return 7;
                case "requester_type_6":
                    return 8;
                case "requester_type_7":
                    return 9;
                case "requester_type_8":
                    return 10;
                default:
                    break;
            }
        }
        return 2;
    }

    /**
     * Reads the outcome of a task: the result on success, CancellationException when cancelled,
     * otherwise an ExecutionException wrapping the task's exception. The helpers here call it only
     * after the completion check or after the latch opens.
     */
    public static Object getResult(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Strips the requester_type_ prefix from the nine known values, so requester_type_3 gives "3".
     * Null or empty gives "unspecified", and any other string, such as requester_type_9, is
     * returned unchanged.
     */
    public static String normalizeRequesterType(String str) {
        if (TextUtils.isEmpty(str)) {
            return "unspecified";
        }
        switch (str) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return str;
        }
    }

    /**
     * Falls back to "unspecified" only when the parcel or its extras are null. When extras exist
     * but lack query_info_type, Bundle.getString returns null, so the result can be null.
     */
    public static String getQueryInfoType(AdRequestParcel adRequestParcel) {
        String str = "unspecified";
        if (adRequestParcel != null) {
            Bundle bundle = adRequestParcel.extras;
            if (bundle != null) {
                str = bundle.getString("query_info_type");
            }
        }
        return str;
    }

    /**
     * Does nothing unless the AdSettings flag stored for L7.X6 is true. Otherwise a
     * ReportEventRunnable carrying vlVar, the event name and the key-value pairs is passed to the
     * execute method of Gd.a.
     */
    public static void reportEvent(vl vlVar, String str, Pair... pairArr) {
        H7 flag = L7.X6;
        if (!((Boolean) AdSettings.instance.flags.get(flag)).booleanValue()) {
            return;
        }
        Gd.a.execute(new ReportEventRunnable(vlVar, str, pairArr, 21, false));
    }

    /**
     * Returns 2 whenever xq.c is true. Otherwise the AdRequestParcel held in xq.h decides: 5 when
     * both pairs and query are non-null, 3 for pairs alone, 4 for query alone and 1 when neither
     * is set.
     */
    public static int classifySignals(Xq xq) {
        if (xq.c) {
            return 2;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) xq.h;
        StringPairParcel stringPairParcel = adRequestParcel.pairs;
        String mediationAdapterClassName = adRequestParcel.query;
        if (stringPairParcel != null || mediationAdapterClassName != null) {
            if (stringPairParcel != null && mediationAdapterClassName != null) {
                return 5;
            }
            if (stringPairParcel != null) {
                return 3;
            }
            return 4;
        }
        return 1;
    }

    /**
     * Subclasses provide the ByteSink write; nothing in this class writes bytes itself.
     */
    public abstract void write(byte[] bArr, int i, int i2);

    /**
     * Casts both callback objects to ConnectionListener and forwards to buildClient. Callbacks
     * that do not implement ConnectionListener therefore fail with ClassCastException before any
     * client is built.
     */
    public Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        return buildClient(context, looper, clientSettings, obj, (ConnectionListener) connectionCallbacks, (ConnectionListener) connectionFailedListener);
    }

    /**
     * The default throws UnsupportedOperationException, so createClient works only in subclasses
     * that override this method.
     */
    public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionListener connectionListener, ConnectionListener connectionListener2) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
