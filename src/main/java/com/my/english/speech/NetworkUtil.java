/*
 * Checks connectivity and, when the user agrees in a dialog, opens the system wireless settings so
 * a lost connection can be restored.
 */
package com.my.english.speech;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.my.english.R;

public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, so that case reads as
        // unavailable; the call needs the network state permission.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openNetworkSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    /** Asks first, then opens the network settings. */
    public static void showNetworkDialog(final Activity activity) {
        // The dialog asks first: the settings open only from its positive button, and the negative
        // button just closes it.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.network_dialog_message)
                .setPositiveButton(R.string.network_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // activity is final so the anonymous listener can capture it.
                        openNetworkSettings(activity);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
