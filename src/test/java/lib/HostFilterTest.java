package lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adblock.HostFilter;

import app.dispatch.TaskRunnable;

import com.bratevo.captureclipper.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostFilterTest {

    @Test
    public void hostsAssetLoadsAndBlocksOnlyListedHosts() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The start-up task as BaseApplication submits it.
        new TaskRunnable(HostFilter.instance, 4, app).run();

        assertTrue(HostFilter.instance.isBlocked("https://pagead2.googlesyndication.com/pagead/show_ads.js"));
        assertFalse(HostFilter.instance.isBlocked("https://example.com/pagead2.googlesyndication.com"));
    }
}
