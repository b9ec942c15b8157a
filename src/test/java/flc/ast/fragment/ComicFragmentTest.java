/*
 * Tests the comic tab hosted in an activity, whose two lists are filled from the started server.
 * The first test waits until 10 video rows and 6 movie rows are shown, checks their names, and
 * checks that tapping a row opens HomeDescActivity. That screen gets kind 1 and the bean for a
 * movie, or kind 0 and the bean for a video. The second test checks the search entry with an empty
 * and a filled keyword, then the record entry and the two "more" entries, which differ in
 * HomeMoreActivity.isKind.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.ldlfc.hmt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Screens;
import flc.ast.activity.HomeDescActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.MyRecordActivity;
import flc.ast.databinding.FragmentComicBinding;

@RunWith(RobolectricTestRunner.class)
public class ComicFragmentTest {
    @BeforeClass
    public static void server() {
        Screens.startServer();
    }

    @Test
    public void showsTenVideosAndSixMoviesAndOpensThem() {
        ComicFragment fragment = Screens.host(new ComicFragment());
        // Fetches the data binding attached to the fragment's root view, giving typed access to
        // its lists.
        FragmentComicBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        // Both lists fill asynchronously, so the test waits for both counts in one condition
        // instead of one after the other.
        Screens.waitFor(() -> Screens.count(binding.rvComicVideo) == 10 && Screens.count(binding.rvComicMovie) == 6);
        assertEquals("Amber Video 1", Screens.rowText(binding.rvComicVideo, 0, R.id.tvHome1ItemName));
        assertEquals("Brook Movie 2", Screens.rowText(binding.rvComicMovie, 1, R.id.tvHome2ItemName));

        Screens.clickRow(binding.rvComicMovie, 1);
        assertEquals(HomeDescActivity.class, Screens.started(fragment.requireActivity()));
        // A movie row sets kind 1; a video row at 290 sets kind 0.
        assertEquals(1, HomeDescActivity.kind);
        assertEquals("Brook Movie 2", HomeDescActivity.myBean.name);
        Screens.clickRow(binding.rvComicVideo, 0);
        Screens.started(fragment.requireActivity());
        assertEquals(0, HomeDescActivity.kind);
        // The first video row carries id 201 from the served data.
        assertEquals(201, HomeDescActivity.myBean.getId());
    }

    @Test
    public void entriesOpenSearchHistoryAndMoreLists() {
        ComicFragment fragment = Screens.host(new ComicFragment());
        FragmentComicBinding binding = DataBindingUtil.getBinding(fragment.requireView());

        binding.ivComicSearch.performClick();
        // An empty keyword only shows a toast: Screens.started returning null means no screen was
        // opened.
        assertEquals("Please enter a keyword", Screens.lastToast());
        assertEquals(null, Screens.started(fragment.requireActivity()));
        binding.etComicSearch.setText("Frost");
        binding.ivComicSearch.performClick();
        assertEquals(HomeSearchActivity.class, Screens.started(fragment.requireActivity()));
        // The entered text is passed on unchanged, with kind 0 for this tab.
        assertEquals("Frost", HomeSearchActivity.keyText);
        assertEquals(0, HomeSearchActivity.kind);

        binding.ivComicRecord.performClick();
        assertEquals(MyRecordActivity.class, Screens.started(fragment.requireActivity()));
        binding.rlComicMore1.performClick();
        assertEquals(HomeMoreActivity.class, Screens.started(fragment.requireActivity()));
        // The first "more" entry sets isKind true and the second sets it false.
        assertTrue(HomeMoreActivity.isKind);
        binding.rlComicMore2.performClick();
        Screens.started(fragment.requireActivity());
        assertEquals(false, HomeMoreActivity.isKind);
    }
}
