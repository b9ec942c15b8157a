/*
 * Concrete binding whose LinearLayout root holds ten identified views: two image views, three
 * recycler lists, four text views and an event container. They are mapped into an eleven-slot
 * array and cast into the parent's fields. The layout binds no variables, so the binding tracks
 * only a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ldlfc.hmt.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyRecordBindingImpl extends ActivityMyRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the listed order: images 1 and 2, kind texts 3 to 5, lists 6 to 8, the
        // no-data text 9 and the container 10. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMyRecordBack, 1);
        sViewsWithIds.put(R.id.ivMyRecordClear, 2);
        sViewsWithIds.put(R.id.tvMyRecordKind1, 3);
        sViewsWithIds.put(R.id.tvMyRecordKind2, 4);
        sViewsWithIds.put(R.id.tvMyRecordKind3, 5);
        sViewsWithIds.put(R.id.rvRecordList1, 6);
        sViewsWithIds.put(R.id.rvRecordList2, 7);
        sViewsWithIds.put(R.id.rvRecordList3, 8);
        sViewsWithIds.put(R.id.tvMyRecordNoData, 9);
        sViewsWithIds.put(R.id.container, 10);
    }

    public ActivityMyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus ten ids. The array is built first so super can receive
        // the cast views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order groups views by the parent's fields: container (slot 10), images (1, 2),
        // the three lists (6 to 8), then the texts (3 to 5 and 9). For example, the no-data text
        // in slot 9 is the last argument.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[6]
            , (StkRecycleView) bindings[7]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, replacing the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flags are nonzero, such as right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags. No view is written, because no expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
