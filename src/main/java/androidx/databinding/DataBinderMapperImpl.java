package androidx.databinding;

import android.view.View;

import my.core.databinding.TeamDialogRateAndFeedbackBindingImpl;
import my.core.databinding.TeamLayoutExitAdxBindingImpl;

import vn.talbenor.photo.tattoo.R;
import vn.talbenor.photo.tattoo.databinding.DialogLoadingBindingImpl;

/**
 * Maps each data-binding layout of the app to its *BindingImpl; every R package holds the same ids,
 * so the app's R names the my.core layouts too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be constants, so this compiles only while R's ids are final fields. A
    // layout not listed gives null.
    switch (layoutId) {
      case R.layout.dialog_loading:
        return new DialogLoadingBindingImpl(component, view);
      case R.layout.team_layout_exit_adx:
        return new TeamLayoutExitAdxBindingImpl(component, view);
      case R.layout.team_dialog_rate_and_feedback:
        return new TeamDialogRateAndFeedbackBindingImpl(component, view);
    }
    return null;
  }
}
