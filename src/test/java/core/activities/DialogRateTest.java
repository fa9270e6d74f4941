/*
 * Drives the rate-and-feedback dialog on a freshly built Home activity, checking the
 * star-dependent text and icon, the feedback branch, the store branch and the rule that the dialog
 * shows once per session. Each time the completion callback passed by ask() runs, it appends one
 * entry to the shared done list, which the tests compare against expected lists. Tests that send
 * network traffic call proxy() first, which points the JVM's HTTP and HTTPS proxy properties at a
 * local socket. The @After clears those properties so later tests connect directly.
 */
package core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.willy.ratingbar.ScaleRatingBar;

import core.app.AdApp;
import core.screen.Home;
import core.utils.MyCache;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import my.core.R;

@RunWith(RobolectricTestRunner.class)
public class DialogRateTest {
    /**
     * Six drawables passed as the per-star icons; only one mapping is pinned, a rating of 2
     * showing ICONS[2].
     */
    private static final int[] ICONS = {vn.talbenor.photo.tattoo.R.drawable.bg_pack2, vn.talbenor.photo.tattoo.R.drawable.bg_pack3,
            vn.talbenor.photo.tattoo.R.drawable.bg_pack_4, vn.talbenor.photo.tattoo.R.drawable.bg_pack_5,
            vn.talbenor.photo.tattoo.R.drawable.bg_pack_6, vn.talbenor.photo.tattoo.R.drawable.bg_unlock_9};
    private final DialogRate.RateResource resource = new DialogRate.RateResource(ICONS,
            vn.talbenor.photo.tattoo.R.drawable.x_button_1, vn.talbenor.photo.tattoo.R.drawable.x_button_1,
            vn.talbenor.photo.tattoo.R.drawable.btn_close_pack2, vn.talbenor.photo.tattoo.R.drawable.btn_unlock_pack2,
            vn.talbenor.photo.tattoo.R.drawable.bg_fl_tatoo);
    /**
     * Gains one "done" per callback run; assertions compare whole lists, so both the count and the
     * order of runs matter.
     */
    private final List<String> done = new ArrayList<>();
    private Home home;

