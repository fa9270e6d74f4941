/*
 * Shows a full-screen, non-cancelable loading screen, loads and shows a full-screen ad one second
 * after its view is created, and then reports the outcome to a LoadingDialogListener. The ad
 * listener marks the ad as shown and ends the dialog on an ad error or when the ad hides. It lets
 * the ad show only while the dialog is not paused and its view is not destroyed. A seven-second
 * AdShowTimer runs alongside the load. The timer running out, a pause before the ad shows, or an
 * ad error each dismiss the dialog and report onError. The listener is set through newInstance and
 * cleared in onDestroy.
 */
package core.screen

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.vnstudio.libads.AdManager
import vn.talbenor.photo.tattoo.R
import vn.talbenor.photo.tattoo.databinding.DialogLoadingAdsBinding

class LoadingDialog : DialogFragment() {
    private var binding: DialogLoadingAdsBinding? = null
    private var isDestroy = false
    private var isPause = false
    /**
     * Set only once the ad reports it has shown. The timer and onResume read it to tell an
     * unfinished load from a finished show.
     */
    internal var isShowed = false
    internal var loadingDialogListener: LoadingDialogListener? = null
    private var timer: CountDownTimer? = null
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val adListener = object : AdManager.AdListener {
        override fun onAdShowed() {
            isShowed = true
        }

        override fun onAdError() {
            dismissAllowingStateLoss()
            loadingDialogListener?.onError()
        }

        override fun onAdHide() {
            loadingDialogListener?.onShowSuccess()
            dismissAllowingStateLoss()
        }

        // False while paused or after the view is destroyed, so a late load cannot show over a
        // screen that is gone.
        override fun isAllowShow(): Boolean {
            return !isDestroy && !isPause
        }
    }
    private val runAbleShowAd by lazy {
        Runnable {
            // If the fragment has no activity when the post runs, neither the timer nor the load
            // starts.
            activity?.let { activity ->
                // Reports an error if the ad has not been shown before the timer runs out
                timer = AdShowTimer(this).also {
                    it.start()
                }
                AdManager.getInstance().loadAndShow(activity, "full", adListener)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
        isDestroy = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogLoadingAdsBinding.inflate(inflater, container, false)
            .apply {
                txtLoading.setText(com.vnstudio.libads.R.string.loading_content_app)
            }
        // Back presses cannot close the dialog, so it ends only through the ad, timer or pause
        // paths.
        setCancelable(false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDestroy = false
        // Waits one second before starting the timer and the load. onPause and onDestroy remove
        // this post if it has not run yet.
        handler.postDelayed(runAbleShowAd, 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroy = true
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        handler.removeCallbacks(runAbleShowAd)
    }

    override fun onResume() {
        super.onResume()

        // A pause before the ad showed is reported as an error on return, and ends the dialog.
        if (isPause && !isShowed) {
            dismissAllowingStateLoss()
            loadingDialogListener?.onError()
        }
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroy = true
        // Stops the timeout, and drops the listener, so neither it nor a load that ends later can
        // report after the dialog is gone.
        timer?.cancel()
        loadingDialogListener = null

        handler.removeCallbacks(runAbleShowAd)
    }

    interface LoadingDialogListener {
        fun onShowSuccess()
        fun onError()
    }

    companion object {
        fun newInstance(listener: LoadingDialogListener): LoadingDialog {
            val dialog = LoadingDialog()
            dialog.loadingDialogListener = listener
            return dialog
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }
}
