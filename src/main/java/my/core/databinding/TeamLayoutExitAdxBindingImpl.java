/*
 * Holds the views of the exit screen layout: ten views, from bg_splash_adx to txt_loading, looked
 * up by mapBindings and passed to the superclass, with the RelativeLayout root in slot 0. There
 * are no variables or observed fields, so setVariable stores nothing, onFieldChange ignores every
 * change, and a rebind only resets mDirtyFlags.
 */
package my.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.core.R;

/**
 * Binding for the exit screen layout, which has no variables, so executeBindings only clears the
 * dirty bit.
 */
public class TeamLayoutExitAdxBindingImpl extends TeamLayoutExitAdxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is that view's index in the bindings array; 10 ids plus the root make the 11
        // slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_splash_adx, 1);
        sViewsWithIds.put(R.id.btn_no_exit, 2);
        sViewsWithIds.put(R.id.btn_yes_exit, 3);
        sViewsWithIds.put(R.id.frame_adx, 4);
        sViewsWithIds.put(R.id.imv_logo, 5);
        sViewsWithIds.put(R.id.layout_ads, 6);
        sViewsWithIds.put(R.id.layoutLoadAd, 7);
        sViewsWithIds.put(R.id.pgbSplash, 8);
        sViewsWithIds.put(R.id.tv_confirm_exit, 9);
        sViewsWithIds.put(R.id.txt_loading, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TeamLayoutExitAdxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TeamLayoutExitAdxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: bg_splash_adx and txt_loading are expected as AppCompat
        // widgets, and the rest as plain framework views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from the all-ones initial value, invalidateAll narrows the flags to 0x1 and
        // requests a rebind, so hasPendingBindings stays true until executeBindings sets 0.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset takes the same lock on this that invalidateAll and hasPendingBindings take.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
