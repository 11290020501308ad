/* Stand-in for the folded library's visibility flag holder (dead library code). */
package state;

public class ActivityState {
    public volatile boolean visible;
}
