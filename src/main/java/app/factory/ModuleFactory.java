/*
 * Common state for the graph's factories; each subclass reads these fields in get to decide what
 * to build and from what.
 */
package app.factory;

import app.holder.ValueProvider;

/**
 * What the graph's factories share: the module that says which side of the graph they build for, up
 * to two providers of what the built class takes, and the kind that picks the class.
 */
public abstract class ModuleFactory implements ValueProvider {
    public final Object module;
    public final ValueProvider first;
    /**
     * Null when a one-provider constructor was used, so only a get that never reads second may
     * rely on those constructors.
     */
    public final ValueProvider second;
    public final int kind;

    public ModuleFactory(Object module, ValueProvider first, ValueProvider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
