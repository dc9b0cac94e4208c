/*
 * Reads the phone's current Wi-Fi IPv4 address from WifiManager and hands it to callers, in the
 * form produced by Device.putZeroAtTheEnd, through a callback. getIpAddress formats the raw int,
 * the private currentNetworkAddress passes that text on to putZeroAtTheEnd, and the public
 * callback method reports ErrorCore.EMPTY when the final text is null or empty.
 */
package com.norvino.scena.datasource;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.NetworkInformationRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkInformationRepositoryException;

import javax.inject.Inject;

public class NetworkInformationDataSource implements NetworkInformationRepository {

   private Context context;

   @Inject
   public NetworkInformationDataSource(Context context) {
      this.context = context;
   }

   @Override
   public void currentNetworkAddress(CompletionCallback<String> callback)
       throws NetworkInformationRepositoryException {

      String currentNetwork = currentNetworkAddress();

      // TextUtils.isEmpty treats null and an empty string alike, so both end in onError.
      if (TextUtils.isEmpty(currentNetwork)) {
         callback.onError(ErrorCore.EMPTY);
      } else {
         callback.onSuccess(currentNetwork);
      }
   }

   private String currentNetworkAddress() {
      String rawIp = getIpAddress();
      return Device.putZeroAtTheEnd(rawIp);
   }

   public String getIpAddress() {
      WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();
      int ip = wifiInfo.getIpAddress();
      // 0 means no Wi-Fi address: null, so that currentNetworkAddress reports the error.
      if (ip == 0) {
         return null;
      }

      // the ip address is in little-endian - this returns something like "192.168.0.100"

      return Formatter.formatIpAddress(ip);
   }
}
