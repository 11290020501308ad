package com.google.android.gms.internal.measurement;

import android.view.View;
import android.view.Window;

import dialog.DialogController;
import storage.MimeType;

/**
 * Short helper name kept by its callers: e is DialogViews.setView (material-dialogs customView),
 * i is MimeType.getExtensionFromFileName, n is Window.setDecorFitsSystemWindows.
 */
public final class H1_2 {
    private H1_2() {
    }

    public static DialogController e(DialogController dialog, Integer layoutRes, View view, boolean scrollable, boolean noVerticalPadding) {
        return DialogViews.setView(dialog, layoutRes, view, scrollable, noVerticalPadding);
    }

    public static String i(String fileName) {
        return MimeType.getExtensionFromFileName(fileName);
    }

    public static void n(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
