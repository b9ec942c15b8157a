/*
 * Exercises the drawing screen: touch strokes on the board, undo and redo, the eraser, the clear
 * dialog and the size slider of each tool. Every change is checked through pixels of the PNG that
 * the save button writes. Album is registered under the media store's authority, so the copy that
 * a save puts in the album becomes rows and files that the test can read back. The helpers stroke,
 * save and open are package-level so the drawing record tests can reuse them to make a drawing.
 * Pixel colors are compared channel by channel, each within a tolerance.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.ldlfc.hmt.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.Screens;
import flc.ast.databinding.ActivityDrawBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    /**
     * The album: Robolectric's own media provider refuses the "image/*" type that the save uses, as
     * the platform's does not; this one keeps each inserted picture in a file.
     */
    public static class Album extends ContentProvider {
        /**
         * Rows are indexed from zero while ids start at one, so the first insert returns id 1 and
         * is stored as rows.get(0).
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Stores a copy of the values, so later changes by the caller don't reach the stored
            // row; the new id is the row count after the add, so ids run 1, 2, 3 and are never
            // reused, since nothing is removed.
            rows.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Id 1 maps back to index 0, and the new values are merged into that row, keeping any
            // from the insert that they don't replace.
            rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
            return 1;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The picture's bytes go to a cache file named album plus the id, created on first
            // open, so file(1) reads back what the first save wrote.
            return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)),
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }

        File file(long id) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private Album album;

    @Before
    public void album() {
        album = Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
    }
    /** A horizontal stroke by touch across the middle of the board. */
    static void stroke(View board) {
        // All events share one timestamp and the middle row: a down at x 10, moves every 10 pixels
        // from 20 to below width minus 10, then an up at width minus 10; on a board 400 wide, the
        // moves run from 20 to 380.
        long t = SystemClock.uptimeMillis();
        int y = board.getHeight() / 2;
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int x = 20; x < board.getWidth() - 10; x += 10) {
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, board.getWidth() - 10, y, 0));
    }

    /** Saves through the save button and returns the newest PNG of the drawRecord folder. */
    static Bitmap save(ActivityDrawBinding binding) {
        // Clearing the toasts first means the wait only passes on the toast from this save, not on
        // one left by an earlier save.
        ShadowToast.reset();
        binding.ivDrawSave.performClick();
        Screens.waitFor(() -> "Saved to the album".equals(Screens.lastToast()));
        File[] files = new File(PathUtils.getInternalAppFilesPath(), "drawRecord").listFiles();
        // The file with the latest modification time is taken as the one just written; this fails
        // if the folder is missing or holds no files.
        File newest = Arrays.stream(files).max(Comparator.comparingLong(File::lastModified)).get();
        assertTrue(newest.getName().endsWith(".png"));
        return BitmapFactory.decodeFile(newest.getPath());
    }

    static ActivityDrawBinding open() {
        return Screens.binding(Screens.launch(DrawActivity.class));
    }

    private static void assertColor(int expected, int actual) {
        // Each of red, green and blue must be within 11 of the expected value; alpha is not
        // compared, and the failure message is the actual pixel in hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was created from tells which icon a button is showing.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void strokesUndoRedoEraserAndClearChangeTheSavedPicture() {
        ActivityDrawBinding binding = open();
        // Picks the second entry of the color list before drawing.
        Screens.clickRow(binding.rvColorList, 1);
        stroke(binding.myDrawingView);
        // After one stroke, undo shows sybdk and redo shows xybgb; after an undo the two switch to
        // sybgb and xybdk.
        assertEquals(R.drawable.sybdk, icon(binding.ivDrawLast));
        assertEquals(R.drawable.xybgb, icon(binding.ivDrawNext));
        // The stroke ran along the middle row, so the center pixel lies on it and the pixel 40
        // above lies off it.
        int x = binding.myDrawingView.getWidth() / 2;
        int y = binding.myDrawingView.getHeight() / 2;
        Bitmap saved = save(binding);
        assertColor(Color.parseColor("#F44236"), saved.getPixel(x, y));
        assertColor(Color.WHITE, saved.getPixel(x, y - 40));
        // The album copy is in the media store, in DCIM/<package>, and no longer pending.
        assertEquals("DCIM/com.ldlfc.hmt", album.rows.get(0).getAsString("relative_path"));
        assertEquals(0, (int) album.rows.get(0).getAsInteger("is_pending"));
        // The album's first file must hold the same picture as the drawRecord copy.
        assertColor(Color.parseColor("#F44236"), BitmapFactory.decodeFile(album.file(1).getPath()).getPixel(x, y));

        binding.ivDrawLast.performClick();
        assertEquals(R.drawable.sybgb, icon(binding.ivDrawLast));
        assertEquals(R.drawable.xybdk, icon(binding.ivDrawNext));
        // Undo removes the only stroke, so the saved center pixel is white again.
        assertColor(Color.WHITE, save(binding).getPixel(x, y));
        binding.ivDrawNext.performClick();
        assertEquals(R.drawable.sybdk, icon(binding.ivDrawLast));
        assertEquals(R.drawable.xybgb, icon(binding.ivDrawNext));

        // The eraser swaps both tool icons and shows only the eraser's size slider.
        binding.ivDrawEraser.performClick();
        assertEquals(R.drawable.hb2, icon(binding.ivDrawBrush));
        assertEquals(R.drawable.xpc1, icon(binding.ivDrawEraser));
        assertEquals(View.VISIBLE, binding.sbEraserSize.getVisibility());
        assertEquals(View.GONE, binding.sbBrushSize.getVisibility());
        stroke(binding.myDrawingView);
        // Erasing along the same row turns the center white again.
        assertColor(Color.WHITE, save(binding).getPixel(x, y));

        binding.ivDrawBrush.performClick();
        assertEquals(R.drawable.hb1, icon(binding.ivDrawBrush));
        // After the clear is confirmed, undo and redo show sybgb and xybgb, the icons seen above
        // when there was nothing to undo and nothing to redo.
        binding.ivDrawClear.performClick();
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogClearText);
        assertEquals("Clear the board? Saved drawings stay.", question.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogClearRight).performClick();
        assertEquals(R.drawable.sybgb, icon(binding.ivDrawLast));
        assertEquals(R.drawable.xybgb, icon(binding.ivDrawNext));
    }

    @Test
    public void eachToolDrawsAtTheWidthOfItsOwnSliderAfterASwitch() {
        ActivityDrawBinding binding = open();
        int x = binding.myDrawingView.getWidth() / 2;
        int y = binding.myDrawingView.getHeight() / 2;
        // The brush is set to 50 and the eraser to 0, then the brush is chosen again; the stroke
        // must use the brush's width, so a pixel 40 below the middle comes out in the expected
        // #333333.
        binding.sbBrushSize.setProgress(50);
        binding.ivDrawEraser.performClick();
        binding.sbEraserSize.setProgress(0);
        binding.ivDrawBrush.performClick();
        stroke(binding.myDrawingView);
        assertColor(Color.parseColor("#333333"), save(binding).getPixel(x, y + 40));

        binding.ivDrawEraser.performClick();
        // The eraser, set to 0, then crosses the same row: it clears the center but leaves the
        // pixel 40 below, so it did not take the brush's width of 50.
        stroke(binding.myDrawingView);
        Bitmap erased = save(binding);
        assertColor(Color.WHITE, erased.getPixel(x, y));
        assertColor(Color.parseColor("#333333"), erased.getPixel(x, y + 40));
    }
}
