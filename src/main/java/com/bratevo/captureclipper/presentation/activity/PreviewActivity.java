/*
 * Shows a shared web link in a PreviewWebView and exports the loaded page into a storage folder.
 * onResume registers with the EventBus and starts the storage check. The StorageCheckEvent handler
 * then either takes the first http(s) link from the launching intent, picks a folder and loads the
 * page, or opens StorageSettingActivity when access status is not 2. EventBus events for user
 * agent, ad block, folder index and title update the web view and the shared fields title, folder,
 * firstUrl and loadState. The export buttons call runExport, whose CaptureResult event closes the
 * progress dialog and re-enables the buttons.
 */
package com.bratevo.captureclipper.presentation.activity;

import app.action.AnimatedDialog;
import app.action.BaseDialog;
import app.action.FoldOperation;
import app.action.IconTitleDialog;
import app.action.MessageEvent;
import app.action.MultiListener;
import app.action.ProgressEvent;
import app.action.SelectionHandler;
import app.action.ToggleEvent;
import app.action.UserAgentEvent;

import androidx.appcompat.app.AppCompatActivity;

import base.PageLoadState;

import di.AppComponent;

import dialog.DialogController;

import model.Folder;
import entity.StorageAccess;

import org.greenrobot.eventbus.Subscribe;

import app.helpers.TaskHelper;

import insets.InsetsHelper;

import app.ads.PreviewListener;

import lists.ListDialogHelper;

import crash.CrashReporter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.view.PreviewWebView;
import com.google.android.gms.internal.measurement.H1_2;
import com.mikepenz.iconics.view.IconicsButton;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import support.AppBar;

import task.CaptureParams;
import task.CaptureResult;
import task.StorageCheckEvent;
import task.TaskRunner;

import useragent.UserAgent;

import org.greenrobot.eventbus.EventBus;

import app.export.FolderOrderFixer;
import app.export.PreviewCaptureExporter;
import app.export.StorageSetup;

