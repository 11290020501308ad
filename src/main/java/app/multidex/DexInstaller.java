/*
 * A do-nothing multidex installer that only exposes the fields a caller reads.
 */
package app.multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/**
 * What the application's multidex start reads: the app runs on API 21 and later, whose runtime
 * loads every dex file itself, so nothing is ever installed.
 */
public final class DexInstaller {
    /**
     * Stays empty, since install never adds to it.
     */
    public static final HashSet installedApks = new HashSet();
    public static final boolean vmMultidexCapable = true;

    private DexInstaller() {
    }

    public static void install(Context context, File sourceApk, File dataDir) {
    }
}
