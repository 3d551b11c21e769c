/*
 * Reports connectivity as true when mobile data is connected or the active network is connected.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public static boolean isOnline(Context context) {
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager cm = null;
        NetworkInfo ni = null;
        // Without a telephony service the device is reported offline before any network is
        // checked.
        if (tel != null) {
            cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ni = cm.getActiveNetworkInfo();
        } else
            return false;
        try {
            // A null active network with mobile data down throws here and is caught, giving false.
            if (tel.getDataState() == TelephonyManager.DATA_CONNECTED || ni.isConnected())
                return true;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return false;
        }
        return false;
    }
}
