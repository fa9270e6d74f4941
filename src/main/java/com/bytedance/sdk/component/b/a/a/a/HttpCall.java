/*
 * Runs one HTTP exchange over HttpURLConnection, either directly or through a copied list of g
 * elements whose appended last element calls back into this class. a() moves the call from the
 * client's c() collection into d(), checks a size limit and a static flag, then runs the list or
 * a(k) directly. a(k) copies headers and timeouts, writes any POST body, waits for the response
 * code and wraps the connection in an f, removing the call from d() on every exit. a(callback)
 * runs a() on client.b() and hands the callback either the result or an IOException.
 */
package com.bytedance.sdk.component.b.a.a.a;

import android.text.TextUtils;

import com.bytedance.sdk.component.b.a.b_2;
import com.bytedance.sdk.component.b.a.k;
import com.bytedance.sdk.component.b.a.l;
import com.bytedance.sdk.component.b.a.m;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class HttpCall implements b_2 {
    /**
     * Static, so one flag covers every HttpCall in the process; a() checks it before starting and
     * a(k) checks it again once the response code has arrived.
     */
    private static AtomicBoolean canceled = new AtomicBoolean(false);
    k request;
    com.bytedance.sdk.component.b.a.d client;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns a new HttpCall sharing the same request and client rather than a field copy from
        // Object.clone.
        return copy();
    }

    HttpCall(k request, com.bytedance.sdk.component.b.a.d client) {
        this.request = request;
        this.client = client;
    }


    @Override
    public m a() throws IOException {
        // The call is counted in d() before the limit test, so with client.a() at 5, c() holding 2
        // and d() holding 4 including this call, 6 > 5 drops it and returns null.
        client.c().remove(this);
        client.d().add(this);
        if (client.c().size() + client.d().size() > client.a() || canceled.get()) {
            client.d().remove(this);
            return null;
        }
        try {
            // The list is copied so appending the final element does not change the request's own
            // list.
            if(request.a != null && request.a.a != null && request.a.a.size() > 0) {
                List<com.bytedance.sdk.component.b.a.g> list = new ArrayList<>(request.a.a);
                // Closing element that runs the real exchange on whatever request a1.a() yields,
                // so earlier elements can pass on a different request.
                list.add(new com.bytedance.sdk.component.b.a.g() {
                    @Override
                    public m a(a a1) throws IOException {
                        return HttpCall.this.a(a1.a());
                    }
                });
                return list.get(0).a(new com.bytedance.sdk.component.b.a.a.a.b(list, request));
            }
            return a(request);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Checked before the string body in a(k), so a POST with a non-empty byte array writes only
     * the bytes.
     */
    private boolean hasByteArrayBody(l body) {
        return body != null && request != null
                && "POST".equalsIgnoreCase(request.c())
                && body.d == l.a.BYTE_ARRAY_TYPE && body.c != null && body.c.length > 0;
    }

    private boolean hasStringBody(l body) {
        return body != null && request != null
                && "POST".equalsIgnoreCase(request.c())
                && body.d == l.a.STRING_TYPE && !TextUtils.isEmpty(body.b);
    }

    public m a(k request) throws IOException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.b().a().toString()).openConnection();
            if (request.d() != null && request.d().size() > 0) {
                for (Map.Entry<String, List<String>> e : request.d().entrySet()) {
                    for (String v : e.getValue()) {
                        connection.addRequestProperty(e.getKey(), v);
                    }
                }
            }
            if (request.a != null) {
                if (request.a.c != null) {
                    connection.setConnectTimeout((int) request.a.c.toMillis(request.a.b));
                }
                if (request.a.c != null) {
                    connection.setReadTimeout((int) request.a.e.toMillis(request.a.d));
                }
            }

            // A missing body means GET whatever method request.c() names.
            if (request.f() == null) {//GET请求
                connection.setRequestMethod("GET");
            } else {
                if (!hasContentTypeHeader() && request.f().a_4 != null) {//自动加content-type
                    connection.addRequestProperty("Content-Type", request.f().a_4.toString());
                }
                connection.setRequestMethod(request.c());

                // Only POST writes a body; other methods that carry one send none, and a POST
                // whose body passes neither check still opens and closes an empty stream.
                if ("POST".equalsIgnoreCase(request.c())) {//post body
                    OutputStream outputStream = connection.getOutputStream();
                    if (hasByteArrayBody(request.f())) {
                        outputStream.write(request.f().c);
                    } else if (hasStringBody(request.f())) {
                        // getBytes() with no argument encodes with the platform default charset.
                        outputStream.write(request.f().b.getBytes());
                    }
                    outputStream.flush();
                    outputStream.close();
                }
            }

            connection.connect();
            // forces the request to be sent before the cancel check
            connection.getResponseCode();

            if (canceled.get()) {
                connection.disconnect();
                return null;
            }

            return new com.bytedance.sdk.component.b.a.a.a.f(connection, request);
        } catch (Exception e) {
            // Callers see an IOException that carries the cause.
            throw new IOException(e);
        } finally {
            // Runs on success, cancellation and exception alike, so d() never keeps a finished
            // call.
            client.d().remove(this);
        }
    }

    private boolean hasContentTypeHeader() {
        if (request.d() == null) return false;
        return request.d().containsKey("Content-Type");
    }

    @Override
    public void a(final com.bytedance.sdk.component.b.a.c callback) {
        client.b().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    m response = a();
                    if (response == null) {
                        callback.a(HttpCall.this, new IOException("response is null"));
                    } else {
                        callback.a(HttpCall.this, response);
                    }
                } catch (IOException e) {
                    // Exceptions thrown from a() itself reach the callback here.
                    e.printStackTrace();
                    callback.a(HttpCall.this, e);
                }
            }
        });
    }

    public b_2 copy() {
        return new HttpCall(request, client);
    }
}
