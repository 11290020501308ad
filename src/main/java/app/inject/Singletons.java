/*
 * Memoising wrapper around another ValueProvider; the first get creates the value and every later
 * get returns it.
 */
package app.inject;

import app.holder.ValueProvider;

/**
 * Wraps a provider so that it creates its value once and hands out that same value after.
 */
public final class Singletons implements ValueProvider {
    private ValueProvider delegate;
    private Object instance;

    private Singletons(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider provider(ValueProvider delegate) {
        // An existing Singletons is returned as is, so wrapping twice adds no layer.
        return delegate instanceof Singletons ? delegate : new Singletons(delegate);
    }

    @Override
    public synchronized Object get() {
        // delegate is cleared after the first call, so later calls skip creation and the delegate
        // can be collected. synchronized ensures only one value is created across threads, and a
        // null result is cached like any other.
        if (delegate != null) {
            instance = delegate.get();
            delegate = null;
        }
        return instance;
    }
}
