/*
 * Answers connectivity questions from the system ConnectivityManager's active network. hasInternet
 * and isConnected take their Context from ViewUtils.getContext(), while is2GNetwork and
 * isMobileNetWork use the caller's Context. Each method returns false when the manager or the
 * active network is missing, and the two mobile checks test the same five mobile connection types
 * before anything else.
 */
package com.ixratia.investment.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    public static boolean hasInternet() {
        // Uses isAvailable, which reports that a connection is possible, not that it is
        // established; isConnected below checks the latter.
        ConnectivityManager connectivityManager = (ConnectivityManager) ViewUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            return true;
        }
        return false;
    }


    /**
     * True when the active network is connected (ViewUtils context, as hasInternet()).
     */
    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ViewUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean is2GNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returning early on a null active network keeps the getType calls below from
        // dereferencing null.
        if (connectivityManager == null || connectivityManager.getActiveNetworkInfo() == null) {
            return false;
        }
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE || activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE_MMS ||
                activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE_DUN || activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE_SUPL ||
                activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE_HIPRI) {
            // Only consulted for mobile types; Wi-Fi or other networks go straight to false.
            int subtype = activeNetInfo.getSubtype();

            // GPRS, CDMA, EDGE, 1xRTT and iDEN subtypes count as 2G; any other subtype, such as
            // LTE, returns false.
            if (TelephonyManager.NETWORK_TYPE_GPRS == subtype
                    || TelephonyManager.NETWORK_TYPE_CDMA == subtype
                    || TelephonyManager.NETWORK_TYPE_EDGE == subtype
                    || TelephonyManager.NETWORK_TYPE_1xRTT == subtype
                    || TelephonyManager.NETWORK_TYPE_IDEN == subtype) {

                return true;
            }
        }
        return false;
    }

    public static boolean isMobileNetWork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null || connectivityManager.getActiveNetworkInfo() == null) {
            return false;
        }
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // True for any of the five mobile types regardless of speed, so a 2G link passes here as
        // well as in is2GNetwork.
        if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE ||
                activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE_MMS ||
                activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE_DUN ||
                activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE_SUPL ||
                activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE_HIPRI) {
            return true;
        }
        return false;
    }

}
