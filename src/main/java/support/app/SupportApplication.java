package support.app;

import android.app.Application;

public abstract class SupportApplication extends Application {
}
