/*
 * Callback for app visibility changes; the argument is true when the app moves to the foreground.
 */
package app.omid;

public interface StateListener {
        void onForegroundChanged(boolean appIsInForeground);
    }
