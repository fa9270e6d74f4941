/*
 * A Service whose onBind returns null, so it offers no binding.
 */
package core.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

class FCMService : Service() {


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
