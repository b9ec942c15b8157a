/*
 * Tests the wallpaper tab, whose nine thumbnails and favourites shortcut open other screens. The
 * first test waits for every thumbnail and checks that the tapped ones open details as wallpapers
 * with their URLs. It also checks that each of the six shortcuts opens WallMoreActivity with its
 * kind, and that the first three carry the expected labels. The second test trims one tag's served
 * list through reflection on ResApiServer's static DATA. It then checks that a thumbnail tapped
 * before loading, or one that was never served, opens nothing, and restores DATA in a finally
 * block.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Screens;
import flc.ast.activity.WallCollActivity;
import flc.ast.activity.WallDetailsActivity;
import flc.ast.activity.WallMoreActivity;
import flc.ast.databinding.FragmentWallBinding;

import resapi.ResApiServer;

@RunWith(RobolectricTestRunner.class)
public class WallFragmentTest {
    @BeforeClass
    public static void server() {
        Screens.startServer();
    }

    @Test
    public void showsThreeRowsOfThumbnailsAndOpensShortcuts() {
        WallFragment fragment = Screens.host(new WallFragment());
        Activity activity = fragment.requireActivity();
        FragmentWallBinding b = DataBindingUtil.getBinding(fragment.requireView());
        // Nine thumbnails load asynchronously, and each is waited on until it has a drawable
        // before any is clicked.
        ImageView[] images = {b.ivWallImg1, b.ivWallImg2, b.ivWallImg3, b.ivWallImg4, b.ivWallImg5, b.ivWallImg6,
                b.ivWallImg7, b.ivWallImg8, b.ivWallImg9};
        for (ImageView image : images) {
            Screens.waitFor(() -> image.getDrawable() != null);
        }

        b.ivWallImg5.performClick();
        assertEquals(WallDetailsActivity.class, Screens.started(activity));
        assertTrue(WallDetailsActivity.isWall);
        // Image 5 opens 502.png and image 9 opens 603.png, each with isWall true.
        assertEquals("http://img.example/thumb/502.png", WallDetailsActivity.wallUrl);
        b.ivWallImg9.performClick();
        Screens.started(activity);
        assertEquals("http://img.example/thumb/603.png", WallDetailsActivity.wallUrl);

        android.view.View[] shortcuts = {b.ivWallKind1, b.ivWallKind2, b.ivWallKind3, b.rlWallKind4, b.rlWallKind5, b.rlWallKind6};
        // kinds[i] is the kind expected for shortcuts[i]: 5, 3 and 4 for the three icons, then 0,
        // 1 and 2 for the three rows.
        int[] kinds = {5, 3, 4, 0, 1, 2};
        // The icon shortcuts' words name the category that WallMoreActivity shows for their kind.
        String[] labels = {"Male avatars", "Female avatars", "Cute avatars"};
        for (int i = 0; i < shortcuts.length; i++) {
            if (i < labels.length) {
                // The label is the second child of the shortcut's parent. Only the first three
                // shortcuts (i < labels.length) are checked for a label.
                TextView label = (TextView) ((ViewGroup) shortcuts[i].getParent()).getChildAt(1);
                assertEquals(labels[i], label.getText().toString());
            }
            shortcuts[i].performClick();
            assertEquals(WallMoreActivity.class, Screens.started(activity));
            assertEquals(kinds[i], WallMoreActivity.kind);
        }
        b.ivWallColl.performClick();
        assertEquals(WallCollActivity.class, Screens.started(activity));
    }

    @Test
    public void thumbnailsNotLoadedOrNotServedOpenNothing() throws Exception {
        // DATA is a private static, so it is reached by reflection, and the changes made here
        // persist for any later test in the same JVM.
        Field data = ResApiServer.class.getDeclaredField("DATA");
        data.setAccessible(true);
        // Trimming this tag's array to its first element leaves only img1 served in its row. After
        // loading, img1 and img4 have drawables while img2 has none.
        JsonArray row = ((JsonObject) data.get(null)).getAsJsonObject("tags").getAsJsonArray("RMe20dOKSSN");
        // A deep copy keeps the served entries for restoring, since row itself is about to be cut
        // down.
        JsonArray served = row.deepCopy();
        while (row.size() > 1) {
            row.remove(1);
        }
        try {
            WallFragment fragment = Screens.host(new WallFragment());
            Activity activity = fragment.requireActivity();
            FragmentWallBinding b = DataBindingUtil.getBinding(fragment.requireView());
            // A thumbnail tapped before any image has loaded opens nothing.
            b.ivWallImg4.performClick();
            assertNull(Screens.started(activity));
            Screens.waitFor(() -> b.ivWallImg1.getDrawable() != null && b.ivWallImg4.getDrawable() != null);
            b.ivWallImg2.performClick();
            assertNull(Screens.started(activity));
            // img2 was never served, so it has no drawable and tapping it opens nothing.
            assertNull(b.ivWallImg2.getDrawable());
            b.ivWallImg1.performClick();
            assertEquals(WallDetailsActivity.class, Screens.started(activity));
        } finally {
            // The array is refilled in place rather than replaced, because DATA still holds this
            // same JsonArray object; the finally block restores it even when an assertion fails.
            while (row.size() > 0) {
                row.remove(0);
            }
            row.addAll(served);
        }
    }
}
