/*
 * Concrete binding for the exit-app layout. On construction it gathers the root and six child
 * views into an array, using the slot numbers in sViewsWithIds. It passes those views to the
 * parent's typed fields, tags the root and marks itself dirty. It binds no variables or
 * observables: setVariable reports success for any ID, onFieldChange ignores changes, and
 * executeBindings only clears the dirty flag.
 */
package my.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import my.core.R;

public class MyLayoutAdExitAppBindingImpl extends MyLayoutAdExitAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the six IDs
        // take slots 1 to 6; for example adx_native_exit goes to slot 5, which the constructor
        // passes as adxNativeExit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_logo, 1);
        sViewsWithIds.put(R.id.layout_ads, 2);
        sViewsWithIds.put(R.id.btn_yes_exit, 3);
        sViewsWithIds.put(R.id.btn_no_exit, 4);
        sViewsWithIds.put(R.id.adx_native_exit, 5);
        sViewsWithIds.put(R.id.layout_exit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyLayoutAdExitAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root slot plus the six ID'd views. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyLayoutAdExitAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is always the root view, cast to the layout's top-level LinearLayout type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag. setRootTag then stores this binding on root, so a later
        // lookup from the view returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only one dirty state exists. Any nonzero value
                // makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true from construction until
            // executeBindings first runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever variableId is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so change notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag ends the pending state; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
