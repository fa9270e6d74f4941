/*
 * Checks and requests the image-reading and camera permissions through EasyPermissions. On API 33
 * (TIRAMISU) and above it uses READ_MEDIA_IMAGES and CAMERA. Below that it uses external storage
 * read and write plus CAMERA. A request is made only when some permission in the chosen set is
 * missing, and the result reaches the calling activity under the given request code.
 */
package core.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import pub.devrel.easypermissions.EasyPermissions
import vn.talbenor.photo.tattoo.R

object PermissionChecker {

    /**
     * Read only on the SDK_INT >= 33 branches, as the annotation requires.
     */
    @RequiresApi(33)
    private val permissionOver33 = arrayOf(
        android.Manifest.permission.READ_MEDIA_IMAGES,
        android.Manifest.permission.CAMERA
    )

    private val permissionOther = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA
    )

    fun requestReaderPermission(context: Activity, requestPermission: Int) {
        if (!isPermissionAllReader(context)) {
            when {
                // EasyPermissions shows this rationale text when the user has declined the request
                // before.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> EasyPermissions.requestPermissions(
                    context,
                    context.getString(R.string.permission_read_write),
                    requestPermission,
                    *permissionOver33
                )

                else -> EasyPermissions.requestPermissions(
                    context,
                    context.getString(R.string.permission_read_write),
                    requestPermission,
                    *permissionOther
                )
            }
        }
    }

    fun isPermissionAllReader(context: Context): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> EasyPermissions.hasPermissions(
                context,
                *permissionOver33
            )

            else -> EasyPermissions.hasPermissions(context, *permissionOther)
        }
    }
}
