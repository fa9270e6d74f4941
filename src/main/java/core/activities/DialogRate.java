/*
 * Shows a one-time rate-and-feedback dialog and a standalone feedback dialog, both built from the
 * same data-bound layout with images and backgrounds taken from a RateResource.
 * askDialogRateAndFeedback decides whether to show the rating flow or report completion at once.
 * That decision uses the IS_RATED flag kept in MyCache and the static SHOW_RATE_PHIEN flag, which
 * showDialogRateAndFeedback sets. In the rating flow, the star listener records the chosen rating,
 * and the call-to-action button then either switches the same dialog to its feedback panel (3
 * stars or fewer) or opens the store page and marks the app rated. Feedback text, from a radio
 * choice or from free typing, is passed to FeedbackKt.app_feedback.
 */
package core.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import core.app.AdApp;
import core.utils.FeedbackKt;
import core.utils.MyCache;

import my.core.R;
import my.core.databinding.TeamDialogRateAndFeedbackBinding;

/**
 * Holds only static members; every method builds a fresh dialog and binding on each call.
 */
public class DialogRate {
    /**
     * MyCache key whose stored true value permanently suppresses the rating dialog; it is written
     * only when a rating above 3 sends the user to the store.
     */
    private static final String IS_RATED = "IS_RATED";
    /**
     * Set to true as soon as the rating dialog is shown, so later calls in the same process skip
     * it. Being static and never reset here, it lasts until the process ends.
     */
    public static boolean SHOW_RATE_PHIEN = false;

    /**
     * Callback run when the caller may continue, either because no dialog was needed or because
     * the rating dialog was dismissed without a stored rating.
     */
    public interface OnRate{
        void onDone();
    }
    /**
     * Drawable resource IDs used to skin the dialog. icRates needs at least 6 entries: index 0 is
     * the initial face and indices 1 to 5 match the star bands in the rating listener.
     */
    public static class RateResource{
        int []icRates;
        int btn_x_close_rate;
        int btn_x_close_feedback;
        int ic_refeedback;
        int bg_btn_submit;
        int bg_frame;
        public RateResource(int[] icRates, int btn_x_close_rate, int btn_x_close_feedback, int ic_refeedback, int bg_btn_submit,
                            int bg_frame) {
            this.icRates = icRates;
            this.btn_x_close_rate = btn_x_close_rate;
            this.btn_x_close_feedback = btn_x_close_feedback;
            this.ic_refeedback = ic_refeedback;
            this.bg_btn_submit = bg_btn_submit;
            this.bg_frame = bg_frame;
        }
    }

    /**
     * Shows the rating dialog only if IS_RATED is false (defaulting to false when absent) and no
     * rating dialog has been shown in this process. Otherwise onDone runs synchronously before
     * this method returns.
     */
    public static void askDialogRateAndFeedback(Context context,RateResource rateResource, OnRate onRate) {
        if (!MyCache.getBooleanValueByName(
                context,
                IS_RATED,
                false
        ) && !SHOW_RATE_PHIEN
        ) {
                showDialogRateAndFeedback(context, rateResource,onRate);
        } else {
            onRate.onDone();
        }
    }
    /**
     * Builds and shows the rating dialog. Precondition: context must be an Activity whose
     * Application is an AdApp, or the cast below throws ClassCastException. onRate may run later
     * from the dismiss listener, not from this call.
     */
    public static void showDialogRateAndFeedback(Context context, RateResource rateResource,OnRate onRate) {
        // Set before anything can fail, so even a dialog that never appears counts as shown for
        // this session.
        SHOW_RATE_PHIEN = true;
        AdApp mApp = ((AdApp) ((Activity) context).getApplication());

        // One-element array so the anonymous listeners can write and read the same rating. It
        // stays 0 until the user touches the stars.
        final float[] rate = {0};




        // Inflated with a null parent; the root is attached later through builder.setView.
        TeamDialogRateAndFeedbackBinding teamDialogRateAndFeedbackBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.team_dialog_rate_and_feedback,null,false);

        // The dialog opens on the rating panel; the feedback panel in the same layout is revealed
        // only by the call-to-action for low ratings.
        teamDialogRateAndFeedbackBinding.llRateContent.setVisibility(View.VISIBLE);
        teamDialogRateAndFeedbackBinding.llFeedbackContent.setVisibility(View.GONE);

        ImageView imv_feedback_icon = teamDialogRateAndFeedbackBinding.imvFeedbackIcon;
        TextView tv_feedback_content = teamDialogRateAndFeedbackBinding.tvFeedbackContent;
        ScaleRatingBar rtb_feedback_star = teamDialogRateAndFeedbackBinding.rtbFeedbackStar;
        TextView tv_feedback_cta = teamDialogRateAndFeedbackBinding.tvRateSubmit;
        RadioGroup grb_chooee_feedback = teamDialogRateAndFeedbackBinding.grbChooeeFeedback;
        EditText edt_feedback_other = teamDialogRateAndFeedbackBinding.edtFeedbackOther;

