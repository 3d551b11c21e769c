/*
 * Application base that forwards the base context to ContextSupport and exposes the application
 * context statically, then hands setup to subclasses through initApp.
 */
package app.base;

import android.content.Context;

import support.app.ContextSupport;
import support.app.SupportApplication;

public abstract class BaseApplication extends SupportApplication {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextSupport.attach(base);
    }

    public abstract void initApp();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initApp so that subclass setup can call getAppContext; before onCreate it
        // returns null.
        appContext = getApplicationContext();
        initApp();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
