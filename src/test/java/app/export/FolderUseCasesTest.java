/*
 * Tests folder rename, reordering and position repair against a fresh database in each test.
 * load() runs FolderOrderFixer, which returns the sixteen folders in position order and rewrites
 * positions that break the 1 to 16 run. Every check therefore reads freshly loaded objects rather
 * than ones held from earlier.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;

import app.backup.FolderStore;
import capture.CaptureDatabase;
import model.Folder;
import task.RenameFolderParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FolderUseCasesTest {
    private FolderStore folders;

    @Before
    public void setUp() {
        CaptureDatabase.instance.set(null);
        Context context = RuntimeEnvironment.getApplication();
        folders = new FolderStore(context);
    }

    @SuppressWarnings("unchecked")
    private ArrayList<Folder> load() {
        // Each call builds new Folder objects, so earlier references such as third keep their old
        // fields.
        return (ArrayList<Folder>) new FolderOrderFixer(folders).run(null).data;
    }

    @Test
    public void renameRefusesAnEmptyNameAndStoresAGivenOne() {
        Folder third = load().get(2);
        String old = third.name;
        // An empty name fails and leaves the stored name unchanged.
        assertFalse(new RenameFolder(folders).run(new RenameFolderParams(third, "")).success);
        assertEquals(old, load().get(2).name);
        assertTrue(new RenameFolder(folders).run(new RenameFolderParams(third, "Recipes")).success);
        assertEquals("Recipes", load().get(2).name);
    }

    @Test
    public void movesSwapPositionsWithTheNeighbourAndStoreThem() {
        Folder third = load().get(2);
        // Up raises position: third goes from position 3 to 4 (index 3), and its neighbour drops
        // to 3.
        assertTrue(new MoveFolderUp(folders).run(third).success);
        ArrayList<Folder> list = load();
        assertEquals(third.id, list.get(3).id);
        assertEquals(4, list.get(3).position);
        assertEquals(3, list.get(2).position);

        // Down lowers it again, from 4 to 3 and then from 3 to 2, leaving third at index 1.
        assertTrue(new MoveFolderDown(folders).run(list.get(3)).success);
        assertTrue(new MoveFolderDown(folders).run(load().get(2)).success);
        assertEquals(third.id, load().get(1).id);

        // Nothing moves below position 1 or above 16; both attempts return failure.
        assertFalse(new MoveFolderDown(folders).run(load().get(0)).success);
        assertFalse(new MoveFolderUp(folders).run(load().get(15)).success);
    }

    @Test
    public void brokenOrderIsRenumberedInPlace() {
        Folder last = load().get(15);
        // Position 40 leaves a gap after 15, and loading renumbers it to 16.
        last.position = 40;
        folders.updateFolder(last);
        ArrayList<Folder> list = load();
        assertEquals(16, list.get(15).position);
        assertEquals(last.id, list.get(15).id);
        // Reading through helper directly shows the new position was written back, not only set on
        // the returned list.
        assertEquals(16, ((Folder) folders.helper.getFolders().get(15)).position);
    }
}
