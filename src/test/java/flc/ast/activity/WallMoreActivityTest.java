/*
 * Tests the paged wallpaper list of one kind, whose favourite marks come from the stored list. The
 * first test loads a page of 8 and then a further 2. It then toggles row 1's favourite on and off,
 * checking the adapter item, the stored list and the icon, and opens row 9 in the details screen.
 * The second test saves a favourite first and checks that only its row is marked, and that the
 * mark survives opening the favourites screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.ldlfc.hmt.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Screens;
import flc.ast.adapter.WallAdapter;
import flc.ast.databinding.ActivityWallMoreBinding;

@RunWith(RobolectricTestRunner.class)
public class WallMoreActivityTest {
    @BeforeClass
    public static void server() {
        Screens.startServer();
    }

    /**
     * Returns the resource id that the row's favourite icon drawable was created from, read
     * through Robolectric's shadow. R.drawable.asc marks a favourite and R.drawable.awsc an
     * unmarked item.
     */
    private static int favouriteIcon(ActivityWallMoreBinding binding, int position) {
        ImageView icon = Screens.row(binding.rvWallMoreList, position).findViewById(R.id.ivWallItemColl);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagesTogglesFavouritesAndOpensDetails() {
        // kind is a static that the screen reads when it is launched, so it must be set before the
        // launch.
        WallMoreActivity.kind = 3;
        Activity activity = Screens.launch(WallMoreActivity.class);
        ActivityWallMoreBinding binding = Screens.binding(activity);
        // The first page holds 8 rows. The load-more call then adds only 2, so kind 3 ends with a
        // total of 10.
        Screens.waitFor(() -> Screens.count(binding.rvWallMoreList) == 8);
        binding.refreshWallMore.autoLoadMore();
        Screens.runDelayed();
        Screens.waitFor(() -> Screens.count(binding.rvWallMoreList) == 10);

        WallAdapter adapter = (WallAdapter) binding.rvWallMoreList.getAdapter();
        // Rows follow the served order: row 1 is 702.png (215) and row 9 is 710.png (228).
        Screens.row(binding.rvWallMoreList, 1).findViewById(R.id.ivWallItemColl).performClick();
        Screens.runDelayed();
        // The toggle completes after a delay, so the test waits for the adapter item to flip
        // before reading the store.
        Screens.waitFor(() -> adapter.getItem(1).isSelected());
        assertEquals(List.of("http://img.example/thumb/702.png avatar"), WallDetailsActivityTest.favourites());
        assertEquals(R.drawable.asc, favouriteIcon(binding, 1));
        // Only the tapped row's icon changes; row 0 keeps the unmarked drawable.
        assertEquals(R.drawable.awsc, favouriteIcon(binding, 0));
        Screens.row(binding.rvWallMoreList, 1).findViewById(R.id.ivWallItemColl).performClick();
        Screens.runDelayed();
        Screens.waitFor(() -> !adapter.getItem(1).isSelected());
        // A second tap on the same row removes the entry, emptying the store.
        assertEquals(List.of(), WallDetailsActivityTest.favourites());
        // The marks change in place: the loaded pages are not loaded again.
        assertEquals(10, Screens.count(binding.rvWallMoreList));

        Screens.row(binding.rvWallMoreList, 9).findViewById(R.id.ivWallItemImg).performClick();
        assertEquals(WallDetailsActivity.class, Screens.started(activity));
        // Items opened from this list go to details with isWall false, matching the avatar entry
        // stored at 215.
        assertFalse(WallDetailsActivity.isWall);
        assertEquals("http://img.example/thumb/710.png", WallDetailsActivity.wallUrl);
    }

    @Test
    public void theFavouriteMarkFollowsTheStoredList() {
        // 603.png is saved as a wallpaper before the list is loaded, so its mark must come from
        // the store.
        WallDetailsActivityTest.toggleFavourite(WallDetailsActivityTest.open("http://img.example/thumb/603.png", true));
        WallMoreActivity.kind = 2;
        ActivityWallMoreBinding binding = Screens.binding(Screens.launch(WallMoreActivity.class));
        WallAdapter adapter = (WallAdapter) binding.rvWallMoreList.getAdapter();
        Screens.waitFor(() -> Screens.count(binding.rvWallMoreList) == 8);
        for (int i = 0; i < 8; i++) {
            // Of the 8 loaded items, only row 2, which is 603.png, matches the stored entry, so
            // every other row must be unmarked.
            assertEquals(i == 2, adapter.getItem(i).isSelected());
        }
        assertEquals(R.drawable.asc, favouriteIcon(binding, 2));
        binding.ivWallMoreColl.performClick();
        assertEquals(WallCollActivity.class, Screens.started((Activity) binding.getRoot().getContext()));
        // Opening the favourites screen leaves the loaded marks as they were.
        assertTrue(adapter.getItem(2).isSelected());
    }
}
