/*
 * isNetworkAvailable says whether an active network is connected. putLinkProperties adds the
 * network's type, VPN transport, interface name and HTTP proxy to a JSONObject. Keys are added
 * only while the facts are available, so a report can lack the later keys.
 */
package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.ProxyInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's network: whether one is connected, and its link (type, VPN, proxy, interface) for the
 * device reports.
 */
public class NetworkUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, or a network that is not connected all give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void putLinkProperties(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            // network_type is put first, so it is present even when there is no active network; in
            // that case it is "".
            json.put("network_type", DeviceUtils2.getConnectionType(context));
            Network network = manager.getActiveNetwork();
            // Without an active Network, the report stops after network_type.
            if (network == null) {
                return;
            }
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            // Missing capabilities count as no VPN.
            json.put("network_vpn", capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
            LinkProperties link = manager.getLinkProperties(network);
            if (link != null) {
                json.put("network_interface", link.getInterfaceName());
                ProxyInfo proxy = link.getHttpProxy();
                if (proxy != null) {
                    json.put("network_proxy", proxy.getHost() + ":" + proxy.getPort());
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
