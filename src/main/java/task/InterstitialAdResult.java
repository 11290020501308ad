/*
 * A boolean outcome under a distinct type, so only its subscribers receive it.
 */
package task;

public class InterstitialAdResult extends TaskResult {
    public InterstitialAdResult(boolean success) {
        super(success);
    }
}
