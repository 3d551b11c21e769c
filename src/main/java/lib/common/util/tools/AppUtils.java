package lib.common.util.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppUtils {
    /**
     * Opens this app's page in the phone's app store.
     */
    public static void launch(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
