/* Stand-in for AndroidX transition internals folded into the app (dead library code): the smallest form its callers need. */
package transition;

import android.util.Property;

public class TransitionProperty extends Property<Object, Object> {
    public final int kind;

    public TransitionProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object object) {
        return null;
    }
}
