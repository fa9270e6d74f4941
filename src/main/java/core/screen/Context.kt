/*
 * Runs an ad-gated unlock on an AdActivity. It opens a rounded dialog in its loading state and
 * asks the ad manager for activity to load idAd into its cache. On Error or Not_Instanceof it
 * shows a toast and closes the dialog. On Loaded it switches to the pre-show panel and starts a
 * five-second countdown, whose end shows the cached ad. When the show callback reports Done,
 * success runs.
 */
package core.screen

import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import core.ads.callback.OnAdStateEvent
import core.ads.enums.AdState
import core.ads.objects.AdActivity
import core.ads.objects.MyAd

import vn.talbenor.photo.tattoo.R
import vn.talbenor.photo.tattoo.databinding.DialogUnlockPackBinding

fun AdActivity.unLockPack(idAd: String, activity: AdActivity, success: () -> Unit) {
    val mContext  = this
    val card = AlertDialog.Builder(this, R.style.RoundedCornersDialog)
    val binding = DialogUnlockPackBinding.inflate(LayoutInflater.from(this))
    card.setView(binding.root)
    val dialog = card.create()

    binding.llLoadAd.visibility = View.VISIBLE
    binding.llPreshow.visibility = View.GONE


    // Load results are acted on only while the dialog is showing. A result that arrives after the
    // user has closed it neither toasts nor starts the countdown.
    val onAdStateEvent =   OnAdStateEvent { ad: MyAd ->
        try {
            if (dialog.isShowing) {
                when (ad.adState) {
                    AdState.Not_Instanceof, AdState.Error -> {
                        Toast.makeText(mContext,"Some Error!",Toast.LENGTH_SHORT).show()
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }

                    AdState.Loaded -> {
                        binding.llLoadAd.visibility = View.GONE
                        binding.llPreshow.visibility = View.VISIBLE

                        // Counts down before the cached ad is shown
                        val timer: CountDownTimer =
                            object : CountDownTimer(5000, 1000) {
                                // Whole seconds come from integer division, so 3400 ms remaining
                                // reads as 3s.
                                override fun onTick(millisUntilFinished: Long) {
                                    binding.tvDes.text = "Video starting in " + millisUntilFinished / 1000 + "s..."
                                }

                                override fun onFinish() {
                                    // Show, Not_Instanceof and Error close the dialog, which also
                                    // fires the dismiss listener. Done calls success whether or
                                    // not the dialog is still showing.
                                    adApp.getAdManager(activity).showAdCachedToView(ad, null) { ad: MyAd ->
                                        when (ad.adState) {
                                            AdState.Show, AdState.Not_Instanceof, AdState.Error -> {
                                                if (dialog.isShowing) {
                                                    dialog.dismiss()
                                                }
                                            }

                                            AdState.Done -> {
                                                success()
                                            }

                                            else -> {}
                                        }
                                    }
                                }
                            }

                        // This listener is registered only after the ad has loaded. From then on,
                        // any way the dialog closes, not just the cancel button, stops the
                        // countdown before onFinish can show the ad.
                        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                            timer.cancel()
                        })

                        binding.tvBtnCancel.setOnClickListener {
                            timer.cancel()
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }

                        timer.start()
                    }
                    else -> {

                    }
                }
            }

        } catch (e: Exception) {
            // An exception in the handler is shown as a toast of its message instead of
            // propagating to the ad manager.
            Toast.makeText(mContext,e.message,Toast.LENGTH_SHORT).show()
        }

    }

    adApp.getAdManager(activity).loadAdToCache(
        idAd,
        null,
        onAdStateEvent )

    dialog.show()
}
