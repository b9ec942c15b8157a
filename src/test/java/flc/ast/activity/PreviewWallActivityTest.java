/*
 * Loads a wallpaper image in the preview and checks that tapping its title sets that image as the
 * system wallpaper. WallpaperShadow replaces WallpaperManager.setBitmap and keeps the bitmap it
 * receives in a static field that the test reads.
 */
package flc.ast.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.Screens;
import flc.ast.databinding.ActivityPreviewWallBinding;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PreviewWallActivityTest.WallpaperShadow.class)
public class PreviewWallActivityTest {
    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names an API 36 class and can't load on SDK
     * 35: this one records the bitmap that is set.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static, so it lasts across tests in the class; it stays null until setBitmap runs.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = bitmap;
            // Returns 1 as the id of the set wallpaper.
            return 1;
        }
    }

    @BeforeClass
    public static void server() {
        Screens.startServer();
    }

    @Test
    public void setsTheShownImageAsTheSystemWallpaper() {
        // The SET_WALLPAPER permission is granted before any wallpaper is set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        PreviewWallActivity.wallPath = "http://img.example/thumb/501.png";
        ActivityPreviewWallBinding binding = Screens.binding(Screens.launch(PreviewWallActivity.class));
        Screens.waitFor(() -> binding.ivPreviewWallImg.getDrawable() != null);
        // Loading the image alone sets no wallpaper.
        assertNull(WallpaperShadow.wallpaper);

        binding.tvPreviewWallTitle.performClick();
        Screens.waitFor(() -> WallpaperShadow.wallpaper != null);
        Screens.runDelayed();
        // The bitmap that was set is as wide as the image view, and the dialog shown while setting
        // must be closed by then.
        assertEquals(binding.ivPreviewWallImg.getWidth(), WallpaperShadow.wallpaper.getWidth());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
