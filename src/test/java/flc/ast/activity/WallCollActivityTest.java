/*
 * Exercises the favourites screen in Robolectric, with the stored list as the state shared between
 * steps. The first test saves favourites through the details screen and checks that the first tab
 * lists only the wallpaper and opens it. It then checks that the second tab lists the two avatars
 * and that confirming the clear empties only that tab. The second test writes the stored JSON
 * under "WALL_COLL" directly, with one URL stored twice, so that clearing has to remove both
 * copies.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ldlfc.hmt.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.Screens;
import flc.ast.bean.MyWallBean;
import flc.ast.databinding.ActivityWallCollBinding;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class WallCollActivityTest {
    @Test
    public void showsBothTabsOpensAnItemAndClearsOnlyTheShownTab() {
        // 401.png is saved with isWall true, which favourites() reports as "wallpaper". The next
        // two, 801.png and 802.png, are saved with false, which it reports as "avatar".
        WallDetailsActivityTest.toggleFavourite(WallDetailsActivityTest.open("http://img.example/thumb/401.png", true));
        WallDetailsActivityTest.toggleFavourite(WallDetailsActivityTest.open("http://img.example/thumb/801.png", false));
        WallDetailsActivityTest.toggleFavourite(WallDetailsActivityTest.open("http://img.example/thumb/802.png", false));
        Activity activity = Screens.launch(WallCollActivity.class);
        ActivityWallCollBinding binding = Screens.binding(activity);
        // The first tab shows only the single wallpaper; the two avatars appear only after
        // switching tabs at 44.
        assertEquals(1, Screens.count(binding.rvWallCollList));
        assertEquals(View.VISIBLE, binding.rvWallCollList.getVisibility());
        // Tapping the row must hand the details screen its statics: isWall true and 401.png's URL.
        Screens.clickRow(binding.rvWallCollList, 0);
        assertEquals(WallDetailsActivity.class, Screens.started(activity));
        assertTrue(WallDetailsActivity.isWall);
        assertEquals("http://img.example/thumb/401.png", WallDetailsActivity.wallUrl);

        binding.tvWallCollKind2.performClick();
        // Both avatars saved with isWall false, 801.png and 802.png, are listed here.
        assertEquals(2, Screens.count(binding.rvWallCollList));
        binding.ivWallCollClear.performClick();
        // Clearing first shows a dialog; nothing is removed until tvDialogClearRight confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogClearRight).performClick();
        Screens.runDelayed();
        assertEquals(View.VISIBLE, binding.tvWallCollNoData.getVisibility());
        // Only the shown tab's items are cleared, so the wallpaper from the first tab is still
        // stored.
        assertEquals(List.of("http://img.example/thumb/401.png wallpaper"), WallDetailsActivityTest.favourites());
    }

    @Test
    public void clearingRemovesEveryStoredCopyOfTheShownItems() {
        String a = "http://img.example/thumb/401.png";
        // Both copies of a have the second argument true, so both belong to the first tab, while
        // 801.png has it false.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "WALL_COLL", GsonUtils.toJson(List.of(
                new MyWallBean(a, true, false), new MyWallBean("http://img.example/thumb/801.png", false, false),
                new MyWallBean(a, true, false))));
        ActivityWallCollBinding binding = Screens.binding(Screens.launch(WallCollActivity.class));
        // The duplicate is not merged: the two stored copies of a give two rows on the first tab.
        assertEquals(2, Screens.count(binding.rvWallCollList));
        binding.ivWallCollClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogClearRight).performClick();
        Screens.runDelayed();
        // Every copy of a is gone, not just the first match, and the avatar on the other tab is
        // untouched.
        assertEquals(List.of("http://img.example/thumb/801.png avatar"), WallDetailsActivityTest.favourites());
    }
}
