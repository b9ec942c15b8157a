/*
 * Creates a FragmentComicBinding from an inflated tree whose root is a LinearLayout. The static
 * table gives nine view ids the slots 1 to 9. The public constructor has mapBindings collect the
 * views into a ten-slot array, and the private constructor casts each slot to its field type and
 * hands them up in order. Nothing is bound to data, so the dirty flag only records whether a
 * rebind was requested: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ldlfc.hmt.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentComicBindingImpl extends FragmentComicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, the view with id etComicSearch lands in slot 2, and slot 2 is cast to
        // EditText below. A table number and its cast must always change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.etComicSearch, 2);
        sViewsWithIds.put(R.id.ivComicList, 3);
        sViewsWithIds.put(R.id.ivComicRecord, 4);
        sViewsWithIds.put(R.id.ivComicSearch, 5);
        sViewsWithIds.put(R.id.rlComicMore1, 6);
        sViewsWithIds.put(R.id.rlComicMore2, 7);
        sViewsWithIds.put(R.id.rvComicMovie, 8);
        sViewsWithIds.put(R.id.rvComicVideo, 9);
    }

    public FragmentComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentComicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (StkRecycleView) bindings[8]
            , (StkRecycleView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything, as there are no variable
        // fields here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
