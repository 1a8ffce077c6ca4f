/*
 * Reports whether the active network is connected, using the application context from BaseApp; a
 * missing connectivity service or no active network counts as offline.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.live.base.base.BaseApp;

public class NetworkUtils {
	public static boolean isNetworkConnected() {
		Context context = BaseApp.INSTANCE.getApplicationContext();
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return false;
		} else {
			NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
			return networkinfo != null && networkinfo.isConnected();
		}
	}
}
