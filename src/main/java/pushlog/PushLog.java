/*
 * Static wrappers that pass a tag and a message straight to android.util.Log at info, debug or
 * error level.
 */
package pushlog;

import android.util.Log;

/** The offline push log. */
public class PushLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
