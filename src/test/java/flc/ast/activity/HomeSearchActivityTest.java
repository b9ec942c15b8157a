/*
 * Searches each kind by keyword and checks how many results come back and their names, that a
 * result opens the item page, and what an empty keyword or a keyword with no match shows. search
 * sets the static kind and keyword before the launch, so the activity searches at once, and
 * returns once the result list becomes visible.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ldlfc.hmt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Screens;
import flc.ast.databinding.ActivityHomeSearchBinding;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {
    @BeforeClass
    public static void server() {
        Screens.startServer();
    }

    private static ActivityHomeSearchBinding search(int kind, String keyword) {
        HomeSearchActivity.kind = kind;
        HomeSearchActivity.keyText = keyword;
        ActivityHomeSearchBinding binding = Screens.binding(Screens.launch(HomeSearchActivity.class));
        Screens.waitFor(() -> binding.rvSearchList.getVisibility() == View.VISIBLE);
        return binding;
    }

    @Test
    public void searchesTheSetsMoviesAndComicsAndOpensAResult() {
        ActivityHomeSearchBinding sets = search(0, "Frost");
        assertEquals(3, Screens.count(sets.rvSearchList));
        // Kind 0 with Frost gives three rows, the first named Dawn Clip 4.
        assertEquals("Dawn Clip 4", Screens.rowText(sets.rvSearchList, 0, R.id.tvHome3ItemName));

        ActivityHomeSearchBinding movies = search(1, "Brook");
        assertEquals(1, Screens.count(movies.rvSearchList));
        assertEquals("Brook Movie 2", Screens.rowText(movies.rvSearchList, 0, R.id.tvHome2ItemName));

        // The lowercase keyword still matches names written with Comic, giving seven rows; the
        // seventh is Opal Comic 15.
        ActivityHomeSearchBinding comics = search(2, "comic 1");
        assertEquals(7, Screens.count(comics.rvSearchList));
        Screens.clickRow(comics.rvSearchList, 6);
        assertEquals(HomeDescActivity.class, Screens.started((android.app.Activity) comics.getRoot().getContext()));
        assertEquals(2, HomeDescActivity.kind);
        assertEquals("Opal Comic 15", HomeDescActivity.myBean.name);
    }

    @Test
    public void anEmptyKeywordToastsAndNoMatchKeepsTheEmptyView() {
        HomeSearchActivity.kind = 1;
        HomeSearchActivity.keyText = "";
        ActivityHomeSearchBinding binding = Screens.binding(Screens.launch(HomeSearchActivity.class));
        // An empty keyword shows a toast instead of searching.
        binding.ivHomeSearchStart.performClick();
        assertEquals("Please enter a keyword", Screens.lastToast());

        binding.etHomeSearch.setText("Brook");
        binding.ivHomeSearchStart.performClick();
        Screens.waitFor(() -> Screens.count(binding.rvSearchList) == 1);
        binding.etHomeSearch.setText("nothing like this");
        binding.ivHomeSearchStart.performClick();
        // After the empty view appears, delayed work is run, so the checks below would see any
        // later change that shows the list again.
        Screens.waitFor(() -> binding.tvHomeSearchNoData.getVisibility() == View.VISIBLE);
        Screens.runDelayed();
        assertEquals(View.GONE, binding.rvSearchList.getVisibility());
        assertEquals(View.VISIBLE, binding.tvHomeSearchNoData.getVisibility());
    }
}
