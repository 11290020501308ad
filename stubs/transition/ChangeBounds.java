/* Stand-in for AndroidX transition internals folded into the app (dead library code): the smallest form its callers need. */
package transition;

public class ChangeBounds extends Transition {
}
