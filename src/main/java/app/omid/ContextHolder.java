/*
 * Singleton holding one mutable Android Context field for shared access.
 */
package app.omid;

import android.content.Context;

public final class ContextHolder {      public static final ContextHolder INSTANCE = new ContextHolder();      public Context context; }
