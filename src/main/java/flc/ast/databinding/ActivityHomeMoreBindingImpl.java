/*
 * Concrete binding whose root LinearLayout contains six identified views. These are gathered into
 * a seven-slot array and cast into the parent's fields. No variables are bound, so the only state
 * is a dirty flag. invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ldlfc.hmt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeMoreBack, 1);
        sViewsWithIds.put(R.id.ivHomeMoreTitle, 2);
        sViewsWithIds.put(R.id.ivHomeMoreSearch, 3);
        sViewsWithIds.put(R.id.refreshHomeMore, 4);
        sViewsWithIds.put(R.id.rvHomeMoreList, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public ActivityHomeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 is the root plus six ids. It must be built before super can take the
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title image is slot 2 but the fourth argument, and search is slot 3 but the third.
        // Swapping them here would silently exchange the two ImageView fields, since both casts
        // succeed.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (StkRecycleView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit, 0x1, overwrites the initial all-ones value set after super
                // returned.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind pass has no view updates, so resetting the flags completes it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
