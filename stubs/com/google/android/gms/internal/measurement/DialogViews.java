package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;

import dialog.DialogController;

/**
 * Stand-in for material-dialogs' customView: puts a view (or the inflated layout) into the
 * dialog's content slot.
 */
public final class DialogViews {
    private DialogViews() {
    }

    public static DialogController setView(DialogController dialog, Integer layoutRes, View view,
                                           boolean scrollable, boolean noVerticalPadding) {
        // Ignores scrollable and noVerticalPadding, which material-dialogs uses to add scrolling
        // and remove padding.
        View content = view != null ? view
                : LayoutInflater.from(dialog.getContext()).inflate(layoutRes, dialog.view.contentLayout, false);
        dialog.view.contentLayout.setCustomView(content);
        return dialog;
    }
}
