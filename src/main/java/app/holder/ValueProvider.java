/*
 * Declares a source that returns one untyped value on each get call.
 */
package app.holder;

public interface ValueProvider {
    Object get();
}
