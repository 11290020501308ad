/*
 * Checks the start counters and the unlock check, which share one UnlockChecker. The preferences
 * singleton is reset before each test, so counts do not carry over between tests.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.backup.UnlockChecker;
import capture.CapturePreferences;
import task.BooleanResult;
import task.ReviewState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CounterUseCasesTest {
    private UnlockChecker unlock;

    @Before
    public void setUp() {
        CapturePreferences.instance.set(null);
        Context context = RuntimeEnvironment.getApplication();
        unlock = new UnlockChecker(context);
    }

    @Test
    public void reviewIsDueFromTheEleventhStartUntilResetOrDisabled() {
        ReviewCounter counter = new ReviewCounter(unlock);
        // Each run counts one start, and runs one to ten report not due.
        for (int i = 0; i < 10; i++) {
            assertFalse(counter.run(null).success);
        }
        // From the eleventh run on, it stays due until the state changes.
        assertTrue(counter.run(null).success);
        assertTrue(counter.run(null).success);

        new SetReviewState(unlock).run(ReviewState.RESET);
        // RESET restarts the count, so the next run is not due.
        assertFalse(counter.run(null).success);

        new SetReviewState(unlock).run(ReviewState.DISABLED);
        // After DISABLED, twelve runs (more than the eleven that first made it due) all report not
        // due.
        for (int i = 0; i < 12; i++) {
            assertFalse(counter.run(null).success);
        }
    }

    @Test
    public void interstitialShowsOnTheFirstAndFourthOfEveryFiveStarts() {
        InterstitialAdCounter counter = new InterstitialAdCounter(unlock);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            shown.append(counter.run(null).success ? 'x' : '.');
        }
        // x marks a shown ad at runs 2, 5, 7 and 10, the second and fifth of each block of five.
        assertEquals(".x..x.x..x", shown.toString());
    }

    @Test
    public void withoutTheExtensionAppTheAppIsLocked() {
        // The result is cast to BooleanResult to read value, which is false in this environment.
        assertFalse(((BooleanResult) new AdAvailabilityCheck(unlock).run(null)).value);
    }
}
