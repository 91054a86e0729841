// Stand-in for the JJLog library: error logging through android.util.Log that can be switched off.
package tw.com.tp6gl4cj86.jjlog;

import android.util.Log;

public final class JJLog {

    private static volatile boolean isLog = true;

    private JJLog() {
    }

    public static void setIsLog(boolean log) {
        isLog = log;
    }

    public static void e(String tag, String msg) {
        if (isLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
