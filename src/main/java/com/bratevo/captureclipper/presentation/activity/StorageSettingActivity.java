/*
 * Shows where exports are stored: storage type, folder path and access state, refreshed from the
 * StorageCheckEvent produced by storageSetup on each resume and after each FolderCreatedEvent. A
 * StorageAccessHelper receives every activity result and has its request state written to and read
 * back from the instance bundle. When PreviewActivity opens this screen with the menu extra, an
 * options menu appears. The up button finishes with RESULT_CANCELED, which makes PreviewActivity
 * close itself.
 */
package com.bratevo.captureclipper.presentation.activity;

import app.action.MultiListener;

import androidx.appcompat.app.AppCompatActivity;

import base.ActionClickListener;

import bridge.StorageCallbackBridge;

import kotlin.collections.ArraysKt;

import di.AppComponent;

import docfile.DocumentFileUtils;

import entity.StorageAccess;

import enums.EnumHelper;

import org.greenrobot.eventbus.EventBus;
import com.google.android.gms.internal.measurement.H1_2;
import org.greenrobot.eventbus.Subscribe;

import handlers.StorageResultHandler;

import insets.InsetsHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.R;
import com.google.android.gms.internal.ads.an;

import java.io.File;
import java.util.Collection;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import storage.StorageAccessHelper;

import support.AppBar;

import task.FolderCreatedEvent;
import task.StorageCheckEvent;
import task.TaskRunner;

import type.CallerType;

import app.export.DeleteFolder;
import app.export.StorageSetup;


public class StorageSettingActivity extends AppCompatActivity {

    public static final int FLAG = 0;

    /**
     * These views are filled by the StorageCheckEvent handler.
     */
    public TextView typeLabel;
    public TextView pathLabel;
    public TextView accessLabel;
    public Button accessButton;

