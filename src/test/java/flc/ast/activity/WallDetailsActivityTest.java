/*
 * Tests the wallpaper details screen and provides helpers that the other screen tests reuse to
 * seed and read favourites. open() sets WallDetailsActivity's static URL and isWall flag and then
 * launches the screen. toggleFavourite() taps the favourite button, and favourites() decodes the
 * stored "WALL_COLL" JSON into "url wallpaper|avatar" strings. One test checks that a favourite is
 * added and removed in both the store and the button's text colour, including after a reopen. The
 * other checks that a download writes exactly the served bytes and that preview receives the
 * remote URL.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ldlfc.hmt.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.Screens;
import flc.ast.bean.MyWallBean;
import flc.ast.databinding.ActivityWallDetailsBinding;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class WallDetailsActivityTest {
    @BeforeClass
    public static void server() {
        // The download test fetches an img.example URL itself at 156 and compares the bytes, so
        // the server is started once before any test of this class.
        Screens.startServer();
    }

    /**
     * These statics outlive the activity and the test, so each call overwrites what the previous
     * screen or test left behind before launching.
     */
    static ActivityWallDetailsBinding open(String url, boolean isWall) {
        WallDetailsActivity.wallUrl = url;
        WallDetailsActivity.isWall = isWall;
        return Screens.binding(Screens.launch(WallDetailsActivity.class));
    }

    /** Taps the favourite button and waits out its progress dialog. */
    static void toggleFavourite(ActivityWallDetailsBinding binding) {
        binding.tvWallDetailsColl.performClick();
        Screens.runDelayed();
    }

    /** The stored favourites as "url wallpaper|avatar". */
    static List<String> favourites() {
        // When nothing has been stored yet, "[]" is decoded, giving an empty list instead of null.
        // The TypeToken keeps the List<MyWallBean> element type for Gson.
        List<MyWallBean> beans = GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), "WALL_COLL", "[]"),
                new TypeToken<List<MyWallBean>>() {
                }.getType());
        List<String> list = new ArrayList<>();
        for (MyWallBean bean : beans) {
            // A bean with selected true is shown as a wallpaper; any other bean is shown as an
            // avatar.
            list.add(bean.getImg() + (bean.selected ? " wallpaper" : " avatar"));
        }
        return list;
    }

    @Test
    public void favouriteIsAddedAndRemoved() {
        ActivityWallDetailsBinding binding = open("http://img.example/thumb/401.png", true);
        toggleFavourite(binding);
        assertEquals(List.of("http://img.example/thumb/401.png wallpaper"), favourites());
        // #CA0E0E is the colour for a stored favourite; #FEEDBB at 143 is the colour for one that
        // is not stored.
        assertEquals(Color.parseColor("#CA0E0E"), binding.tvWallDetailsColl.getCurrentTextColor());
        // Reopened, the screen knows the favourite.
        binding = open("http://img.example/thumb/401.png", true);
        assertEquals(Color.parseColor("#CA0E0E"), binding.tvWallDetailsColl.getCurrentTextColor());
        toggleFavourite(binding);
        // The second toggle removes the entry altogether, leaving an empty list rather than an
        // unmarked bean.
        assertEquals(List.of(), favourites());
        assertEquals(Color.parseColor("#FEEDBB"), binding.tvWallDetailsColl.getCurrentTextColor());
    }

    @Test
    public void downloadStoresTheServedImageAndPreviewOpens() throws Exception {
        // The media-image read permission is granted before the tap, since the download is
        // expected to succeed with no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        String url = "http://img.example/thumb/701.png";
        ActivityWallDetailsBinding binding = open(url, false);
        Activity activity = (Activity) binding.getRoot().getContext();
        binding.tvWallDetailsDownload.performClick();
        // The download completes asynchronously, so the test polls for the success toast instead
        // of checking right after the click.
        Screens.waitFor(() -> activity.getString(R.string.download_suc).equals(Screens.lastToast()));
        // Exactly one file is expected in the app's own Downloads folder, so the folder must hold
        // nothing else at this point.
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, files.length);
        // Fetching the same URL again gives the reference bytes, and the saved file must match
        // them byte for byte.
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(files[0].toPath()));
        }

        binding.tvWallDetailsPreview.performClick();
        assertEquals(PreviewWallActivity.class, Screens.started(activity));
        // Preview receives the remote URL, not the path of the file that was just downloaded.
        assertEquals(url, PreviewWallActivity.wallPath);
    }
}