public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, PreviewListener {

    /**
     * Request code for StorageSettingActivity; a RESULT_CANCELED reply carrying this code finishes
     * the preview.
     */
    private static final int RC_STORAGE = 2222;

    /**
     * PREVIEW_ACTION is accepted as an action alongside ACTION_SEND; INTENT_ACTION and
     * EXTRA_FOLDER hold the same strings as PREVIEW_ACTION and FOLDER_EXTRA.
     */
    public static final String PREVIEW_ACTION = PreviewActivity.class.getName() + ".PREVIEW";
    public static final String FOLDER_EXTRA = PreviewActivity.class.getName() + ".FOLDER";
    public static final String INTENT_ACTION = PREVIEW_ACTION;
    public static final String EXTRA_FOLDER = FOLDER_EXTRA;
    /**
     * Bundle keys are prefixed with the class name; onSaveInstanceState writes them and onCreate
     * reads them back.
     */
    public static final String STATE_TITLE = PreviewActivity.class.getName() + ".STATE_TITLE";
    public static final String STATE_FOLDER = PreviewActivity.class.getName() + ".STATE_FOLDER";
    public static final String STATE_FIRST_URL = PreviewActivity.class.getName() + ".STATE_FIRST_URL";
    public static final String STATE_PICTURE_STATE = PreviewActivity.class.getName() + ".STATE_PICTURE_STATE";

    public PreviewWebView webView;
    public IconicsButton firstButton;
    public IconicsButton secondButton;
    public IconicsButton cancelButton;
    public AnimatedDialog infoDialog;
    public AnimatedDialog progressDialog;

    /**
     * title is passed to every export, folder supplies the id the export buttons use, firstUrl is
     * loaded on start and on reload, and loadState is polled by runExport's wait loop.
     */
    public String title;
    public Folder folder;
    public String firstUrl;
    public PageLoadState loadState;

    public FolderOrderFixer folderOrderFixer;
    public StorageSetup storageSetup;
    public PreviewCaptureExporter exporter;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_preview);

        // The cast requires the application object to be a BaseApplication; each provider supplies
        // one of the three export-related services.
        final AppComponent component = ((BaseApplication) getApplication()).appComponent;
        storageSetup = (StorageSetup) component.storageSetupProvider.get();
        exporter = (PreviewCaptureExporter) component.exporterProvider.get();
        folderOrderFixer = (FolderOrderFixer) component.folderOrderFixerProvider.get();

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUp(true);
            getSupportActionBar().show();
        }

        H1_2.n(getWindow(), false);

        final View rootView = findViewById(android.R.id.content);
        final View drawer = findViewById(R.id.menu);
        // The insets listener is attached only when both the content root and the R.id.menu view
        // exist.
        if (rootView != null && drawer != null) {
            MultiListener multiListener = new MultiListener(this, 15, drawer);

            InsetsHelper.setInsetsListener(rootView, multiListener);
        }

        // Restored values can be replaced again: the storage check run from onResume resets
        // loadState, firstUrl and folder whenever it reports status 2. The instanceof checks leave
        // a field null when its entry is missing or has another type.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(STATE_TITLE);
            firstUrl = savedInstanceState.getString(STATE_FIRST_URL);
            final Serializable folderData = savedInstanceState.getSerializable(STATE_FOLDER);
            if (folderData instanceof Folder) {
                folder = (Folder) folderData;
            }
            final Serializable pageLoadStateData = savedInstanceState.getSerializable(STATE_PICTURE_STATE);
            if (pageLoadStateData instanceof PageLoadState) {
                loadState = (PageLoadState) pageLoadStateData;
            }
        }

        infoDialog = new AnimatedDialog(this, 1);
        // progressDialog is shown by runExport and dismissed in the CaptureResult handler.
        progressDialog = new AnimatedDialog(this, 0);

        webView = (PreviewWebView) findViewById(R.id.webView);
        webView.setPreviewListener(this);

        firstButton = (IconicsButton) findViewById(R.id.btnFirst);
        secondButton = (IconicsButton) findViewById(R.id.btnSecond);
        cancelButton = (IconicsButton) findViewById(R.id.btnCancel);

        // All three buttons route to onClick, which tells them apart by view id.
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_preview, menu);
        return true;
    }

    @Override
    public final void setTitle(final CharSequence title) {
        // Every title, including the one set from a MessageEvent, is wrapped in the titledPreview
        // format before it reaches the action bar.
        super.setTitle(getString(R.string.titledPreview, title));
    }

    @Override public final void onResume() {
        super.onResume();

        // Events reach this activity only between this registration and the unregister in onPause.
        // The storage check runs again on every resume, so returning from StorageSettingActivity
        // repeats it.
        EventBus.getDefault().register(this);

        TaskRunner.run(storageSetup);
    }

    @Override public final void onPause() {
        EventBus.getDefault().unregister(this);

        super.onPause();
    }

    @Override public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(STATE_TITLE, title);
        outState.putSerializable(STATE_FOLDER, folder);
        outState.putString(STATE_FIRST_URL, firstUrl);
        // folder and loadState are stored as Serializable, matching the instanceof checks in
        // onCreate.
        outState.putSerializable(STATE_PICTURE_STATE, loadState);
    }

    @Override
    public final void onDestroy() {
        ((RelativeLayout) findViewById(R.id.previewLayout)).removeAllViews();
        // webView is set to null after destroy; the reload, back-key, CaptureResult and
        // storage-check paths test for null before using it.
        if (webView != null) {
            unregisterForContextMenu(webView);
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The boxed okText is reused as the positive button label in the info and rename dialogs.
        final Integer okText = R.string.ok;
        final int id = item.getItemId();

        // The info dialog shows the title, folder name, user agent and ad-block state as they are
        // at the moment the item is tapped.
        if (id == R.id.menu_info) {
            final String curTitle = title;
            final Folder curFolder = folder;
            final UserAgent userAgent = webView.getUserAgent();
            final boolean adBlockEnabled = webView.adBlockEnabled;
            final BaseDialog info = new IconTitleDialog(this);
            final View layout = View.inflate(this, R.layout.merge_dialog_preview, null);
            String adBlockStr = adBlockEnabled ? getString(R.string.adBlockOn) : getString(R.string.adBlockOff);
            ((TextView) layout.findViewById(R.id.pageTitle)).setText(curTitle);
            // The folder is unknown until the storage check has reported status 2.
            if (curFolder != null) {
                ((TextView) layout.findViewById(R.id.folderTitle)).setText(curFolder.name);
            }
            String userAgentStr = "";
            // Ordinal 0 maps to the mobile label, 1 to PC and 2 to default, the same order as the
            // user-agent list below; any other ordinal leaves the text empty.
            switch (userAgent.ordinal()) {
                case 0:
                    userAgentStr = getResources().getString(R.string.userAgentMobile);
                    break;
                case 1:
                    userAgentStr = getResources().getString(R.string.userAgentPc);
                    break;
                case 2:
                    userAgentStr = getResources().getString(R.string.userAgentDefault);
                    break;
            }
            ((TextView) layout.findViewById(R.id.userAgent)).setText(userAgentStr);
            ((TextView) layout.findViewById(R.id.adBlock)).setText(adBlockStr);
            info.controller.setTitle(R.string.menu_info, null);
            H1_2.e(info.controller, null, layout, false, true);
            info.controller.setPositiveButton(okText, null);
            info.show();
        }
        else if (id == R.id.menu_rename) {
            final String curTitle = title;
            final BaseDialog input = new IconTitleDialog(this);
            input.controller.setTitle(R.string.inputTitle, null);
            input.controller.setPositiveButton(okText, null);
            input.controller.setNegativeButton(R.string.cancel, null);
            final DialogController builder = input.controller;
            // The input field is prefilled with the current title.
            TaskHelper.setupInputDialog(builder, null, curTitle, null, new FoldOperation(0));
            input.controller = builder;
            input.show();
        }
        else if (id == R.id.menu_move) {
            // The dialog lists the names of the folders returned by FolderOrderFixer.run(null).
            // The ProgressEvent handler reads a folder from the same call by index, so both rely
            // on that call returning folders in a stable order.
            final BaseDialog alert = new IconTitleDialog(this);
            final FolderOrderFixer fixer = (FolderOrderFixer) ((BaseApplication) getApplication()).appComponent.folderOrderFixerProvider.get();
            final List data = Arrays.asList(TaskHelper.extractNames(
                    (List) fixer.run(null).data));
            alert.controller.setTitle(R.string.confirm, null);
            final DialogController builder = alert.controller;
            ListDialogHelper.setItems(builder, null, data, new SelectionHandler());
            alert.controller = builder;
            alert.show();
        }
        else if (id == R.id.menu_user_agent) {
            final BaseDialog alert = new IconTitleDialog(this);
            // The order is mobile, PC, default, matching the ordinal mapping in the info branch.
            final List<String> data = Arrays.asList(getResources().getString(R.string.userAgentMobile),
                    getResources().getString(R.string.userAgentPc), getResources().getString(R.string.userAgentDefault));
            alert.controller.setTitle(R.string.menu_user_agent, null);
            final DialogController builder = alert.controller;
            ListDialogHelper.setItems(builder, null, data, new SelectionHandler(alert, 2));
            alert.controller = builder;
            alert.show();
        }
        else if (id == R.id.menu_ad_block) {
            final BaseDialog alert = new IconTitleDialog(this);
            // "On" is listed first and "off" second.
            final List<String> data = Arrays.asList(getResources().getString(R.string.adBlockOn),
                    getResources().getString(R.string.adBlockOff));
            alert.controller.setTitle(R.string.menu_ad_block, null);
            final DialogController builder = alert.controller;
            ListDialogHelper.setItems(builder, null, data, new SelectionHandler(alert, 0));
            alert.controller = builder;
            alert.show();
        }
        else if (id == R.id.menu_reload) {
            // Reload goes back to firstUrl rather than refreshing the page currently shown, so any
            // in-page navigation is dropped.
            String currentUrl = firstUrl;
            if (webView != null) {
                webView.loadUrl(currentUrl);
            }
        }

        // Every branch falls through here, so the return value always comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back first walks the web view's history. The default handling runs only when there is no
        // history left or the view has already been destroyed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results need no handling here, because onResume runs the storage check again after
        // StorageSettingActivity returns.
        if (requestCode == RC_STORAGE && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final UserAgentEvent event) {
        final PreviewWebView view = webView;
        final UserAgent userAgent = event.userAgent;
        // The DEFAULT agent restores the view's own userAgentString; any other agent uses its enum
        // value.
        view.userAgent = userAgent;
        if (userAgent == UserAgent.DEFAULT) {
            view.getSettings().setUserAgentString(view.userAgentString);
        }
        else {
            view.getSettings().setUserAgentString(userAgent.value);
        }
        final WebSettings settings = view.getSettings();
        // PC turns overview mode and wide viewport off; mobile and default turn both on. The
        // reload then fetches the page with the new settings.
        if (view.userAgent == UserAgent.PC) {
            settings.setLoadWithOverviewMode(false);
            settings.setUseWideViewPort(false);
        }
        else {
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
        }

        webView.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ToggleEvent event) {
        webView.setAdBlockEnabled(event.enabled);

        // The page is fetched again so the new ad-block setting takes effect on it.
        webView.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ProgressEvent event) {
        // event.count indexes the fresh folder list, so count 0 picks the same first folder the
        // storage check uses when the intent carries no folder.
        folder = (Folder) ((List) folderOrderFixer.run(null).data).get(event.count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MessageEvent event) {
        // The event data becomes the title sent with exports and, through setTitle, the action bar
        // text.
        title = (String) event.data;
        setTitle(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CaptureResult event) {
        // This handler ends the export started by runExport: it dismisses the progress dialog,
        // clears the web view cache including disk files, and shows a success or failure toast.
        final DialogController dialog = progressDialog.controller;
        if (dialog != null) {
            dialog.dismiss();
        }

        if (webView != null) {
            webView.clearCache(true);
        }

        if (event.success) {
            AppBar.showToast(R.string.captured);
        }
        else {
            AppBar.showToast(R.string.noCapture);
        }

        // These lines restore the three buttons that runExport disabled.
        secondButton.setEnabled(true);
        firstButton.setEnabled(true);
        cancelButton.setEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final StorageCheckEvent event) {
        // A failed check closes the preview outright.
        if (!event.success) {
            finish();
            return;
        }

        final StorageAccess access = (StorageAccess) event.data;

        // Status 2 is the state StorageSettingActivity labels as available. Any other status sends
        // the user to StorageSettingActivity.
        if (access.status == 2) {
            loadState = new PageLoadState();
            // A finishedAt of -1 is the not-yet-loaded value that runExport's loop detects with
            // finishedAt < 0.
            loadState.finishedAt = -1L;

            Intent intent = getIntent();
            String action = intent.getAction();
            String url = null;

            // Only ACTION_SEND or PREVIEW_ACTION intents carrying EXTRA_TEXT are read. Any other
            // intent is logged and leaves url null, which later produces the recaptureError toast
            // and finishes the activity.
            if ((Intent.ACTION_SEND.equals(action) || PREVIEW_ACTION.equals(action)) &&
                    intent.hasExtra(Intent.EXTRA_TEXT)) {
                CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
                if (text != null) {
                    url = text.toString();
                }
                else {
                    url = intent.getStringExtra(Intent.EXTRA_TEXT);
                }

                // Cut the first http(s) link out of the shared text.
                if (!TextUtils.isEmpty(url)) {
                    int i = url.indexOf("https://");
                    final int plain = url.indexOf("http://");
                    if (i == -1 || (plain != -1 && plain < i)) {
                        i = plain;
                    }
                    if (i != -1) {
                        url = url.substring(i);
                        final int space = url.indexOf(" ");
                        // When neither scheme is found, the whole text is kept and left for the
                        // URL parse below to accept or reject.
                        if (space > 0) {
                            url = url.substring(0, space);
                        }
                    }
                }

                // Blank text becomes null, and text that java.net.URL cannot parse, such as
                // "hello" with no protocol, is also nulled.
                if (url != null && !TextUtils.isEmpty(url.trim())) {
                    try {
                        new URL(url);
                    }
                    catch (final MalformedURLException mex) {
                        url = null;
                    }
                }
                else {
                    url = null;
                }
            }
            else {
                CrashReporter.getInstance().log("invalid INTENT");
            }

            firstUrl = url;

            // A folder passed in the intent takes precedence; otherwise the first folder from
            // FolderOrderFixer is used.
            final Serializable folderData = getIntent().getSerializableExtra(FOLDER_EXTRA);
            if (folderData instanceof Folder) {
                folder = (Folder) folderData;
            }
            else {
                folder = (Folder) ((List) folderOrderFixer.run(null).data).get(0);
            }
            // The export buttons, disabled in the layout, work once the folder and loadState are set.
            firstButton.setEnabled(true);
            secondButton.setEnabled(true);

            // The buttons were enabled just above, but the activity still finishes when no usable
            // link was found.
            if (TextUtils.isEmpty(firstUrl)) {
                AppBar.showToast(R.string.recaptureError);
                finish();
                return;
            }

            if (webView != null) {
                webView.loadUrl(firstUrl);
            }

            return;
        }

        final Intent intent = new Intent(this, StorageSettingActivity.class);
        // This extra makes StorageSettingActivity show its options menu; the result returns to
        // onActivityResult with RC_STORAGE.
        intent.putExtra("INTENT_KEY_MENU_ENABLED", true);

        startActivityForResult(intent, RC_STORAGE);
    }

    @Override public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.btnFirst) {
            // Both export buttons pass folder.id and differ only in the export type, 1 or 2;
            // folder is set by the storage check or a ProgressEvent.
            runExport(folder.id, 1);
        } else if (id == R.id.btnSecond) {
            runExport(folder.id, 2);
        } else if (id == R.id.btnCancel) {
            finish();
        }
    }

    /**
     * Disables all buttons until CaptureResult re-enables them. It then waits briefly for
     * the page to settle before submitting the export.
     */
    public final void runExport(final int folderIndex, final int exportType) {
        secondButton.setEnabled(false);
        firstButton.setEnabled(false);
        cancelButton.setEnabled(false);

        progressDialog.show();

        // Give the page up to a second to finish loading before the capture starts. The wait runs
        // on the use-case thread, so the main thread stays free to draw the dialog and the page.
        TaskRunner.executor.execute(() -> {
            int waited = 0;
            PageLoadState state;
            // Sleeps in 250 ms steps, always at least once and at most four times. The loop ends
            // early only once finishedAt is set and at least 3000 ms old. For example, a page
            // finished 3500 ms earlier ends the loop after the first sleep.
            do {
                try { Thread.sleep(250); waited += 250; } catch (InterruptedException ignore) { }
                state = loadState;
            } while((state.finishedAt < 0L || System.currentTimeMillis() - state.finishedAt < 3000L) && waited < 1000);

            // title is read only when the wait ends, so a rename made during the wait is included
            // in the export.
            TaskRunner.run(exporter,
                    new CaptureParams(webView, folderIndex, title, exportType), false);
        });
    }
}
