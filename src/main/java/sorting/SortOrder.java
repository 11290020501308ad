/*
 * Each constant carries its stored code, and byCode turns a code back into its constant.
 */
package sorting;

import java.util.HashMap;
import java.util.Map;

/** Sort orders of a folder's captures; code is the value stored in pref_key_sort_order. */
public enum SortOrder {
    CREATEDATE_ASC(11),
    CREATEDATE_DESC(12),
    TITLE_ASC(21),
    TITLE_DESC(22);

    /**
     * Filled in the static block, which runs after all constants exist; an unknown code such as 13
     * gets null.
     */
    public static final Map<Integer, SortOrder> byCode = new HashMap<>();

    static {
        for (SortOrder order : values()) {
            byCode.put(order.code, order);
        }
    }

    public final int code;

    SortOrder(int code) {
        this.code = code;
    }
}
