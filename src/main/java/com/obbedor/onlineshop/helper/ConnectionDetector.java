/*
 * Answers whether the device has a connected active network, using the ConnectivityManager system
 * service.
 */
package com.obbedor.onlineshop.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/*
 * Nama : ConnectionDetector.java
 * Tipe : Java Class
 * Fungsi : Mengecek apakah perangkat terhubung ke jaringan
 */
public class ConnectionDetector {

    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, and that case is reported as no connection.
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // No active network gives null info, reported as false; a network that is still
            // connecting also reports false.
            return info != null && info.isConnected();
        }
        return false;
    }
}