        TextView tv_feedback_submit = teamDialogRateAndFeedbackBinding.tvFeedbackSubmit;
        ImageView ic_re_feedback = teamDialogRateAndFeedbackBinding.icRefeedback;

        tv_feedback_submit.setBackgroundResource(rateResource.bg_btn_submit);
        teamDialogRateAndFeedbackBinding.frameLayout.setBackgroundResource(rateResource.bg_frame);
        teamDialogRateAndFeedbackBinding.tvRateSubmit.setBackgroundResource(rateResource.bg_btn_submit);


        imv_feedback_icon.setImageResource(rateResource.icRates[0]);
        ic_re_feedback.setImageResource(rateResource.ic_refeedback);
        teamDialogRateAndFeedbackBinding.btnXCloseRate.setImageResource(rateResource.btn_x_close_rate);
        teamDialogRateAndFeedbackBinding.btnXCloseFeedback.setImageResource(rateResource.btn_x_close_feedback);

        // The call-to-action stays hidden until the first rating change, so it cannot act on the
        // initial 0 rating.
        tv_feedback_cta.setVisibility(View.GONE);
        ic_re_feedback.setVisibility(View.GONE);
        edt_feedback_other.setVisibility(View.GONE);

        // Copies the checked option's label into the edit field, so a normal choice is submitted
        // as that label even while the field is hidden. Choosing "others" (compared
        // case-insensitively) clears the field and swaps the radio group for free typing.
        grb_chooee_feedback.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb_radio = group.findViewById(group.getCheckedRadioButtonId());
                edt_feedback_other.setText(rb_radio.getText());
                if (rb_radio.getText().toString().toLowerCase().equals("others")) {
                    edt_feedback_other.setVisibility(View.VISIBLE);
                    tv_feedback_submit.setText("SEND US YOUR FEEDBACK");
                    edt_feedback_other.setText("");
                    ic_re_feedback.setVisibility(View.VISIBLE);
                    grb_chooee_feedback.setVisibility(View.GONE);
                    // The re-feedback icon brings the options back, but whatever was typed stays
                    // in the field until another option is checked.
                    ic_re_feedback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            grb_chooee_feedback.setVisibility(View.VISIBLE);
                            edt_feedback_other.setVisibility(View.GONE);
                        }
                    });
                } else {
                    grb_chooee_feedback.setVisibility(View.VISIBLE);
                    edt_feedback_other.setVisibility(View.GONE);
                    tv_feedback_submit.setText("SUBMIT");
                    ic_re_feedback.setVisibility(View.GONE);
                }
            }
        });


        // Maps the rating to an icon and two strings by upper bound. For example, 2.5 fails the
        // checks for 1 and 2 and matches the check for 3, so it uses icRates[3] and the 3-star
        // texts; anything above 4 uses index 5.
        rtb_feedback_star.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                tv_feedback_cta.setVisibility(View.VISIBLE);
                rate[0] = rating;

                if (rating <= 1) {
                    imv_feedback_icon.setImageResource(rateResource.icRates[1]);
                    tv_feedback_content.setText(R.string.txt_1_star);
                    tv_feedback_cta.setText(R.string.cta_1star);
                } else if (rating <= 2) {
                    imv_feedback_icon.setImageResource(rateResource.icRates[2]);
                    tv_feedback_content.setText(R.string.txt_2_star);
                    tv_feedback_cta.setText(R.string.cta_2star);
                } else if (rating <= 3) {
                    imv_feedback_icon.setImageResource(rateResource.icRates[3]);
                    tv_feedback_content.setText(R.string.txt_3_star);
                    tv_feedback_cta.setText(R.string.cta_3star);
                } else if (rating <= 4) {
                    imv_feedback_icon.setImageResource(rateResource.icRates[4]);
                    tv_feedback_content.setText(R.string.txt_4_star);
                    tv_feedback_cta.setText(R.string.cta_4star);
                } else {
                    imv_feedback_icon.setImageResource(rateResource.icRates[5]);
                    tv_feedback_content.setText(R.string.txt_5_star);
                    tv_feedback_cta.setText(R.string.cta_5star);
                }
            }
        });




        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(teamDialogRateAndFeedbackBinding.getRoot());
        // Not cancelable, so back presses and outside taps do not close the dialog; only the close
        // buttons, a store redirect or a sent feedback dismiss it.
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        // Any exception from show is swallowed; the listeners below are attached either way.
        try {
            dialog.show();
        }catch (Exception ignore){

        }
        tv_feedback_cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rating of 3 or below keeps the dialog open and switches to the feedback panel.
                // For example, 3.5 goes to the store instead.
                if (rate[0] <= 3) {
                    teamDialogRateAndFeedbackBinding.llRateContent.setVisibility(View.GONE);
                    teamDialogRateAndFeedbackBinding.llFeedbackContent.setVisibility(View.VISIBLE);
                } else {
                    if ( dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Stored after dismiss is requested; the dismiss listener reads this flag to
                    // decide whether onDone runs.
                    MyCache.putBooleanValueByName(
                            context,
                            IS_RATED,
                            true
                    );
                    // Opens the Play Store listing URL built from this app's package name.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+context.getPackageName()));
                    context.startActivity(intent);
                }
            }
        });
        // onDone runs on every dismissal except when IS_RATED reads true at that moment.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!MyCache.getBooleanValueByName(
                        context,
                        IS_RATED,
                        false)
                ) {
                    onRate.onDone();
                }
            }
        });
        teamDialogRateAndFeedbackBinding.btnXCloseRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        teamDialogRateAndFeedbackBinding.btnXCloseFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        tv_feedback_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the edit field's text, which is either the copied option label or the
                // user's typed text.
                String feedback = edt_feedback_other.getText().toString();
                // An empty field keeps the dialog open and only shows a toast.
                if (feedback.isEmpty()) {
                    Toast.makeText(context, "Feedback is empty!!!", Toast.LENGTH_SHORT).show();

                }else {
                    FeedbackKt.app_feedback(context, feedback);
                    if ( dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(context, "Your feedback has been sent! Many thanks!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * Shows only the feedback panel, with no rating step and no completion callback. Unlike the
     * rating dialog, this one is cancelable, and it neither reads nor writes IS_RATED or
     * SHOW_RATE_PHIEN. mApp is not read here.
     */
    public static void showDialogFeedback(Context mContext, RateResource rateResource, AdApp mApp) {


        TeamDialogRateAndFeedbackBinding teamDialogRateAndFeedbackBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.team_dialog_rate_and_feedback,null,false);


        teamDialogRateAndFeedbackBinding.llFeedbackContent.setVisibility(View.VISIBLE);
        teamDialogRateAndFeedbackBinding.frameLayout.setBackgroundResource(rateResource.bg_frame);
        teamDialogRateAndFeedbackBinding.llRateContent.setVisibility(View.GONE);
        teamDialogRateAndFeedbackBinding.icRefeedback.setVisibility(View.GONE);
        teamDialogRateAndFeedbackBinding.edtFeedbackOther.setVisibility(View.GONE);
        teamDialogRateAndFeedbackBinding.icRefeedback.setBackgroundResource(rateResource.ic_refeedback);
        teamDialogRateAndFeedbackBinding.btnXCloseFeedback.setImageResource(rateResource.btn_x_close_feedback);

        teamDialogRateAndFeedbackBinding.tvFeedbackSubmit.setBackgroundResource(rateResource.bg_btn_submit);

        // Same option handling as in the rating dialog: the checked label is copied into the edit
        // field, and "others" switches to free typing.
        teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb_radio = group.findViewById(group.getCheckedRadioButtonId());
                teamDialogRateAndFeedbackBinding.edtFeedbackOther.setText(rb_radio.getText());
                if (rb_radio.getText().toString().toLowerCase().equals("others")) {
                    teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setVisibility(View.VISIBLE);
                    teamDialogRateAndFeedbackBinding.tvFeedbackSubmit.setText("SEND US YOUR FEEDBACK");
                    teamDialogRateAndFeedbackBinding.edtFeedbackOther.setText("");
                    teamDialogRateAndFeedbackBinding.icRefeedback.setVisibility(View.VISIBLE);
                    teamDialogRateAndFeedbackBinding.edtFeedbackOther.setVisibility(View.VISIBLE);
                    teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setVisibility(View.GONE);
                    teamDialogRateAndFeedbackBinding.icRefeedback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setVisibility(View.VISIBLE);
                            teamDialogRateAndFeedbackBinding.edtFeedbackOther.setVisibility(View.GONE);
                        }
                    });
                } else {
                    teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setVisibility(View.VISIBLE);
                    teamDialogRateAndFeedbackBinding.edtFeedbackOther.setVisibility(View.GONE);
                    teamDialogRateAndFeedbackBinding.tvFeedbackSubmit.setText("SUBMIT");
                    teamDialogRateAndFeedbackBinding.icRefeedback.setVisibility(View.GONE);
                }
            }
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(teamDialogRateAndFeedbackBinding.getRoot());
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        // Unlike the rating dialog, show is not wrapped in a try, so a failure here propagates to
        // the caller.
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        teamDialogRateAndFeedbackBinding.btnXCloseFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        teamDialogRateAndFeedbackBinding.tvFeedbackSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast and leaves the dialog open; otherwise the text is
                // sent and the dialog is closed.
                String feedback = teamDialogRateAndFeedbackBinding.edtFeedbackOther.getText().toString();
                if (feedback.isEmpty()) {
                    Toast.makeText(mContext, "Feedback is empty!!!", Toast.LENGTH_SHORT).show();

                }else {
                    FeedbackKt.app_feedback(mContext,feedback);
                    if ( dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(mContext, "Your feedback has been sent! Many thanks!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
