/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package urgency;

public enum Urgency {
    DEFAULT, VERY_LOW, HIGHEST
}
