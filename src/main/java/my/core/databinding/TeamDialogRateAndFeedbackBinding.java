/*
 * Holds typed references to the thirteen views of the rate-and-feedback dialog layout, among them
 * a ScaleRatingBar, a RadioGroup and an EditText. The class is abstract and extends
 * ViewDataBinding, so callers get instances only from the static inflate and bind methods. Those
 * methods hand the layout id to the data-binding runtime, which returns the matching concrete
 * subclass.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import my.core.R;

public abstract class TeamDialogRateAndFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnXCloseFeedback;

  @NonNull
  public final ImageView btnXCloseRate;

  @NonNull
  public final EditText edtFeedbackOther;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final RadioGroup grbChooeeFeedback;

  @NonNull
  public final ImageView icRefeedback;

  @NonNull
  public final ImageView imvFeedbackIcon;

  @NonNull
  public final LinearLayout llFeedbackContent;

  @NonNull
  public final LinearLayout llRateContent;

  @NonNull
  public final ScaleRatingBar rtbFeedbackStar;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackSubmit;

  @NonNull
  public final TextView tvRateSubmit;

  /**
   * The concrete subclass calls this with views it has already located in the inflated tree.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed variables by
   * it. Each view is stored once in a final field, so the references stay fixed for the life of
   * the binding.
   */
  protected TeamDialogRateAndFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnXCloseFeedback, ImageView btnXCloseRate,
      EditText edtFeedbackOther, RelativeLayout frameLayout, RadioGroup grbChooeeFeedback,
      ImageView icRefeedback, ImageView imvFeedbackIcon, LinearLayout llFeedbackContent,
      LinearLayout llRateContent, ScaleRatingBar rtbFeedbackStar, TextView tvFeedbackContent,
      TextView tvFeedbackSubmit, TextView tvRateSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnXCloseFeedback = btnXCloseFeedback;
    this.btnXCloseRate = btnXCloseRate;
    this.edtFeedbackOther = edtFeedbackOther;
    this.frameLayout = frameLayout;
    this.grbChooeeFeedback = grbChooeeFeedback;
    this.icRefeedback = icRefeedback;
    this.imvFeedbackIcon = imvFeedbackIcon;
    this.llFeedbackContent = llFeedbackContent;
    this.llRateContent = llRateContent;
    this.rtbFeedbackStar = rtbFeedbackStar;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvRateSubmit = tvRateSubmit;
  }

  /**
   * Uses the process-wide default component. A non-null parent supplies layout params for the root
   * even when attachToParent is false; when it is true, the root is also added to parent.
   */
  @NonNull
  public static TeamDialogRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamDialogRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component, which may be null, is passed to the runtime as the binding component for any
    // binding adapters the layout uses.
    return ViewDataBinding.<TeamDialogRateAndFeedbackBinding>inflateInternal(inflater, R.layout.team_dialog_rate_and_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static TeamDialogRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamDialogRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container, so its layout width and
    // height attributes only take effect once the caller adds it somewhere.
    return ViewDataBinding.<TeamDialogRateAndFeedbackBinding>inflateInternal(inflater, R.layout.team_dialog_rate_and_feedback, null, false, component);
  }

  public static TeamDialogRateAndFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamDialogRateAndFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the runtime resolves the binding by
    // this layout id and the result is cast to this type.
    return (TeamDialogRateAndFeedbackBinding)bind(component, view, R.layout.team_dialog_rate_and_feedback);
  }
}
