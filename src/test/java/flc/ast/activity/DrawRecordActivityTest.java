/*
 * Checks that a saved drawing appears in the draw tab, in the record list and in the preview, and
 * that clearing all records empties both lists. Setup registers the drawing tests' Album so the
 * album copy can be stored, then draws one stroke and saves it with their helpers; the file in
 * drawRecord is the drawing the tests then look for. The tab is hosted on its own, and each of its
 * buttons is checked by the activity it starts.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.PathUtils;
import com.ldlfc.hmt.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.Screens;
import flc.ast.databinding.ActivityDrawBinding;
import flc.ast.databinding.ActivityDrawRecordBinding;
import flc.ast.databinding.ActivityPreviewDrawBinding;
import flc.ast.databinding.FragmentDrawBinding;
import flc.ast.fragment.DrawFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawRecordActivityTest {
    private File drawing;

    @Before
    public void saveADrawing() {
        Robolectric.setupContentProvider(DrawActivityTest.Album.class, MediaStore.AUTHORITY);
        ActivityDrawBinding board = DrawActivityTest.open();
        DrawActivityTest.stroke(board.myDrawingView);
        DrawActivityTest.save(board);
        // Only one save happened in this run, so the first listed file is that drawing.
        drawing = new File(PathUtils.getInternalAppFilesPath(), "drawRecord").listFiles()[0];
    }

    private static FragmentDrawBinding drawTab() {
        // Each call hosts a new fragment, so the tab reads the records again, which the last check
        // depends on.
        return DataBindingUtil.getBinding(Screens.host(new DrawFragment()).requireView());
    }

    @Test
    public void theDrawingShowsInTheTabAndTheRecordsAndClearAllEmptiesBoth() {
        FragmentDrawBinding tab = drawTab();
        Activity host = (Activity) tab.getRoot().getContext();
        assertEquals(1, Screens.count(tab.rvDraw));
        // The drawing was saved during setup, so its row shows today's date as yyyy/MM/dd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), Screens.rowText(tab.rvDraw, 0, R.id.tvDrawItemDate));
        Screens.clickRow(tab.rvDraw, 0);
        assertEquals(PreviewDrawActivity.class, Screens.started(host));
        // The row click hands the preview the drawing's path through a static field.
        assertEquals(drawing.getPath(), PreviewDrawActivity.imgPath);
        tab.ivDrawStart.performClick();
        assertEquals(DrawActivity.class, Screens.started(host));
        tab.ivDrawRecord.performClick();
        assertEquals(DrawRecordActivity.class, Screens.started(host));

        Activity records = Screens.launch(DrawRecordActivity.class);
        ActivityDrawRecordBinding binding = Screens.binding(records);
        assertEquals(1, Screens.count(binding.rvDrawRecordList));
        Screens.clickRow(binding.rvDrawRecordList, 0);
        assertEquals(PreviewDrawActivity.class, Screens.started(records));
        binding.ivDrawRecordClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogClearRight).performClick();
        // Delayed work is run so the clearing is complete before the empty views are checked.
        Screens.runDelayed();
        assertEquals(View.VISIBLE, binding.tvDrawRecordNoData.getVisibility());
        assertEquals(View.VISIBLE, drawTab().drawEmptyView.getVisibility());
    }

    @Test
    public void thePreviewShowsTheDrawing() {
        PreviewDrawActivity.imgPath = drawing.getPath();
        ActivityPreviewDrawBinding binding = Screens.binding(Screens.launch(PreviewDrawActivity.class));
        Screens.waitFor(() -> binding.ivPreviewDrawImg.getDrawable() != null);
    }
}
