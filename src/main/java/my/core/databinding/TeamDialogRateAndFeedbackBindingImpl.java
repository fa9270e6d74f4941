/*
 * Holds the views of the rate and feedback dialog layout, found in one pass by mapBindings and
 * handed to the superclass constructor. Each id in sViewsWithIds names its slot in the bindings
 * array, and slot 0 is the FrameLayout root. mDirtyFlags tracks pending work: invalidateAll sets
 * bit 1 and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package my.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.core.R;

/**
 * Binding for the rate and feedback dialog layout, which has no variables, so executeBindings only
 * clears the dirty bit.
 */
public class TeamDialogRateAndFeedbackBindingImpl extends TeamDialogRateAndFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 1 to 13, and with the root at 0 that gives the 14 passed to
        // mapBindings, so adding an id means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_x_close_feedback, 1);
        sViewsWithIds.put(R.id.btn_x_close_rate, 2);
        sViewsWithIds.put(R.id.edt_feedback_other, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.grb_chooee_feedback, 5);
        sViewsWithIds.put(R.id.ic_refeedback, 6);
        sViewsWithIds.put(R.id.imv_feedback_icon, 7);
        sViewsWithIds.put(R.id.ll_feedback_content, 8);
        sViewsWithIds.put(R.id.ll_rate_content, 9);
        sViewsWithIds.put(R.id.rtb_feedback_star, 10);
        sViewsWithIds.put(R.id.tv_feedback_content, 11);
        sViewsWithIds.put(R.id.tv_feedback_submit, 12);
        sViewsWithIds.put(R.id.tv_rate_submit, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TeamDialogRateAndFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TeamDialogRateAndFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view type in the layout; the view with id frameLayout, for
        // example, must be a RelativeLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then queues the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this so that the reads and writes of mDirtyFlags in invalidateAll,
        // hasPendingBindings and executeBindings do not interleave.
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
        // Stores nothing and answers true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
