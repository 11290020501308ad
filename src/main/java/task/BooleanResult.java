/*
 * Carries one boolean through AdFreeState's constructor; callers read it as value.
 */
package task;

public class BooleanResult extends app.domain.AdFreeState {
    public BooleanResult(boolean value) {
        super(value);
    }
}
