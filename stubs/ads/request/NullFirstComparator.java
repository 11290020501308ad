/* Stand-in for Google Mobile Ads' max-ad-content-rating comparator (dead library code): null sorts first. */
package ads.request;

import java.util.Comparator;

public final class NullFirstComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