    public StorageSetup storageSetup;
    public DeleteFolder deleteFolder;
    public final an delegate = new an(this);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_storage_setting);

        final AppComponent component = ((BaseApplication) getApplication()).appComponent;
        storageSetup = (StorageSetup) component.storageSetupProvider.get();
        deleteFolder = (DeleteFolder) component.deleteFolderProvider.get();

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final AppBar appBar = getSupportActionBar();
        if (appBar != null) {
            appBar.setTitle(R.string.appSettings);
            appBar.show();
            appBar.setDisplayHomeAsUp(true);
        }

        H1_2.n(getWindow(), false);

        final View rootView = findViewById(android.R.id.content);
        final View drawer = findViewById(R.id.menu);
        if (rootView != null && drawer != null) {
            MultiListener multiListener = new MultiListener(this, 17, drawer);

            InsetsHelper.setInsetsListener(rootView, multiListener);
        }

        this.typeLabel = (TextView) findViewById(R.id.storageType);
        this.pathLabel = (TextView) findViewById(R.id.folderPath);
        this.accessLabel = (TextView) findViewById(R.id.storageAccess);

        accessButton = (Button) findViewById(R.id.accessButton);
        // Both buttons share ActionClickListener and are told apart by the second argument, 0 or
        // 1.
        accessButton.setOnClickListener(new ActionClickListener(this, 0));
        final View root = findViewById(R.id.rootButton);
        root.setOnClickListener(new ActionClickListener(this, 1));

        // The helper's callback is assigned here in onCreate, before onActivityResult can forward
        // any result to it.
        final StorageResultHandler
                primaryMediaRequester = new StorageResultHandler(2, this);
        ((StorageAccessHelper) delegate.c).callback = new StorageCallbackBridge(delegate, 19, primaryMediaRequester);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Every result is forwarded to the helper, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);

        ((StorageAccessHelper) delegate.c).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState) {
        // State is read from the same keys onSaveInstanceState writes. The stored ordinal indexes
        // EnumHelper.values(4), and the four request codes default to 1, 2, 3 and 4 when absent,
        // with checkRequestCodes run after each one is set.
        super.onRestoreInstanceState(savedInstanceState);
        final StorageAccessHelper helper = (StorageAccessHelper) delegate.c;
        final String lastVisitedFolder = savedInstanceState.getString("com.anggrayudi.storage.lastVisitedFolder");
        // A missing path leaves lastVisitedFolder unchanged.
        if (lastVisitedFolder != null) {
            helper.lastVisitedFolder = new File(lastVisitedFolder);
        }
        helper.expectedBasePath = savedInstanceState.getString("com.anggrayudi.storage.expectedBasePathForAccessRequest");
        helper.expectedStorageType = EnumHelper.values(4)[savedInstanceState.getInt("com.anggrayudi.storage.expectedStorageTypeForAccessRequest")];
        helper.requestCodeStorageAccess = savedInstanceState.getInt("com.anggrayudi.storage.requestCodeStorageAccess", 1);
        helper.checkRequestCodes();
        helper.requestCodeFolderPicker = savedInstanceState.getInt("com.anggrayudi.storage.requestCodeFolderPicker", 2);
        helper.checkRequestCodes();
        helper.requestCodeFilePicker = savedInstanceState.getInt("com.anggrayudi.storage.requestCodeFilePicker", 3);
        helper.checkRequestCodes();
        helper.requestCodeCreateFile = savedInstanceState.getInt("com.anggrayudi.storage.requestCodeCreateFile", 4);
        helper.checkRequestCodes();
        delegate.a = savedInstanceState.getInt("com.anggrayudi.storage.originalRequestCode");
        delegate.b = savedInstanceState.getInt("com.anggrayudi.storage.pickerToOpenOnceGranted");
        final String[] mimeTypes = savedInstanceState.getStringArray("com.anggrayudi.storage.filterMimeTypes");
        // No saved array gives null; otherwise the strings become a set, so duplicates collapse.
        delegate.e = mimeTypes != null ? ArraysKt.toSet(mimeTypes) : null;
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // The helper state is written before super.onSaveInstanceState, using the keys
        // onRestoreInstanceState reads.
        final StorageAccessHelper helper = (StorageAccessHelper) delegate.c;
        outState.putString("com.anggrayudi.storage.lastVisitedFolder", helper.lastVisitedFolder.getPath());
        outState.putString("com.anggrayudi.storage.expectedBasePathForAccessRequest", helper.expectedBasePath);
        outState.putInt("com.anggrayudi.storage.expectedStorageTypeForAccessRequest", EnumHelper.ordinal(helper.expectedStorageType));
        outState.putInt("com.anggrayudi.storage.requestCodeStorageAccess", helper.requestCodeStorageAccess);
        outState.putInt("com.anggrayudi.storage.requestCodeFolderPicker", helper.requestCodeFolderPicker);
        outState.putInt("com.anggrayudi.storage.requestCodeFilePicker", helper.requestCodeFilePicker);
        outState.putInt("com.anggrayudi.storage.requestCodeCreateFile", helper.requestCodeCreateFile);
        outState.putInt("com.anggrayudi.storage.originalRequestCode", delegate.a);
        outState.putInt("com.anggrayudi.storage.pickerToOpenOnceGranted", delegate.b);
        final Collection mimeTypes = (Set) delegate.e;
        // The mime-type array is written only when the set is non-null; its absence is read back
        // as null.
        if (mimeTypes != null) {
            outState.putStringArray("com.anggrayudi.storage.filterMimeTypes", (String[]) mimeTypes.toArray(new String[0]));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                                 final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // The menu appears only when the launching intent sets INTENT_KEY_MENU_ENABLED to true, as
        // PreviewActivity does.
        if (getIntent().getBooleanExtra("INTENT_KEY_MENU_ENABLED", false)) {
            getMenuInflater().inflate(R.menu.menu_storage_setting, menu);
            return true;
        }
        else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
            // Up finishes with RESULT_CANCELED, which PreviewActivity answers by finishing itself.
            case android.R.id.home:
                finishWithResult(false);
                handled = true;
                break;
            case R.id.menu_settings:
                final Intent intent = new Intent(this, SettingActivity.class);
                // CallerType.SETTING replaces SettingActivity's default of MAIN.
                intent.putExtra("intent_key_caller", CallerType.SETTING);
                startActivity(intent);
                handled = true;
                break;
        }

        if (handled) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public final void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);

        // The storage check runs on every resume, and the StorageCheckEvent handler below
        // refreshes the labels from its result.
        TaskRunner.run(storageSetup);
    }

    @Override public final void onPause() {
        EventBus.getDefault().unregister(this);

        super.onPause();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final FolderCreatedEvent event) {
        // Consume the sticky event so it is delivered only once.
        EventBus.getDefault().removeStickyEvent(FolderCreatedEvent.class);

        // A failed folder creation only shows a toast; the check reruns either way so the labels
        // match the current storage state.
        if (!event.success) {
            AppBar.showToast(R.string.cantCreateFolder);
        }

        TaskRunner.run(storageSetup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final StorageCheckEvent event) {
        // A failed check leaves every label as it was.
        if (event.success) {
            final StorageAccess access = (StorageAccess) event.data;
            // itemState 1 is labelled internal, and any other value external.
            if (1 == access.itemState) {
                typeLabel.setText(R.string.internal);
            }
            else {
                typeLabel.setText(R.string.external);
            }

            File file = null;
            if (access.directory != null) {
                file = DocumentFileUtils.getFile(getApplicationContext(), access.directory);
            }

            // The path label falls back to the unselected text when there is no directory or it
            // cannot be resolved to a File.
            if (file != null) {
                pathLabel.setText(file.getAbsolutePath());
            }
            else {
                pathLabel.setText(R.string.unselected);
            }

            // Status 2 reads available, 3 occupied and 1 failure, with any other value shown as
            // unknown. Only status 2 enables accessButton.
            if (access.status == 2) {
                accessLabel.setText(R.string.available);
            }
            else
            if (access.status == 3) {
                accessLabel.setText(R.string.occupied);
            }
            else
            if (access.status == 1) {
                accessLabel.setText(R.string.failure);
            }
            else {
                accessLabel.setText(R.string.unknownState);
            }

            accessButton.setEnabled(access.status == 2);
        }
    }

    public final void finishWithResult(final boolean completed) {
        // PreviewActivity reacts only to the cancelled result for its RC_STORAGE request.
        setResult(completed ? RESULT_OK : RESULT_CANCELED);

        super.finish();
    }
}
