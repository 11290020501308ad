/*
 * A mutable box: value may be replaced after construction, while kind stays fixed.
 */
package holders;

/**
 * Holds one value for a callback that reads it later (the SSL error handler of the SSL prompt).
 */
public class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
