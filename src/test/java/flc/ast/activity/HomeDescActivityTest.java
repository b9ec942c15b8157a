/*
 * Opens the page for one item of a kind and checks its title, the URL it loads and the history
 * stored in shared preferences for each kind. open sets the static kind and bean that the activity
 * reads, then launches it; history parses the JSON list stored under a key, or an empty list when
 * nothing is stored, into item ids. Kinds 0, 1 and 2 keep their own lists under VIDEO_RECORD,
 * MOVIE_RECORD and COMIC_RECORD.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.Screens;
import flc.ast.bean.MyDescBean;
import flc.ast.databinding.ActivityHomeDescBinding;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeDescActivityTest {
    static ActivityHomeDescBinding open(int kind, int id, String name) {
        HomeDescActivity.kind = kind;
        // Both URLs are built from the id, so id 101 loads page/101.
        HomeDescActivity.myBean = new MyDescBean(id, name, "http://img.example/thumb/" + id + ".png", "About " + name,
                "http://page.example/page/" + id);
        return Screens.binding(Screens.launch(HomeDescActivity.class));
    }

    static List<Integer> history(String key) {
        List<MyDescBean> list = GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), key, "[]"),
                new TypeToken<List<MyDescBean>>() {
                }.getType());
        List<Integer> ids = new ArrayList<>();
        for (MyDescBean bean : list) {
            ids.add(bean.getId());
        }
        return ids;
    }

    @Test
    public void showsThePageAndKeepsTheHistoryOfItsKind() {
        ActivityHomeDescBinding binding = open(2, 101, "Amber Comic 1");
        assertEquals("Amber Comic 1", binding.tvHomeDescTitle.getText().toString());
        assertEquals("http://page.example/page/101", shadowOf(binding.myWebView).getLastLoadedUrl());
        open(2, 102, "Brook Comic 2");
        // Reopening 101 moves it after 102 instead of adding a second entry for it.
        open(2, 101, "Amber Comic 1");
        // One entry per id, the newest last.
        assertEquals(List.of(102, 101), history("COMIC_RECORD"));
        open(1, 301, "Amber Movie 1");
        open(0, 201, "Amber Video 1");
        // The movie and video pages did not change the comic list, and each kind holds only its
        // own id.
        assertEquals(List.of(301), history("MOVIE_RECORD"));
        assertEquals(List.of(201), history("VIDEO_RECORD"));
    }
}
