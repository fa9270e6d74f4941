/*
 * Posts a JSON report of any uncaught exception to the address in u, then passes the exception to
 * the handler that was the default before this one. uncaughtException starts a thread that fills
 * the static crash template with the time, message and stack trace. That thread posts the report
 * through MyConnection and calls the previous handler in finally. crash must be set before a crash
 * arrives; AnalyticManager.initCrashRepoter sets it.
 */
package core.analytics;

import core.utils.MyConnection;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashRepoter implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler exceptionHandler;
    /**
     * The report address; while it is empty nothing is posted, but the crash is still handed on.
     */
    public static String u = "";
    /**
     * Shared template filled in place for each report.
     */
    static Crash crash;

    public CrashRepoter() {
        // Captured once here, so crashes go to whichever default handler existed when this object
        // was made.
        exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    private String getCrashDetail(Throwable throwable) {
        try {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            String st = writer.toString();
            printWriter.close();
            return st;
        } catch (Exception ex) {

            // A failure while building the trace yields the text "null".
            return "null";
        }
    }

    private String getCrashName(Throwable throwable) {
        try {

            // Returns null when the throwable has no message; only an exception thrown here
            // becomes "null".
            return throwable.getLocalizedMessage();
        } catch (Exception ex) {
            return "null";
        }
    }

    public String getTimeStr() {
        return new SimpleDateFormat("dd/MM/yyyy_HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Synchronized because every crash thread writes into the one static crash object; without it,
     * two reports could mix fields.
     */
    public synchronized String getCrashReportJson(String crash_name, String crash_detail) {
        crash.setTime(getTimeStr());
        crash.setCrash_name(crash_name);
        crash.setCrash_detail(crash_detail);
        return crash.toJSON();
    }


    @Override
    public void uncaughtException(Thread t, Throwable throwable) {
        // Report the crash in the background, then hand it on to the previous handler
        new Thread() {
            @Override
            public void run() {
                try {
                    // Exceptions from the post are swallowed, so the finally block still runs.
                    if (!u.isEmpty())
                        MyConnection.postBodyJSON(u, getCrashReportJson(getCrashName(throwable), getCrashDetail(throwable)));
                } catch (Exception ex) {

                } finally {
                    // Runs after the post returns or fails, so the crash is always handed on.
                    if (exceptionHandler != null)
                        exceptionHandler.uncaughtException(t, throwable);
                }
            }
        }.start();
    }
}
