/*
 * Network helpers that pack a resolved IPv4 address into an int, check whether any usable
 * connection or specifically a cellular one is active, list the device's interface addresses as
 * comma-separated IPv4 and IPv6 strings, and cut the host out of a URL. The connectivity checks
 * first require ACCESS_NETWORK_STATE through PermissionUtil and answer false rather than throwing.
 * isMobileConnected also asks the shared DeviceInfo whether the SIM is ready and mobile data is on
 * before it looks at the active network. From API 23 the checks read NetworkCapabilities, and on
 * older releases NetworkInfo.
 */
package app.common;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

public class NetworkUtil {
    public static int resolveIpv4(String host) {
        try {
            byte[] bytes = InetAddress.getByName(host).getAddress();
            return (bytes[3] & 0xFF) << 24 |
                    (bytes[2] & 0xFF) << 16 |
                    (bytes[1] & 0xFF) << 8 |
                    (bytes[0] & 0xFF);
        } catch (UnknownHostException e) {
            return -1;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (!PermissionUtil.checkPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return false;
        }

        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) return false;

            // On API 23 and later a null active network or missing capabilities falls through to
            // false; VPN counts as usable alongside Wi-Fi, cellular and Ethernet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                    }
                }
            } else {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return (networkInfo != null && networkInfo.isConnected());
            }
        } catch (Exception e) {
            //ignore
        }
        return false;
    }

    /**
     * Returns {ipv4, ipv6}, each a comma-joined list or an empty string; the first check skips
     * loopback and link-local addresses. Any exception during enumeration leaves both entries
     * empty, because they are filled only after the loop ends.
     */
    public static String[] getIpAddresses(boolean supportWlan) {
        String[] ips = new String[]{"", ""};
        StringBuilder ipv6builder = new StringBuilder();
        StringBuilder ipv4builder = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enAddr = networkInterface.getInetAddresses(); enAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        String ip = inetAddress.getHostAddress();
                        if (!TextUtils.isEmpty(ip)) {
                            if (inetAddress instanceof Inet6Address) {
                                ipv6builder.append(ip).append(",");
                            } else if (inetAddress instanceof Inet4Address) {
                                ipv4builder.append(ip).append(",");
                            }
                        }
                    }

                    // With supportWlan set, every address on an interface whose name contains
                    // "wlan" is added here, link-local ones included and independently of the
                    // check above, so an address that passes both checks appears twice.
                    if (supportWlan && networkInterface.getName().contains("wlan")) {
                        String ip = inetAddress.getHostAddress();
                        if (!TextUtils.isEmpty(ip)) {
                            if (inetAddress instanceof Inet6Address) {
                                ipv6builder.append(ip).append(",");
                            } else if (inetAddress instanceof Inet4Address) {
                                ipv4builder.append(ip).append(",");
                            }
                        }
                    }
                }
            }

            String ipv4 = ipv4builder.toString();
            String ipv6 = ipv6builder.toString();
            ips[0] = (ipv4.length() > 0 ? ipv4.substring(0, ipv4.length() - 1) : "");
            ips[1] = (ipv6.length() > 0 ? ipv6.substring(0, ipv6.length() - 1) : "");
        } catch (Exception ignored) {
        }
        return ips;
    }

    public static String extractHost(String url) {
        int hostIndex = 0;
        if (url.indexOf("://") > 0) {
            hostIndex = url.indexOf("://") + "://".length();
            url = url.substring(hostIndex);
        }
        int endIndex = url.indexOf(':');
        if (endIndex < 0) {
            endIndex = url.indexOf('/');
            if (endIndex < 0) {
                endIndex = url.indexOf('?');
                if (endIndex < 0) {
                    return url;
                }
            }
        }
        return url.substring(0, endIndex);
    }

    public static boolean isMobileConnected(Context context) {
        if (!PermissionUtil.checkPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return false;
        }

        // Missing permission, a SIM that is not ready, or mobile data that is off or unknown each
        // return false before the active network is read.
        if (!DeviceInfo.getInstance(context).isSimReady()) {
            return false;
        }

        // isSimReady holds the mobile-data result here; null is treated the same as off.
        Boolean isSimReady = DeviceInfo.getInstance(context).isMobileDataEnabled();
        if (isSimReady != null) {
            if (isSimReady) {
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager == null) {
                        return false;
                    }

                    // Only the active network is examined, so with Wi-Fi active this returns false
                    // even when mobile data is on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Network activeNetwork = connectivityManager.getActiveNetwork();
                        if (activeNetwork != null) {
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                            if (networkCapabilities != null) {
                                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                            }
                        }
                    } else {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        return (networkInfo != null && networkInfo.isConnected()
                                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                    }
                } catch (final Exception e) {
                    //ignore
                }
            }
        }
        return false;
    }
}
