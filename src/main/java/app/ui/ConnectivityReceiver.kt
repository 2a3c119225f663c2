/*
 * Pairs a broadcast receiver whose onReceive is empty with a NetworkUtils object whose isOnline
 * property asks the ConnectivityManager, reached through AppController's application context,
 * whether an active network exists.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.jalvomex.AppController

class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }

    object NetworkUtils {
        val isOnline: Boolean
            get() {
                val cm =
                    AppController.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                // No active network gives false, and a network that is still connecting already
                // counts as online.
                return activeNetwork != null && activeNetwork.isConnectedOrConnecting
            }
    }

}
