/*
 * Concrete binding for a LinearLayout root holding four identified views, collected into a
 * five-slot array. The layout has no variables or observed fields, so the class only keeps a dirty
 * flag. The constructor invalidates once, which schedules an executeBindings pass that resets the
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ldlfc.hmt.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityHomeDescBindingImpl extends ActivityHomeDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeDescBack, 1);
        sViewsWithIds.put(R.id.tvHomeDescTitle, 2);
        sViewsWithIds.put(R.id.myWebView, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityHomeDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before super is called. A length of 5 gives the root plus
        // four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The WebView comes from slot 3 but is the third view argument, and the title text from
        // slot 2 is the fourth. This matches the parent's parameter order.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[4]
            , (ImageView) bindings[1]
            , (WebView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending bind. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever the flag is nonzero, for example right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no rebind is requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags. No view is updated because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
