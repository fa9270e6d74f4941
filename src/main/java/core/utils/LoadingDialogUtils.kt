/*
 * Keeps at most one full-screen translucent loading Dialog in a singleton field. showLoading first
 * hides any existing dialog, then builds and shows a new one on the given activity. hideLoading
 * dismisses the dialog and forgets it. Exceptions in either method are printed rather than thrown.
 */
package core.utils

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import my.core.R

object LoadingDialogUtils {
    private var dialog: Dialog? = null

    fun showLoading(activity: Activity) {
        try {
            hideLoading()

            dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
            dialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                val windowParams = window?.attributes
                windowParams?.apply { gravity = Gravity.CENTER }
                window?.attributes = windowParams
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

                setContentView(R.layout.dialog_loading)
            }

            val containerLoadingView = dialog?.findViewById<View>(R.id.container_loading)
            // The container_loading view becomes visible only 350 ms after show. hideLoading does
            // not cancel this post.
            Handler(Looper.getMainLooper()).postDelayed({
                containerLoadingView?.visibility = View.VISIBLE
            }, 350)

            dialog?.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun hideLoading() {
        try {
            // With no dialog held, this only clears the field.
            dialog?.dismiss()
            dialog = null
        } catch (e : Exception){
            e.printStackTrace()
        }

    }
}
