/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package pipeline;

import app.action.MultiListener;

public interface RequestStep {
    void execute(MultiListener listener);
}
