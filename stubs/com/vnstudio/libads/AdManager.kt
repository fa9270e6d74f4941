package com.vnstudio.libads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

/**
 * Stand-in for the in-house ad library com.vnstudio.libads (absent from the tree, not served by the
 * registries here): a banner leaves its container as it is; a full ad loads for LOAD_MILLIS, then
 * asks the listener whether it may show and reports showed and hidden, or an error, on the main
 * looper.
 */
class AdManager private constructor() {

    interface AdListener {
        fun onAdShowed()
        fun onAdError()
        fun onAdHide()
        fun isAllowShow(): Boolean
    }

    fun show(activity: Activity, placement: String, container: ViewGroup) {
    }

    fun loadAndShow(activity: Activity, placement: String, listener: AdListener) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (listener.isAllowShow()) {
                listener.onAdShowed()
                listener.onAdHide()
            } else {
                listener.onAdError()
            }
        }, LOAD_MILLIS)
    }

    companion object {
        private const val LOAD_MILLIS = 500L
        private val instance = AdManager()

        fun getInstance(): AdManager = instance
    }
}
