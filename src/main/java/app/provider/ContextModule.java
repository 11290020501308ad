/*
 * Plain immutable holder of a kind and the Application passed in.
 */
package app.provider;

import android.app.Application;

/**
 * Holds the application for the context provider.
 */
public final class ContextModule {
    public final int kind;
    public final Application application;

    public ContextModule(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }
}
