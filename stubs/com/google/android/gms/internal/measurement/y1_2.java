// AndroidX ContextCompat under the short name that BackupManager calls: o is getDataDir.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.io.File;

public final class y1_2 {
    private y1_2() {
    }

    public static File o(Context context) {
        // Calls Context.getDataDir directly, which needs API 24, while ContextCompat also works on
        // older releases.
        return context.getDataDir();
    }
}
