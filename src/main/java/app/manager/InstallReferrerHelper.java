/*
 * Reads install-referrer details and publishes them as a JSON string on the LiveEventBus channel
 * "adjust_map_data". connect builds a new client, ending any previous one, and starts its
 * connection. When setup reports OK, the listener calls reportReferrer, which collects the
 * referrer string, the client and server timestamps in seconds, the install version and the
 * instant flag into a map, posts the map's JSON, and disconnects. Any other setup code disconnects
 * at once. The lazily created shared instance holds the single client.
 */
package app.manager;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InstallReferrerHelper {
   public InstallReferrerClient referrerClient;
   public static InstallReferrerHelper instance;

   public static InstallReferrerHelper getInstance() {
      if (instance == null) {
         instance = new InstallReferrerHelper();
      }
      return instance;
   }

   /**
    * Does nothing when no client is held; otherwise ends the connection and clears the field, so
    * the next connect starts fresh.
    */
   public void disconnect() {
      if (referrerClient != null) {
         referrerClient.endConnection();
         referrerClient = null;
      }
   }

   public void reportReferrer() {
      try {
         // Runs from the OK setup callback, where the client is connected; getInstallReferrer can
         // throw RemoteException, which is handled below.
         ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
         String referrerUrl = referrerDetails.getInstallReferrer();
         long referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();
         long appInstallTime = referrerDetails.getInstallBeginTimestampSeconds();
         long referrerClickTimeServer = referrerDetails.getReferrerClickTimestampServerSeconds();
         long appInstallTimeServer = referrerDetails.getInstallBeginTimestampServerSeconds();
         String appVersion = referrerDetails.getInstallVersion();
         boolean instantExperienceLaunched = referrerDetails.getGooglePlayInstantParam();
         Map<String, Object> paramMap = new HashMap<>();
         paramMap.put("install_referrer", referrerUrl);
         paramMap.put("referrer_click_ts", referrerClickTime);
         paramMap.put("install_begin_ts", appInstallTime);
         paramMap.put("referrer_click_server_ts", referrerClickTimeServer);
         paramMap.put("install_begin_server_ts", appInstallTimeServer);
         paramMap.put("install_version", appVersion);
         paramMap.put("google_play_instant", instantExperienceLaunched);
         // JSONObject converts the map, so the long timestamps become JSON numbers and the instant
         // flag a JSON boolean.
         JSONObject map = new JSONObject(paramMap);
         LiveEventBus.get("adjust_map_data", String.class).post(map.toString());
         // Disconnects after a successful read; on RemoteException the catch block disconnects.
         disconnect();
      } catch (RemoteException e) {
         e.printStackTrace();
         disconnect();
      }
   }

   public void connect(Context context) {
      if (referrerClient != null) {
         disconnect();
      }
      referrerClient = InstallReferrerClient.newBuilder(context).build();
      referrerClient.startConnection(new InstallReferrerStateListener() {
         @Override
         public void onInstallReferrerSetupFinished(int responseCode) {
            String.format("onInstallReferrerSetupFinished, responseCode: %d", responseCode);
            // Other response codes end the client connection.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
               // 现在可以从服务中获取安装引荐来源网址
               reportReferrer();
            } else {
               disconnect();
            }
         }

         // A lost service connection is ignored here; the client stays set until disconnect or the
         // next connect.
         @Override
         public void onInstallReferrerServiceDisconnected() {
         }
      });
   }
}
