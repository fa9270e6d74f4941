/*
 * Sends GET or JSON POST requests with HttpURLConnection and returns the response body as a UTF-8
 * string read through MyFile.read. Both paths open the connection with the same timeouts, turn
 * status codes of 400 and above into IOException, and disconnect in finally even when reading
 * fails. isOnline only checks for a connected active network.
 */
package core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP calls; run them off the main thread.
 */
public class MyConnection {
    /**
     * The value is in milliseconds and is used for both the connect and the read timeout, 15 s
     * each.
     */
    private static final int TIMEOUT = 15000;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getBodyByUrl(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    public static String postBodyJSON(String url, String json) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            // The method and output mode must be set before getOutputStream, which starts the
            // request; the stream is closed before read asks for the response.
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    private static String read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // getResponseCode sends the request if needed; a 404, for example, becomes IOException
        // "HTTP 404 from <url>", while codes below 400 go on to read the body.
        if (code >= 400) {
            throw new IOException("HTTP " + code + " from " + connection.getURL());
        }
        try (InputStream in = connection.getInputStream()) {
            return MyFile.read(in);
        }
    }
}
