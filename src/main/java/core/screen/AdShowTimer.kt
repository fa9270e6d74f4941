/*
 * Closes a loading dialog and reports an error to its listener if no ad has shown within seven
 * seconds.
 */
package core.screen

import android.os.CountDownTimer

class AdShowTimer(
    private val dialog: LoadingDialog
) : CountDownTimer(7000, 500) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (!dialog.isShowed) {
            dialog.dismissAllowingStateLoss()
            dialog.loadingDialogListener?.onError()
        }
    }
}
