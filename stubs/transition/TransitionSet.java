/* Stand-in for AndroidX transition internals folded into the app (dead library code): the smallest form its callers need. */
package transition;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public ArrayList<Transition> transitions = new ArrayList<>();
    public boolean playTogether = true;
    public int changeFlags;
    public boolean started;

    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }
}
