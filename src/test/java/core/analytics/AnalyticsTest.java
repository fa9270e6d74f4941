/*
 * Tests user-id persistence, the crash handler's report and hand-off, and the feedback JSON
 * builder, using a local HTTP server that records each request as its URI plus body and answers
 * every request with the same country JSON. The crash test sets the static CrashRepoter.u to this
 * server's URL. The @After stops the server, resets u and clears the HTTP proxy properties set by
 * the feedback test.
 */
package core.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import core.utils.FeedbackKt;

import java.io.OutputStream;
import java.net.InetSocketAddress;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private HttpServer server;
    private final BlockingQueue<String> received = new ArrayBlockingQueue<>(10);

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Through a proxy the request URI is absolute, which is why the feedback test checks
            // for the full look-up URL.
            received.add(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"country\":\"Viet Nam\",\"countryCode\":\"VN\",\"lat\":21.03,\"query\":\"203.0.113.9\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        CrashRepoter.u = "";
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void userIdIsMadeOnceAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        String id = AnalyticManager.getUserID(context);
        assertFalse(id.isEmpty());
        assertEquals(id, AnalyticManager.getUserID(context));
    }

    @Test
    public void crashIsPostedWhenUIsSetAndAlwaysHandedOn() throws Exception {
        BlockingQueue<Throwable> handedOn = new ArrayBlockingQueue<>(2);
        // Replaces the default handler to capture what the reporter passes on; each of the three
        // exceptions below must arrive there.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        CrashRepoter repoter = new CrashRepoter();

        // Before u points at the server, the exception is still handed on and nothing reaches the
        // server.
        RuntimeException quiet = new RuntimeException("not posted");
        repoter.uncaughtException(Thread.currentThread(), quiet);
        assertSame(quiet, handedOn.poll(5, TimeUnit.SECONDS));
        assertTrue(received.isEmpty());

        CrashRepoter.u = "http://127.0.0.1:" + server.getAddress().getPort() + "/crash";
        RuntimeException boom = new RuntimeException("boom");
        repoter.uncaughtException(Thread.currentThread(), boom);
        assertSame(boom, handedOn.poll(5, TimeUnit.SECONDS));
        String request = received.poll(5, TimeUnit.SECONDS);
        assertTrue(request.startsWith("/crash "));
        // Skips the seven characters of "/crash " to leave the posted JSON body.
        JsonObject json = JsonParser.parseString(request.substring(7)).getAsJsonObject();
        assertEquals("boom", json.get("crash_name").getAsString());
        assertTrue(json.get("crash_detail").getAsString().contains("RuntimeException"));
        assertEquals("crashs", json.get("obj").getAsString());
        assertEquals("vn.talbenor.photo.tattoo", json.get("app_id").getAsString());

        // With crash set to null the report cannot be built, yet the exception is still handed on.
        CrashRepoter.crash = null;
        RuntimeException unreported = new RuntimeException("the report cannot be built");
        repoter.uncaughtException(Thread.currentThread(), unreported);
        assertSame(unreported, handedOn.poll(5, TimeUnit.SECONDS));
        // Tracking JSON carries "trackings" in obj, where crash reports carry "crashs".
        assertEquals("trackings", JsonParser.parseString(new Tracking("a", "1", "u", "t", "d", "c", "open").toJSON())
                .getAsJsonObject().get("obj").getAsString());
    }

    @Test
    public void feedbackJsonIsNewThenActive() {
        // Routes plain HTTP through the local server, so the country look-up is answered with VN.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        Context context = RuntimeEnvironment.getApplication();
        List<JsonObject> built = new ArrayList<>();
        FeedbackKt.initFeeback(context, "great app", json -> {
            built.add(JsonParser.parseString(json).getAsJsonObject());
            return Unit.INSTANCE;
        });
        FeedbackKt.initFeeback(context, "still great", json -> {
            built.add(JsonParser.parseString(json).getAsJsonObject());
            return Unit.INSTANCE;
        });
        // Checked right after both calls, so each callback has already run by the time initFeeback
        // returns.
        assertEquals(2, built.size());
        assertEquals("new", built.get(0).get("user_from").getAsString());
        assertEquals("great app", built.get(0).get("feedback").getAsString());
        assertEquals("VN", built.get(0).get("countryCode").getAsString());
        assertEquals(AnalyticManager.getUserID(context), built.get(0).get("user_id").getAsString());
        // The first call reports the user as "new" and the second as "active", so that state is
        // kept between calls.
        assertEquals("active", built.get(1).get("user_from").getAsString());
        assertTrue(received.peek().startsWith("http://ip-api.com/json"));
    }
}
