/*
 * Fills the movie and comic history by opening item pages, then checks the history screen's kind
 * tabs, opening an item from it and the clear dialog. Cancel must leave the list as it was,
 * confirm must clear only the shown kind's stored list, and a kind with no entries must open no
 * dialog. The second clear shows the same dialog object again, as the isShowing check on the
 * earlier reference proves.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ldlfc.hmt.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.Screens;
import flc.ast.databinding.ActivityMyRecordBinding;

@RunWith(RobolectricTestRunner.class)
public class MyRecordActivityTest {
    @Test
    public void showsEachKindOpensAnItemAndClearsOnlyTheShownKind() {
        // Records two movies and one comic; the movie list is the one shown first.
        HomeDescActivityTest.open(1, 301, "Amber Movie 1");
        HomeDescActivityTest.open(1, 302, "Brook Movie 2");
        HomeDescActivityTest.open(2, 101, "Amber Comic 1");
        Activity activity = Screens.launch(MyRecordActivity.class);
        ActivityMyRecordBinding binding = Screens.binding(activity);
        assertEquals(View.VISIBLE, binding.rvRecordList1.getVisibility());
        // Row 1 is Brook Movie 2, the one opened second, so movies are listed in the order they
        // were opened.
        assertEquals("Brook Movie 2", Screens.rowText(binding.rvRecordList1, 1, R.id.tvRecord1ItemName));
        binding.ivMyRecordClear.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Clear the movie history?",
                ((TextView) dialog.findViewById(R.id.tvDialogClearText)).getText().toString());
        // Cancel closes the dialog and keeps both movie rows.
        dialog.findViewById(R.id.tvDialogClearCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, Screens.count(binding.rvRecordList1));

        binding.tvMyRecordKind2.performClick();
        assertEquals(View.VISIBLE, binding.rvRecordList2.getVisibility());
        // Comic rows show the bean's description, About plus the name.
        assertEquals("About Amber Comic 1", Screens.rowText(binding.rvRecordList2, 0, R.id.tvRecord2ItemDesc));
        Screens.clickRow(binding.rvRecordList2, 0);
        assertEquals(HomeDescActivity.class, Screens.started(activity));
        assertEquals(2, HomeDescActivity.kind);
        assertEquals("http://page.example/page/101", HomeDescActivity.myBean.url);

        binding.ivMyRecordClear.performClick();
        // The earlier dialog reference shows again, so the screen reuses one dialog.
        assertTrue(dialog.isShowing());
        assertEquals("Clear the comic history?",
                ((TextView) dialog.findViewById(R.id.tvDialogClearText)).getText().toString());
        dialog.findViewById(R.id.tvDialogClearRight).performClick();
        Screens.runDelayed();
        assertEquals(View.VISIBLE, binding.tvMyRecordNoData.getVisibility());
        assertEquals(List.of(), HomeDescActivityTest.history("COMIC_RECORD"));
        // Clearing comics leaves the movie list under its own key unchanged.
        assertEquals(List.of(301, 302), HomeDescActivityTest.history("MOVIE_RECORD"));

        // An empty kind opens no dialog.
        binding.tvMyRecordKind3.performClick();
        // With the dialog record reset, any latest dialog found afterwards can only come from this
        // click.
        ShadowDialog.reset();
        binding.ivMyRecordClear.performClick();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
