/*
 * Graph provider that always returns its module's Application as the Context.
 */
package app.provider;

import app.holder.ValueProvider;

/**
 * Provides the application Context of its module.
 */
public final class ContextModuleProvider implements ValueProvider {
    public final int kind;
    public final ContextModule module;

    public ContextModuleProvider(int kind, ContextModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        // Returns the same application on every call; kind is not consulted.
        return module.application;
    }
}