    @Before
    public void openHome() {
        // The flag is static and outlives a test, so it is reset before each build to let the
        // dialog show again in every test.
        DialogRate.SHOW_RATE_PHIEN = false;
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    @After
    public void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    private AlertDialog ask() {
        DialogRate.askDialogRateAndFeedback(home, resource, () -> done.add("done"));
        // Returns whatever dialog Robolectric saw last; if this call showed nothing, that may be a
        // dialog from an earlier call.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void lowStarsLeadToFeedbackAndTheDialogShowsOncePerSession() throws Exception {
        BlockingQueue<String> requests = proxy();
        AlertDialog dialog = ask();
        assertTrue(dialog.isShowing());
        // A second ask() in the same session shows nothing and runs the callback at once, which is
        // why done holds one entry although no button was pressed.
        ask();
        assertEquals(List.of("done"), done);

        ((ScaleRatingBar) dialog.findViewById(R.id.rtb_feedback_star)).setRating(2);
        assertEquals(home.getString(R.string.txt_2_star), text(dialog, R.id.tv_feedback_content));
        assertEquals(home.getString(R.string.cta_2star), text(dialog, R.id.tv_rate_submit));
        assertEquals(ICONS[2], shadowOf(((ImageView) dialog.findViewById(R.id.imv_feedback_icon)).getDrawable()).getCreatedFromResId());
        ((ScaleRatingBar) dialog.findViewById(R.id.rtb_feedback_star)).setRating(4);
        assertEquals(home.getString(R.string.txt_4_star), text(dialog, R.id.tv_feedback_content));
        ((ScaleRatingBar) dialog.findViewById(R.id.rtb_feedback_star)).setRating(3);

        dialog.findViewById(R.id.tv_rate_submit).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_feedback_content).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_rate_content).getVisibility());
        RadioGroup choices = dialog.findViewById(R.id.grb_chooee_feedback);
        // Child 2 of the radio group reveals the free-text field, and submitting while that field
        // is blank shows a toast and keeps the dialog open.
        choices.check(choices.getChildAt(2).getId());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.edt_feedback_other).getVisibility());
        dialog.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals("Feedback is empty!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // After ic_refeedback, choosing child 0 gives a submit that goes through: the callback
        // runs a second time and outgoing connections reach the local proxy.
        dialog.findViewById(R.id.ic_refeedback).performClick();
        choices.check(choices.getChildAt(0).getId());
        dialog.findViewById(R.id.tv_feedback_submit).performClick();
        // Runs posted main-thread work so the second callback has happened before done is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("done", "done"), done);
        // The country look-up is plain HTTP, so the proxy receives the full GET line; the feedback
        // post is HTTPS, so only its CONNECT line to port 443 is seen, and the look-up arrives
        // first.
        assertTrue(requests.poll(10, TimeUnit.SECONDS).startsWith("GET http://ip-api.com/json"));
        assertTrue(requests.poll(10, TimeUnit.SECONDS).startsWith("CONNECT feedback.example:443"));
    }

    @Test
    public void highStarsOpenTheStoreAndMarkRated() {
        AlertDialog dialog = ask();
        ((ScaleRatingBar) dialog.findViewById(R.id.rtb_feedback_star)).setRating(5);
        dialog.findViewById(R.id.tv_rate_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Five stars skip the feedback page: submitting opens the store page, stores IS_RATED and
        // does not run the callback.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=vn.talbenor.photo.tattoo", store.getDataString());
        assertTrue(MyCache.getBooleanValueByName(home, "IS_RATED", false));
        assertTrue(done.isEmpty());

        // With a rating stored, ask() runs the callback at once even after the session flag is
        // cleared.
        DialogRate.SHOW_RATE_PHIEN = false;
        ask();
        assertEquals(List.of("done"), done);
    }

    /**
     * Stands in for the network: answers the IP look-up and notes where the rest was going.
     */
    private static BlockingQueue<String> proxy() throws Exception {
        // add() throws when the queue is full; the accept loop takes at most four connections, so
        // ten slots always suffice.
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(10);
        // Port 0 lets the system pick a free port; binding to loopback keeps the listener local,
        // with a backlog of ten.
        ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            for (int i = 0; i < 4; i++) {
                try (Socket socket = server.accept()) {
                    // Only the first request line is read; for any request other than the look-up,
                    // the socket closes unanswered when the try block ends.
                    String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
                    requests.add(line);
                    if (line.startsWith("GET http://ip-api.com/json")) {
                        byte[] body = "{\"countryCode\":\"VN\"}".getBytes(StandardCharsets.UTF_8);
                        OutputStream out = socket.getOutputStream();
                        // An exact Content-Length together with Connection: close lets the client
                        // read the whole body and then stop.
                        out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                        out.write(body);
                        out.flush();
                    }
                } catch (Exception e) {
                    // Any I/O error ends the thread; a test still waiting then gets null from poll
                    // after ten seconds and its assertion throws.
                    return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        String port = "" + server.getLocalPort();
        // HTTP and HTTPS both go to the same port, so one listener records both kinds of request
        // in arrival order.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        return requests;
    }

    @Test
    public void feedbackDialogSendsThroughAppFeedback() throws Exception {
        BlockingQueue<String> requests = proxy();
        // Opens the feedback view directly, with no rating step, and passes the application for
        // the sending.
        DialogRate.showDialogFeedback(home, resource, (AdApp) home.getApplication());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup choices = dialog.findViewById(R.id.grb_chooee_feedback);
        choices.check(choices.getChildAt(0).getId());
        dialog.findViewById(R.id.tv_feedback_submit).performClick();
        // The thank-you toast is checked right after the click, before the outgoing requests are
        // awaited.
        assertEquals("Your feedback has been sent! Many thanks!", ShadowToast.getTextOfLatestToast());
        assertTrue(requests.poll(10, TimeUnit.SECONDS).startsWith("GET http://ip-api.com/json"));
        assertTrue(requests.poll(10, TimeUnit.SECONDS).startsWith("CONNECT feedback.example:443"));
    }
}
