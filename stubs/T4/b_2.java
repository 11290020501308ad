/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package T4;

import jp.supership.sscore.type.Optional;
import jp.supership.sscore.type.Optional$NotPresentException;

/** Optional under its short name: a is the value; a() empty, c() isEmpty, d() isPresent, e() get. */
public class b_2 extends Optional {
    public final Object a;

    public b_2(Object value) {
        super(value);
        this.a = value;
    }

    public static b_2 a() {
        return new b_2(null);
    }

    public final boolean c() {
        return isEmpty();
    }

    public final boolean d() {
        return isPresent();
    }

    public final Object e() throws Optional$NotPresentException {
        return get();
    }
}
