/*
 * Creates a FragmentWallBinding from an inflated tree whose root is a LinearLayout. The static
 * table assigns seventeen view ids their slots, and mapBindings walks the tree once to fill an
 * eighteen-slot array. The private constructor casts every slot to the matching field type before
 * calling the parent constructor. No variables or observable fields exist, so binding does no view
 * work: the dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ldlfc.hmt.R;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentWallBindingImpl extends FragmentWallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the field order of FragmentWallBinding. container is 1 and
        // ivWallColl is 2; ivWallImg1 to 9 take 3 to 11, ivWallKind1 to 3 take 12 to 14, and
        // rlWallKind4 to 6 take 15 to 17. Each number must agree with the cast at that index
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivWallColl, 2);
        sViewsWithIds.put(R.id.ivWallImg1, 3);
        sViewsWithIds.put(R.id.ivWallImg2, 4);
        sViewsWithIds.put(R.id.ivWallImg3, 5);
        sViewsWithIds.put(R.id.ivWallImg4, 6);
        sViewsWithIds.put(R.id.ivWallImg5, 7);
        sViewsWithIds.put(R.id.ivWallImg6, 8);
        sViewsWithIds.put(R.id.ivWallImg7, 9);
        sViewsWithIds.put(R.id.ivWallImg8, 10);
        sViewsWithIds.put(R.id.ivWallImg9, 11);
        sViewsWithIds.put(R.id.ivWallKind1, 12);
        sViewsWithIds.put(R.id.ivWallKind2, 13);
        sViewsWithIds.put(R.id.ivWallKind3, 14);
        sViewsWithIds.put(R.id.rlWallKind4, 15);
        sViewsWithIds.put(R.id.rlWallKind5, 16);
        sViewsWithIds.put(R.id.rlWallKind6, 17);
    }

    public FragmentWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 ids plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first rebind request comes after the fields and root tag exist.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; with no variables there is nothing to push into the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
