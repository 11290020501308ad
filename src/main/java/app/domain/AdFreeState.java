/*
 * Keeps adFree equal to the value also given to BooleanResult, under a second name.
 */
package app.domain;

/** The ad availability result as the settings screen reads it. */
public class AdFreeState extends app.event.BooleanResult {
    public boolean adFree;

    public AdFreeState(boolean adFree) {
        super(adFree);
        this.adFree = adFree;
    }
}
