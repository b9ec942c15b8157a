/*
 * Concrete binding for a layout whose root is a RelativeLayout with twelve identified views: seven
 * image views, a drawing view, an inner RelativeLayout, a recycler list and two vertical seek
 * bars. It fills a 13-slot array and casts each slot into the parent's fields. It keeps only a
 * dirty flag, because the layout binds no variables. Construction ends by invalidating, so one
 * executeBindings pass is scheduled, and that pass just clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ldlfc.hmt.R;
import com.vilyever.drawingview.DrawingView;

import flc.ast.utils.MyVerticalSeekBar;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDrawBindingImpl extends ActivityDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 12 in this listed order, so rlDrawSaveView is slot 1 and rvColorList
        // is slot 12. Slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDrawSaveView, 1);
        sViewsWithIds.put(R.id.myDrawingView, 2);
        sViewsWithIds.put(R.id.ivDrawBack, 3);
        sViewsWithIds.put(R.id.ivDrawSave, 4);
        sViewsWithIds.put(R.id.sbBrushSize, 5);
        sViewsWithIds.put(R.id.sbEraserSize, 6);
        sViewsWithIds.put(R.id.ivDrawClear, 7);
        sViewsWithIds.put(R.id.ivDrawLast, 8);
        sViewsWithIds.put(R.id.ivDrawNext, 9);
        sViewsWithIds.put(R.id.ivDrawEraser, 10);
        sViewsWithIds.put(R.id.ivDrawBrush, 11);
        sViewsWithIds.put(R.id.rvColorList, 12);
    }

    public ActivityDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: twelve id slots plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order. For
        // example, slot 3 (the ivDrawBack id) is passed first, and slot 1, the RelativeLayout, is
        // passed ninth. Reordering either side makes a cast fail or puts an image view in the
        // wrong field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (DrawingView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (StkRecycleView) bindings[12]
            , (MyVerticalSeekBar) bindings[5]
            , (MyVerticalSeekBar) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the root view to this binding after its own tag has been set to null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever the field held, including the all-ones initial value, with the
                // single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
