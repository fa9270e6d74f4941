/*
 * Robolectric tests of core utilities, hosted on Home. They cover the loading dialog's delayed
 * spinner and its replace-and-hide behaviour, and check that FCMService is declared in the
 * manifest and starts without binding. They also check which permissions requestReaderPermission
 * asks for at API 33 and above, at 32, and when they are already granted.
 */
package core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import core.screen.Home;
import core.services.FCMService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void loadingDialogShowsItsSpinnerLateAndHides() {
        Activity activity = Robolectric.buildActivity(Home.class).setup().get();
        LoadingDialogUtils.INSTANCE.showLoading(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        View container = first.findViewById(my.core.R.id.container_loading);
        // Right after show, before the looper runs, the spinner container is not yet visible.
        assertNotEquals(View.VISIBLE, container.getVisibility());
        // Advancing the paused main looper's clock by 350 ms runs the delayed reveal, so its delay
        // is at most that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(View.VISIBLE, container.getVisibility());

        // A second show while one is open dismisses the first dialog and opens a new one.
        LoadingDialogUtils.INSTANCE.showLoading(activity);
        assertFalse(first.isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        LoadingDialogUtils.INSTANCE.hideLoading();
        assertFalse(second.isShowing());
        // Hiding again with no dialog shown must not throw.
        LoadingDialogUtils.INSTANCE.hideLoading();
    }

    @Test
    public void fcmServiceIsDeclaredAndStarts() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals(FCMService.class.getName(), home.getPackageManager()
                .getServiceInfo(new ComponentName(home, FCMService.class), 0).name);
        // create and then startCommand with flags 0 and start id 1 runs the service's start path.
        FCMService service = Robolectric.buildService(FCMService.class).create().startCommand(0, 1).get();
        assertNull(service.onBind(new Intent(home, FCMService.class)));
    }

    private static String[] askedFor(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Null means no permission request was made on that activity.
        return request == null ? null : request.requestedPermissions;
    }

    @Test
    public void permissionsAskedDependOnTheApiLevel() {
        Activity activity = Robolectric.buildActivity(Home.class).setup().get();
        PermissionChecker.INSTANCE.requestReaderPermission(activity, 110);
        // READ_MEDIA_IMAGES exists from API 33, so this expects the runner's SDK level to be 33 or
        // higher.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, askedFor(activity));

        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field that later tests also read, so the finally block restores it
        // even when the assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            Activity older = Robolectric.buildActivity(Home.class).setup().get();
            PermissionChecker.INSTANCE.requestReaderPermission(older, 110);
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, askedFor(older));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        Activity granted = Robolectric.buildActivity(Home.class).setup().get();
        // With both permissions granted, the check passes and no request is made, as the fresh
        // activity's empty request record shows.
        shadowOf(granted).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        assertTrue(PermissionChecker.INSTANCE.isPermissionAllReader(granted));
        PermissionChecker.INSTANCE.requestReaderPermission(granted, 110);
        assertNull(askedFor(granted));
    }
}
