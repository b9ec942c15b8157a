/*
 * Checks the paged lists of videos, movies and comics: the first page, loading more at the bottom,
 * refreshing back to the first page, and the activities that a row and the search button start.
 * HomeMoreActivity reads the static isKind to choose videos or movies, and the comic list is
 * reached through the comic tab's list button. The clicked row's kind and bean are read back from
 * HomeDescActivity's static fields, and the search kind from HomeSearchActivity's.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ldlfc.hmt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Screens;
import flc.ast.databinding.ActivityComicMoreBinding;
import flc.ast.databinding.ActivityHomeMoreBinding;
import flc.ast.databinding.FragmentComicBinding;
import flc.ast.fragment.ComicFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeMoreActivityTest {
    /**
     * Runs once for the class, before any of the three tests requests a list.
     */
    @BeforeClass
    public static void server() {
        Screens.startServer();
    }

    /** Pull up: the next page is appended; page 2 holds the last 3 of 15 items, page 3 none. */
    private static void loadMore(SmartRefreshLayout refresh, RecyclerView list, int expected) {
        // After the load starts, delayed work is run and the test waits for the expected size;
        // with 12 rows shown, one load gives 15.
        refresh.autoLoadMore();
        Screens.runDelayed();
        Screens.waitFor(() -> Screens.count(list) == expected);
    }

    @Test
    public void videosPageAppendAndRefreshReplaces() {
        HomeMoreActivity.isKind = true;
        Activity activity = Screens.launch(HomeMoreActivity.class);
        ActivityHomeMoreBinding binding = Screens.binding(activity);
        Screens.waitFor(() -> Screens.count(binding.rvHomeMoreList) == 12);
        loadMore(binding.refreshHomeMore, binding.rvHomeMoreList, 15);
        // A second load past the end adds nothing, so the count stays at 15.
        loadMore(binding.refreshHomeMore, binding.rvHomeMoreList, 15);
        // Refreshing replaces the 15 rows with the first page of 12 instead of adding to them.
        binding.refreshHomeMore.autoRefresh();
        Screens.runDelayed();
        Screens.waitFor(() -> Screens.count(binding.rvHomeMoreList) == 12);

        // Row 2 is the third item, Cedar Video 3, so the page opens with the bean of the row that
        // was clicked.
        Screens.clickRow(binding.rvHomeMoreList, 2);
        assertEquals(HomeDescActivity.class, Screens.started(activity));
        // With isKind true, both the item page and the search get kind 0.
        assertEquals(0, HomeDescActivity.kind);
        assertEquals("Cedar Video 3", HomeDescActivity.myBean.name);
        binding.ivHomeMoreSearch.performClick();
        assertEquals(HomeSearchActivity.class, Screens.started(activity));
        assertEquals(0, HomeSearchActivity.kind);
    }

    @Test
    public void moviesShowInTheirOwnKind() {
        HomeMoreActivity.isKind = false;
        Activity activity = Screens.launch(HomeMoreActivity.class);
        ActivityHomeMoreBinding binding = Screens.binding(activity);
        Screens.waitFor(() -> Screens.count(binding.rvHomeMoreList) == 12);
        assertEquals("Amber Movie 1", Screens.rowText(binding.rvHomeMoreList, 0, R.id.tvHome2ItemName));
        Screens.clickRow(binding.rvHomeMoreList, 0);
        // Only the kind is checked here; the class that was started is not asserted.
        Screens.started(activity);
        assertEquals(1, HomeDescActivity.kind);
        binding.ivHomeMoreSearch.performClick();
        Screens.started(activity);
        assertEquals(1, HomeSearchActivity.kind);
    }

    @Test
    public void comicsReachedFromTheComicTabPageAndOpen() {
        ComicFragment tab = Screens.host(new ComicFragment());
        FragmentComicBinding tabBinding = DataBindingUtil.getBinding(tab.requireView());
        tabBinding.ivComicList.performClick();
        Class<?> next = Screens.started(tab.requireActivity());
        assertEquals(ComicMoreActivity.class, next);
        Activity activity = Screens.launch(next.asSubclass(Activity.class));
        ActivityComicMoreBinding binding = Screens.binding(activity);
        Screens.waitFor(() -> Screens.count(binding.rvComicMoreList) == 12);
        loadMore(binding.refreshComicMore, binding.rvComicMoreList, 15);
        // Row 14 is the last of the 15 comics, which came from the second page.
        assertEquals("Opal Comic 15", Screens.rowText(binding.rvComicMoreList, 14, R.id.tvComic2ItemName));
        Screens.clickRow(binding.rvComicMoreList, 14);
        assertEquals(HomeDescActivity.class, Screens.started(activity));
        assertEquals(2, HomeDescActivity.kind);
        binding.ivComicMoreSearch.performClick();
        assertEquals(HomeSearchActivity.class, Screens.started(activity));
        assertEquals(2, HomeSearchActivity.kind);
    }
}
