/*
 * Holds the property values captured for one view, plus the transitions that target it. Two
 * instances are equal only when they refer to the same view instance and have equal values maps;
 * targetedTransitions plays no part. hashCode combines the same two parts, so equal instances
 * always hash alike.
 */
package transition;

import android.view.View;

import com.google.android.gms.internal.ads.r2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList targetedTransitions;
    public final HashMap values;
    public final View view;

    public TransitionValues(final View view) {
        this.values = new HashMap();
        this.targetedTransitions = new ArrayList();
        this.view = view;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TransitionValues) {
            final TransitionValues transitionValues = (TransitionValues)o;
            // Compares by reference, so two views with identical state still count as different.
            if (this.view == transitionValues.view) {
                if (this.values.equals(transitionValues.values)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when view is null; equals, by contrast, accepts two null
        // views.
        return this.values.hashCode() + this.view.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final String s = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
        String result = r2_2.k(s + "    view = " + this.view + "\n", "    values:");
        for (final String next : (Set<String>) this.values.keySet()) {
            result = result + "    " + next + ": " + this.values.get(next) + "\n";
        }
        return result;
    }
}
