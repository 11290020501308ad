/*
 * Runs PreviewActivity from a shared text through to a saved PNG. The Page shadow draws a fixed
 * striped page of known size, so pixel colours in the saved file show which part of the page was
 * captured and in what order. open builds the screen, reports a finished page load, then takes the
 * screen through the storage picker; the export buttons stay disabled until a folder is chosen.
 * capture presses an export button, waits with settle, then checks the toast, the re-enabled
 * buttons, one PNG and its thumbnail. storedItem reads back the single database row.
 */
package preview;

import static host.TestHost.settle;
import static host.TestHost.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import adblock.HostFilter;

import capture.CaptureDatabase;

import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.MainActivity;
import com.bratevo.captureclipper.presentation.activity.PreviewActivity;
import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;

import dialog.DialogController;

import host.TestDocuments;
import host.TestHost;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import javax.imageio.ImageIO;

import model.Item;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import task.TaskRunner;

/** The preview screen: a shared link is loaded, set up through the menus and captured to PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PreviewActivityTest.Page.class, TestHost.UpNavigation.class})
public class PreviewActivityTest {

    /**
     * The host's renderer, which Robolectric's WebView lacks: a page 480 px wide and {@code height}
     * high at scale 1, red above y=1000, blue to y=10500, green below; it takes the view's frame.
     */
    @Implements(WebView.class)
    public static class Page extends ShadowWebView {
        static int height;
        @RealObject WebView real;

        @Implementation protected int getContentHeight() { return height; }
        /**
         * When the height is 0 the scale is 0 too, so the page reports no size at all.
         */
        @Implementation protected float getScale() { return height > 0 ? 1f : 0f; }
        /**
         * The content is 480 px wide whatever the view's width is, so a full-page PNG is 480 wide.
         */
        @Implementation protected int computeHorizontalScrollRange() { return 480; }
        @Implementation protected String getTitle() { return "A page"; }

        @Implementation protected boolean setFrame(int l, int t, int r, int b) {
            // Passes the frame to the real View, so the WebView's width and height follow layout;
            // the visible-part capture's height is compared with getHeight.
            return real.new PrivateAccess().super_setFrame(l, t, r, b);
        }

        @Implementation protected void onDraw(Canvas canvas) {
            Paint paint = new Paint();
            int[] colors = {Color.RED, Color.BLUE, Color.GREEN};
            int[] bottoms = {1000, 10500, height};
            // top trails bottoms: red fills 0 to 1000, blue 1000 to 10500, green 10500 to height.
            // With height 3000 the green rectangle is empty and the canvas cuts blue off, so row
            // 2999 is blue. With height 12000, row 10499 is blue and row 10500 green.
            for (int i = 0, top = 0; i < 3; top = bottoms[i++]) {
                paint.setColor(colors[i]);
                canvas.drawRect(0, top, 480, bottoms[i], paint);
            }
        }
    }

    // The folder the picker answers with; every PNG and its thumbnail subfolder end up here.
    private File dir;
    // Set by open or by the test itself. close destroys it after every test, so each test must
    // assign it.
    private ActivityController<PreviewActivity> controller;

    @Before
    public void storage() {
        TestDocuments.register();
        dir = TestDocuments.folder("cap");
        Page.height = 3000;
    }

    /** The bus outlives the test: the screen leaves it as it would when it closes. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Opens the preview for a shared text; the first storage check sends the user to pick a folder. */
    private PreviewActivity open(String text) throws Exception {
        // ACTION_SEND with text/plain matches a share from another app; the screen takes the URL
        // out of the text.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        controller = Robolectric.buildActivity(PreviewActivity.class, share).setup();
        // Fires the client's page-load callbacks, which the shadow WebView never fires on its own.
        shadowOf(controller.get().webView).performSuccessfulPageLoadClientCallbacks();
        // 2222 is the request code the preview uses to ask for storage; the main screen uses 1111.
        return pickStorage(controller, 2222);
    }

    private <T extends Activity> T pickStorage(ActivityController<T> asking, int requestCode) throws Exception {
        T activity = asking.get();
        // settle runs first, so the storage check has had time to start the storage screen.
        settle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        ActivityController<StorageSettingActivity> storage =
                Robolectric.buildActivity(StorageSettingActivity.class, request.intent).setup();
        StorageSettingActivity screen = storage.get();
        settle();
        screen.findViewById(R.id.rootButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The picker is never run; its request is answered with the tree Uri of dir.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(TestDocuments.treeUri(dir)));
        settle();
        // accessButton sets the storage screen's result, which is read once the screen is closed.
        screen.accessButton.performClick();
        storage.pause().stop().destroy();
        // Pausing before the result and resuming after it follows the device's order, where the
        // result arrives before onResume.
        asking.pause();
        shadowOf(activity).receiveResult(request.intent, shadowOf(screen).getResultCode(), null);
        asking.resume();
        settle();
        return activity;
    }

    private static Dialog menu(PreviewActivity activity, int id) {
        // clickMenuItem dispatches the item to the activity; idling the looper lets the dialog
        // show before it is fetched.
        shadowOf(activity).clickMenuItem(id);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static void pick(PreviewActivity activity, int id, int row) throws Exception {
        ListView list = find(menu(activity, id).getWindow().getDecorView(), ListView.class);
        // populateItems makes the shadow ListView create its rows without a layout pass.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(row), row, row);
        settle();
    }

    private BufferedImage capture(PreviewActivity activity, View button) throws Exception {
        // Only the click itself is timed, not the settle that follows.
        long start = System.nanoTime();
        button.performClick();
        long click = System.nanoTime() - start;
        settle();
        // The wait for the page runs off the main thread, so the click returns at once.
        assertTrue(click < 200_000_000L);
        assertEquals(activity.getString(R.string.captured), ShadowToast.getTextOfLatestToast());
        // Both buttons are disabled while a capture runs and must be enabled again afterwards.
        assertTrue(activity.firstButton.isEnabled() && activity.cancelButton.isEnabled());
        // Exactly one PNG must exist, so a test may capture into dir only once.
        File[] png = dir.listFiles((d, name) -> name.endsWith(".png"));
        assertEquals(1, png.length);
        // The thumbnail has the same name in the thumbnail subfolder and must not be empty.
        assertTrue(new File(new File(dir, "thumbnail"), png[0].getName()).length() > 0);
        return ImageIO.read(png[0]);
    }

    private static Item storedItem() {
        // Exactly one item row is expected; a second capture fails here.
        List<Item> items = CaptureDatabase.getInstance(RuntimeEnvironment.getApplication()).queryItems("SELECT * FROM item", null);
        assertEquals(1, items.size());
        return items.get(0);
    }

    @Test
    public void wordsTypedOnTheMainScreenOpenTheirSearchForTheFirstFolder() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen asks for storage at start with request code 1111.
        MainActivity activity = pickStorage(main, 1111);
        Toolbar toolbar = find(activity.findViewById(R.id.container), Toolbar.class);
        toolbar.getMenu().performIdentifierAction(R.id.menu_sort, 0);
        ShadowLooper.idleMainLooper();
        DialogController dialog = (DialogController) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("cat toys");
        dialog.view.positiveButton.performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("Folder 1", ((model.Folder) preview.getSerializableExtra(PreviewActivity.EXTRA_FOLDER)).name);
        main.pause().stop().destroy();
        // The preview is built from the intent the main screen sent, so the typed words arrive as
        // EXTRA_TEXT.
        controller = Robolectric.buildActivity(PreviewActivity.class, preview).setup();
        settle();
        assertEquals("https://www.google.com/search?q=cat+toys", shadowOf(controller.get().webView).getLastLoadedUrl());
    }

    @Test
    public void sharedLinkIsLoadedAndTheWholePageIsCaptured() throws Exception {
        // The URL is taken out of the words around it.
        PreviewActivity activity = open("Look at this https://example.com/page now");
        assertEquals("https://example.com/page", shadowOf(activity.webView).getLastLoadedUrl());
        // The title is "Preview: " plus the page title that the shadow returns.
        assertEquals("Preview: A page", activity.getTitle().toString());
        assertFalse(activity.infoDialog.builder.isShowing());

        BufferedImage png = capture(activity, activity.firstButton);
        // 480 x 3000 is the shadow's full page at scale 1.
        assertEquals(480, png.getWidth());
        assertEquals(3000, png.getHeight());
        assertEquals(Color.RED, png.getRGB(5, 5));
        assertEquals(Color.BLUE, png.getRGB(5, 2999));
        Item item = storedItem();
        assertEquals("A page", item.title);
        assertEquals("https://example.com/page", item.url);
        // The item goes to the folder the screen holds, here the default one.
        assertEquals(activity.folder.id, item.folderId);
    }

    @Test
    public void menusSetUserAgentAdBlockFolderAndTitleThenTheVisiblePartIsCaptured() throws Exception {
        PreviewActivity activity = open("https://example.com/x");
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // The host list loads in the background; this waits up to 100 x 50 ms = 5 s for the ad
        // host to be listed.
        for (int i = 0; i < 100 && !HostFilter.instance.isBlocked("https://pagead2.googlesyndication.com/a.js"); i++) {
            Thread.sleep(50);
        }
        // A non-null response means the request was blocked.
        assertNotNull(client.shouldInterceptRequest(activity.webView, "https://pagead2.googlesyndication.com/a.js"));
        assertNull(client.shouldInterceptRequest(activity.webView, "https://example.com/a.js"));

        // Row 1 of the user-agent menu is the desktop agent, shown as "PC" in the info dialog; it
        // also turns off the wide viewport.
        pick(activity, R.id.menu_user_agent, 1);
        assertTrue(activity.webView.getSettings().getUserAgentString().contains("Windows"));
        assertFalse(activity.webView.getSettings().getUseWideViewPort());
        // Row 1 of the ad-block menu turns blocking off, so the listed host now passes.
        pick(activity, R.id.menu_ad_block, 1);
        assertNull(client.shouldInterceptRequest(activity.webView, "https://pagead2.googlesyndication.com/a.js"));
        assertEquals(2, shadowOf(activity.webView).getReloadInvocations());
        // Row 3 of the folder menu is Folder 4.
        pick(activity, R.id.menu_move, 3);
        assertEquals("Folder 4", activity.folder.name);

        Dialog rename = menu(activity, R.id.menu_rename);
        EditText input = find(rename.getWindow().getDecorView(), EditText.class);
        // The rename dialog is filled with the current page title.
        assertEquals("A page", input.getText().toString());
        input.setText("Mine");
        ((DialogController) rename).view.positiveButton.performClick();
        settle();
        assertEquals("Preview: Mine", activity.getTitle().toString());

        Dialog info = menu(activity, R.id.menu_info);
        assertEquals("Mine", ((TextView) info.findViewById(R.id.pageTitle)).getText().toString());
        assertEquals("Folder 4", ((TextView) info.findViewById(R.id.folderTitle)).getText().toString());
        assertEquals("PC", ((TextView) info.findViewById(R.id.userAgent)).getText().toString());
        // The info dialog sums up every menu choice made above.
        assertEquals(activity.getString(R.string.adBlockOff), ((TextView) info.findViewById(R.id.adBlock)).getText().toString());

        // Scrolled 900 px down, the visible part starts at page y=900. Image row 99 is then page
        // y=999 (red) and row 100 is page y=1000 (blue).
        activity.webView.scrollTo(0, 900);
        BufferedImage png = capture(activity, activity.secondButton);
        assertEquals(activity.webView.getHeight(), png.getHeight());
        assertEquals(Color.RED, png.getRGB(5, 99));
        assertEquals(Color.BLUE, png.getRGB(5, 100));
        assertEquals("Mine", storedItem().title);
        // The rename and folder choices are stored with the item.
        assertEquals(4, storedItem().folderId);

        shadowOf(activity).clickMenuItem(R.id.menu_reload);
        // Reload loads the first URL again.
        assertEquals("https://example.com/x", shadowOf(activity.webView).getLastLoadedUrl());
        shadowOf(activity.webView).setCanGoBack(true);
        // With history to go back to, Back goes back in the WebView instead of closing the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        activity.cancelButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageTallerThanOneBandKeepsItsRowsInPageOrder() throws Exception {
        // Taller than the 10500 where blue ends, so the colour change lies deep in the page.
        Page.height = 12000;
        PreviewActivity activity = open("https://example.com/long");
        BufferedImage png = capture(activity, activity.firstButton);
        assertEquals(12000, png.getHeight());
        // Row 10499 blue and row 10500 green show that the parts are joined in page order, with no
        // gap or shift.
        assertEquals(Color.BLUE, png.getRGB(5, 10499));
        assertEquals(Color.GREEN, png.getRGB(5, 10500));
        assertEquals(Color.GREEN, png.getRGB(5, 11999));
    }

    @Test
    public void aPageWithoutSizeLeavesNoCapture() throws Exception {
        // Height 0 also gives scale 0, so the page has no size.
        Page.height = 0;
        PreviewActivity activity = open("https://example.com/empty");
        activity.firstButton.performClick();
        settle();
        assertEquals(activity.getString(R.string.noCapture), ShadowToast.getTextOfLatestToast());
        // The button is enabled again even though nothing was saved.
        assertTrue(activity.firstButton.isEnabled());
        assertEquals(0, dir.listFiles((d, name) -> name.endsWith(".png")).length);
        // No database row is written either.
        assertTrue(CaptureDatabase.getInstance(activity).queryItems("SELECT * FROM item", null).isEmpty());
    }

    @Test
    public void beforeTheStorageCheckTheExportButtonsWaitAndTheInfoHasNoFolder() throws Exception {
        // No page-load callbacks are fired and the storage screen has not answered yet.
        controller = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "https://example.com/")).setup();
        PreviewActivity activity = controller.get();
        // Neither export button works before the storage check.
        assertFalse(activity.firstButton.isEnabled() || activity.secondButton.isEnabled());
        Dialog info = menu(activity, R.id.menu_info);
        // With no folder yet, the info dialog shows an empty folder title.
        assertEquals("", ((TextView) info.findViewById(R.id.folderTitle)).getText().toString());

        pickStorage(controller, 2222);
        // Once the storage screen answers, both buttons are enabled on the same activity.
        assertTrue(activity.firstButton.isEnabled() && activity.secondButton.isEnabled());
    }

    @Test
    public void textWithoutLinkClosesThePreview() throws Exception {
        PreviewActivity activity = open("no link here");
        // The text holds no URL, so nothing is loaded.
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.recaptureError), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sslErrorAsksTheUserBeforeProceeding() throws Exception {
        PreviewActivity activity = open("https://example.com/");
        boolean[] proceeded = {false};
        // The handler only records proceed. The SslError itself is passed as null.
        shadowOf(activity.webView).getWebViewClient().onReceivedSslError(activity.webView, new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        }, null);
        DialogController dialog = (DialogController) ShadowDialog.getLatestDialog();
        // Nothing proceeds before the user answers.
        assertFalse(proceeded[0]);
        // The positive button lets the load proceed.
        dialog.view.positiveButton.performClick();
        assertTrue(proceeded[0]);
    }

    @Test
    public void upOnTheToolbarBringsBackTheMainScreen() throws Exception {
        PreviewActivity activity = open("https://example.com/");
        // The first ImageButton in the toolbar is its navigation button; UpNavigation starts the
        // parent and finishes the screen.
        find(activity.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
