/*
 * Drives the app from its launcher intent through the splash screen to the home activity, then
 * switches among the three tabs, checks what each one shows and saves a picture of it. The splash
 * is expected to finish itself and start the next activity, and that recorded intent is used to
 * build a new home activity. Each tab is a fragment tagged "tab" plus its index, and shownTab
 * checks the fragment's class and visibility before the test reads its data binding. The tab
 * contents load asynchronously, so each check waits on a condition instead of asserting at once.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ldlfc.hmt.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.lifecycle.ForegroundReturnApp;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.FragmentComicBinding;
import flc.ast.databinding.FragmentDrawBinding;
import flc.ast.databinding.FragmentWallBinding;
import flc.ast.fragment.ComicFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.WallFragment;

/**
 * Starts the app as a launcher would, follows it to the home screen and saves a picture of each
 * tab under target/ (README: the command that starts the app runs this class).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashAcTest {
    /**
     * Runs once for the class, before any tab asks for the lists and images it shows.
     */
    @BeforeClass
    public static void server() {
        Screens.startServer();
    }

    /**
     * Looks up the tab by tag, for example "tab1" for index 1; it fails if no fragment has that
     * tag (getClass on null throws), if the fragment is of another class or if it is hidden, so
     * the cast afterwards cannot fail.
     */
    private static <F extends Fragment> F shownTab(HomeAc home, Class<F> cls, int index) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("tab" + index);
        assertEquals(cls, fragment.getClass());
        assertTrue(fragment.isVisible());
        return cls.cast(fragment);
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the window must already be measured;
        // a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder is not created
        // here, so the stream fails if that folder is missing.
        File file = new File("target", "tab-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    @Test
    public void theLauncherReachesHomeAndEachTabShowsItsContent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ForegroundReturnApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash class comes from the package's launch intent, so the test starts whichever
        // activity the manifest marks as the launcher.
        Activity splash = Screens.launch(Robolectric.buildActivity(Screens.classOf(launch), launch)).get();
        assertTrue(splash.isFinishing());
        // Home is not started inside the test on its own; the intent the splash started is taken
        // from its shadow and replayed to build home.
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeAc home = (HomeAc) Robolectric.buildActivity(Screens.classOf(next), next).setup().get();
        ActivityHomeBinding binding = Screens.binding(home);

        FragmentComicBinding comic = DataBindingUtil.getBinding(shownTab(home, ComicFragment.class, 0).requireView());
        // The test waits for ten rows in the video list and six in the movie list before it reads
        // any row.
        Screens.waitFor(() -> Screens.count(comic.rvComicVideo) == 10 && Screens.count(comic.rvComicMovie) == 6);
        ImageView thumb = Screens.row(comic.rvComicVideo, 0).findViewById(R.id.ivHome1ItemImg);
        // Waiting for the first thumbnail's drawable keeps the screenshot from catching an empty
        // image.
        Screens.waitFor(() -> thumb.getDrawable() != null);
        screenshot(home, "comic");

        binding.tvHomeWall.performClick();
        // The wall tab is checked only after its tag exists, because the click may add it later.
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("tab1") != null);
        FragmentWallBinding wall = DataBindingUtil.getBinding(shownTab(home, WallFragment.class, 1).requireView());
        for (ImageView image : new ImageView[]{wall.ivWallImg1, wall.ivWallImg5, wall.ivWallImg9}) {
            Screens.waitFor(() -> image.getDrawable() != null);
        }
        // Switching tabs hides the comic tab without removing it, so tag tab0 still finds a
        // fragment.
        assertTrue(!home.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
        screenshot(home, "wall");

        binding.tvHomeDraw.performClick();
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("tab2") != null);
        FragmentDrawBinding draw = DataBindingUtil.getBinding(shownTab(home, DrawFragment.class, 2).requireView());
        // No drawing has been saved in this run, so the draw tab shows its empty view.
        assertEquals(View.VISIBLE, draw.drawEmptyView.getVisibility());
        screenshot(home, "draw");

        binding.tvHomeComic.performClick();
        // Going back to the comic tab shows the fragment kept from before and hides the draw tab.
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
        assertTrue(!home.getSupportFragmentManager().findFragmentByTag("tab2").isVisible());
    }
}
