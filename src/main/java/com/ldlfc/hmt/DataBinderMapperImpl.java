/*
 * Maps a layout resource id, checked against the tag on that layout's root view, to the binding
 * class for that layout. A static table links each "layout/<name>_0" tag to its layout id.
 * getDataBinder looks up the root's tag in that table, rejects a mismatch, and then builds the
 * matching binding class from the layout id. getLayoutId answers the reverse question from a tag
 * alone. The mapper chains no other mappers and names no binding id other than the catch-all id 0.
 */
package com.ldlfc.hmt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import flc.ast.databinding.ActivityComicMoreBindingImpl;
import flc.ast.databinding.ActivityDrawBindingImpl;
import flc.ast.databinding.ActivityDrawRecordBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityHomeDescBindingImpl;
import flc.ast.databinding.ActivityHomeMoreBindingImpl;
import flc.ast.databinding.ActivityHomeSearchBindingImpl;
import flc.ast.databinding.ActivityMyRecordBindingImpl;
import flc.ast.databinding.ActivityPreviewDrawBindingImpl;
import flc.ast.databinding.ActivityPreviewWallBindingImpl;
import flc.ast.databinding.ActivityWallCollBindingImpl;
import flc.ast.databinding.ActivityWallDetailsBindingImpl;
import flc.ast.databinding.ActivityWallMoreBindingImpl;
import flc.ast.databinding.FragmentComicBindingImpl;
import flc.ast.databinding.FragmentDrawBindingImpl;
import flc.ast.databinding.FragmentWallBindingImpl;

/**
 * What the data binding compiler generates for the app: the binding of each layout, found by its
 * id, whose root must carry the tag "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each tag string to its layout id and is filled once in the static block below;
     * getDataBinder and getLayoutId only read it. Each key must match the tag written on that
     * layout's root exactly, including the "_0" suffix.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // There are sixteen entries, one per bindable layout. A layout left out here makes
        // getDataBinder return null, even if the switch below has a case for it.
        LAYOUT_IDS.put("layout/activity_comic_more_0", R.layout.activity_comic_more);
        LAYOUT_IDS.put("layout/activity_draw_0", R.layout.activity_draw);
        LAYOUT_IDS.put("layout/activity_draw_record_0", R.layout.activity_draw_record);
        LAYOUT_IDS.put("layout/activity_home_0", R.layout.activity_home);
        LAYOUT_IDS.put("layout/activity_home_desc_0", R.layout.activity_home_desc);
        LAYOUT_IDS.put("layout/activity_home_more_0", R.layout.activity_home_more);
        LAYOUT_IDS.put("layout/activity_home_search_0", R.layout.activity_home_search);
        LAYOUT_IDS.put("layout/activity_my_record_0", R.layout.activity_my_record);
        LAYOUT_IDS.put("layout/activity_preview_draw_0", R.layout.activity_preview_draw);
        LAYOUT_IDS.put("layout/activity_preview_wall_0", R.layout.activity_preview_wall);
        LAYOUT_IDS.put("layout/activity_wall_coll_0", R.layout.activity_wall_coll);
        LAYOUT_IDS.put("layout/activity_wall_details_0", R.layout.activity_wall_details);
        LAYOUT_IDS.put("layout/activity_wall_more_0", R.layout.activity_wall_more);
        LAYOUT_IDS.put("layout/fragment_comic_0", R.layout.fragment_comic);
        LAYOUT_IDS.put("layout/fragment_draw_0", R.layout.fragment_draw);
        LAYOUT_IDS.put("layout/fragment_wall_0", R.layout.fragment_wall);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is looked up before the id check so the error below can report what was
        // received. A root with no tag, or with an unknown tag, gives null here.
        Integer tagLayoutId = LAYOUT_IDS.get(view.getTag());
        // A layout id that is not in the table gets null, which means this mapper has no binding
        // for it, rather than an exception.
        if (!LAYOUT_IDS.containsValue(layoutId)) {
            return null;
        }
        // A known layout whose root tag is missing or names another layout is rejected. Example:
        // layoutId activity_home with a root tag of "layout/fragment_wall_0" looks up the
        // fragment_wall id, which differs, so this throws. The null check comes first so the
        // unboxing comparison cannot fail.
        if (tagLayoutId == null || tagLayoutId != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + view.getTag());
        }
        // Each case builds the concrete binding class for the layout, and that class's constructor
        // collects the child views from the root.
        switch (layoutId) {
            case R.layout.activity_comic_more:
                return new ActivityComicMoreBindingImpl(component, view);
            case R.layout.activity_draw:
                return new ActivityDrawBindingImpl(component, view);
            case R.layout.activity_draw_record:
                return new ActivityDrawRecordBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_home_desc:
                return new ActivityHomeDescBindingImpl(component, view);
            case R.layout.activity_home_more:
                return new ActivityHomeMoreBindingImpl(component, view);
            case R.layout.activity_home_search:
                return new ActivityHomeSearchBindingImpl(component, view);
            case R.layout.activity_my_record:
                return new ActivityMyRecordBindingImpl(component, view);
            case R.layout.activity_preview_draw:
                return new ActivityPreviewDrawBindingImpl(component, view);
            case R.layout.activity_preview_wall:
                return new ActivityPreviewWallBindingImpl(component, view);
            case R.layout.activity_wall_coll:
                return new ActivityWallCollBindingImpl(component, view);
            case R.layout.activity_wall_details:
                return new ActivityWallDetailsBindingImpl(component, view);
            case R.layout.activity_wall_more:
                return new ActivityWallMoreBindingImpl(component, view);
            case R.layout.fragment_comic:
                return new FragmentComicBindingImpl(component, view);
            case R.layout.fragment_draw:
                return new FragmentDrawBindingImpl(component, view);
            case R.layout.fragment_wall:
                return new FragmentWallBindingImpl(component, view);
            // Reached only if the table and this switch disagree about which layouts exist.
            default:
                return null;
        }
    }

    /**
     * This overload serves layouts bound from several root views. This mapper builds none of
     * those, so it always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, which works as "not found" because valid Android
        // resource ids are never 0.
        Integer layoutId = LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name here, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No other modules' mappers are chained in, and a new empty list is returned on each call.
        return new ArrayList<>(0);
    }
}
