package support.app;

import android.content.Context;

/**
 * Holds the application's base context from attachBaseContext on.
 */
public class ContextSupport {
    private static Context baseContext;

    public static void attach(Context context) {
        baseContext = context;
    }
}
