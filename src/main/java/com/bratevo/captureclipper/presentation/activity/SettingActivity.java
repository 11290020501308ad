/*
 * Hosts a SettingsFragment in R.id.setting under a toolbar titled with the settings string. On
 * first creation it reads the caller type from the intent, defaulting to CallerType.MAIN, and
 * passes it to the fragment under "bundle_key_caller".
 */
package com.bratevo.captureclipper.presentation.activity;

import app.action.MultiListener;

import androidx.appcompat.app.AppCompatActivity;

import insets.InsetsHelper;

import app.dispatch.SettingsFragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bratevo.captureclipper.R;
import com.google.android.gms.internal.measurement.H1_2;

import java.io.Serializable;

import support.AppBar;

import type.CallerType;

public class SettingActivity extends AppCompatActivity {

    public static final int FLAG = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_setting);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AppBar appBar = getSupportActionBar();
        if (appBar != null) {
            appBar.setTitle(R.string.settings);
            appBar.show();
            appBar.setDisplayHomeAsUp(true);
        }

        H1_2.n(getWindow(), false);

        final View rootView = findViewById(android.R.id.content);
        final View drawer = findViewById(R.id.menu);
        // The insets listener is attached only when both the content root and the R.id.menu view
        // exist.
        if (rootView != null && drawer != null) {
            MultiListener multiListener = new MultiListener(this, 16, drawer);

            InsetsHelper.setInsetsListener(rootView, multiListener);
        }

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            final Serializable callerType = getIntent().getSerializableExtra("intent_key_caller");
            CallerType caller = CallerType.MAIN;
            // StorageSettingActivity passes CallerType.SETTING here; a missing extra or one of
            // another type keeps MAIN.
            if (callerType instanceof CallerType) {
                caller = (CallerType) callerType;
            }

            final FragmentManager fm = getSupportFragmentManager();
            final BackStackRecord ft = new BackStackRecord(fm);
            final Fragment fragment = new SettingsFragment();
            final Bundle args = new Bundle();
            args.putSerializable("bundle_key_caller", caller);
            fragment.setArguments(args);
            ft.add(R.id.setting, fragment, SettingsFragment.class.getName());
            ft.commit();
        }
    }
}
