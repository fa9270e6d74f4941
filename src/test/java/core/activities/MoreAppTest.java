/*
 * Tests the more-apps activity and fragment against a local HTTP server that answers every path
 * with the same two-entry JSON list under a changeable status code. The @Before starts the server
 * on a free port and points Config.URL_ROOT at it, while the fragment test hands its URL in
 * through the app's manifest metadata. Loads finish off the main thread, so each check goes
 * through waitFor, which idles the main looper repeatedly until the view reaches the expected
 * state. Setting status to 500 makes the next load fail and 200 lets it succeed, which is how the
 * retry paths are driven.
 */
package core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import core.ads_activity.ActivityIAPNew;
import core.ads_activity.MoreApp;
import core.config.Config;
import core.screen.Home;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import my.core.R;

@RunWith(RobolectricTestRunner.class)
public class MoreAppTest {
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread changes it
     * between loads.
     */
    private volatile int status = 200;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The single "/" context answers every path, including the icon and banner URLs, with this
        // JSON body; the first entry carries this app's own package.
        server.createContext("/", exchange -> {
            byte[] body = ("[{\"app\":\"vn.talbenor.photo.tattoo\",\"title\":\"This app\"},"
                    + "{\"app\":\"org.example.other\",\"title\":\"Other app\",\"des_short\":\"Does things\",\"txt_btn\":\"GET\","
                    + "\"icon\":\"" + base + "icon.png\",\"banner\":\"" + base + "banner.png\",\"rate\":4.5,\"rating\":12}]")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Static and kept across tests, so each @Before sets it to the current server's port.
        Config.URL_ROOT = base + "store/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Tries up to 250 rounds of idle plus 20 ms, roughly five seconds, then asserts once more so a
     * condition never reached fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listsOtherAppsAndAsksBeforeTheStore() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(vn.talbenor.photo.tattoo.R.id.ic_more_app).performClick();
        MoreApp moreApp = Robolectric.buildActivity(MoreApp.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = moreApp.findViewById(R.id.rcv_more_app);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        // Two entries arrive but the adapter holds one: the entry with this app's own package is
        // left out.
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        assertEquals("Other app", ((TextView) item.findViewById(R.id.tv_more_app_title)).getText().toString());
        // A rating of 12 is shown with a trailing plus sign.
        assertEquals("12+", ((TextView) item.findViewById(R.id.tv_rating)).getText().toString());

        // Tapping an item first shows a confirm dialog; the store intent is started only after its
        // positive button.
        item.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(moreApp).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=org.example.other", store.getDataString());

        moreApp.findViewById(R.id.ic_iap).performClick();
        assertEquals(ActivityIAPNew.class.getName(), shadowOf(moreApp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadShowsTheEmptyStateAndATapRetries() throws Exception {
        // Keeps the current network info so it can be restored; clearing it makes the activity see
        // no connection, and its first load ends in the empty state.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        MoreApp moreApp = Robolectric.buildActivity(MoreApp.class).setup().get();
        waitFor(() -> moreApp.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        shadowOf(network).setActiveNetworkInfo(online);
        // With the network back but the server failing, a tap on the empty view retries and lands
        // in the empty state again; the next tap with status 200 shows the list.
        status = 500;
        moreApp.findViewById(R.id.ll_empty).performClick();
        waitFor(() -> moreApp.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        status = 200;
        moreApp.findViewById(R.id.ll_empty).performClick();
        waitFor(() -> moreApp.findViewById(R.id.rcv_more_app).getVisibility() == View.VISIBLE);
    }

    /**
     * Test subclass whose package-private default JSON can be set before the fragment is added;
     * setupComponent passes it along with the bar icon and an IAP intent.
     */
    public static class Apps extends MoreAppFragment {
        String jsonDefaul = "[]";

        @Override
        public Component setupComponent() {
            return new Component(jsonDefaul, vn.talbenor.photo.tattoo.R.drawable.ic_bar_iap, new Intent(getActivity(), ActivityIAPNew.class));
        }
    }

    @Test
    public void fragmentLoadsFromTheMetadataUrlRetriesInItsShownViewAndOfflineListsItsDefault() throws Exception {
        // Puts the list URL under the metadata key that the fragment reads, pointing it at
        // fragment.json on the local server.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("vn.talbenor.photo.tattoo").applicationInfo.metaData
                .putString("com.module.MORE_APP_KEY", base + "fragment.json");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        status = 500;
        Apps apps = new Apps();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, apps).commitNow();
        // Holds the view the fragment showed, so the retry and the list are checked inside that
        // same view.
        View shown = apps.getView();
        waitFor(() -> shown.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        status = 200;
        shown.findViewById(R.id.ll_empty).performClick();
        RecyclerView list = shown.findViewById(R.id.rcv_more_app);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, shown.findViewById(R.id.ll_bar).getVisibility());

        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no network, the second fragment fills its list from its own default JSON.
        shadowOf(network).setActiveNetworkInfo(null);
        Apps offline = new Apps();
        offline.jsonDefaul = "[{\"app\":\"org.example.kept\",\"title\":\"Kept app\"}]";
        home.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, offline).commitNow();
        RecyclerView kept = offline.getView().findViewById(R.id.rcv_more_app);
        waitFor(() -> kept.getChildCount() > 0);
        assertEquals("Kept app", ((TextView) kept.getChildAt(0).findViewById(R.id.tv_more_app_title)).getText().toString());
    }
}
