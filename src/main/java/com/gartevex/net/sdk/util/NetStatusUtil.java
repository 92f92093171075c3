/*
 * Reads the device's current connection through the Android connectivity service and reports
 * either a coarse type code or a local IP address as text. For Wi-Fi the address comes from the
 * Wi-Fi service as a packed int that intIP2StringIP turns into dotted form; for mobile it is found
 * by scanning the system's network interfaces. Each public method catches its own failures and
 * falls back to a default (3 or null) instead of throwing.
 */
package com.gartevex.net.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

/**
 * 获取网络及ip的工具类
 */
public class NetStatusUtil {
	/**
	 * Returns 1 for Wi-Fi and 2 for mobile. It returns 3 when there is no active network, the type
	 * is something else, or any exception is thrown, because 3 is assigned before the try.
	 */
	public static int GetNetype(Context context) {
		int netType = 3;
		try {
			// If the service lookup gives null, the next call throws and the catch leaves the
			// result at 3.
			ConnectivityManager connectivityManager = getConnectivityManager(context);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();           //获取活动的网络信息
			if (networkInfo != null) {
				int nType = networkInfo.getType();  //获取网络类型
				if (nType == ConnectivityManager.TYPE_MOBILE) {    //移动通信
					String extraInfo = networkInfo.getExtraInfo();//获取网络附加信息
					"cmnet".equalsIgnoreCase(extraInfo);
					netType = 2;
				} else if (nType == ConnectivityManager.TYPE_WIFI) {
					netType = 1;   //wifi
				}
			}
		} catch (Exception e) {
		}
		return netType;
	}

	private static ConnectivityManager getConnectivityManager(Context mContext) {
		return (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	//获取ip或网络状况：4G或Wifi
	public static String getIPAndAddress(Context context) {
		String ip = null;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
			        .getSystemService(Context.CONNECTIVITY_SERVICE);
			// 获取活动的网络信息
			NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
			// A network that exists but is not connected yields null, as do types other than Wi-Fi
			// and mobile.
			if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
				int type = mNetworkInfo.getType();
				if (type == ConnectivityManager.TYPE_WIFI) {// wifi方式获取IP
					WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wifiInfo = wifiManager.getConnectionInfo();
					int ipAddress = wifiInfo.getIpAddress();
					ip = intIP2StringIP(ipAddress);
				} else if (type == ConnectivityManager.TYPE_MOBILE) {// 移动网络
					// The mobile branch does not ask for the cellular interface; it takes the
					// first non-loopback IPv4 address found on any interface.
					ip = getLocalIpV4Address();
				}
			}
		} catch (Exception e) {
			ip = null;
		}

		return ip;
	}

	// 获取本地IPv4地址
	public static String getLocalIpV4Address() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			// Interfaces and addresses are visited in the order the system lists them and the
			// first match wins; a SocketException ends the search with null.
			for (NetworkInterface netInterface : interfaces) {
				List<InetAddress> addresses = Collections.list(netInterface.getInetAddresses());
				for (InetAddress address : addresses) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException ex) {
		}
		return null;
	}

	// 获取本地IPv6地址
	public static String getLocalIpV6Address() {
		// Loopback and link-local addresses are skipped, and only IPv6 addresses are returned.
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface netInterface : interfaces) {
				List<InetAddress> addresses = Collections.list(netInterface.getInetAddresses());
				for (InetAddress address : addresses) {
					if (!address.isLoopbackAddress() && !address.isLinkLocalAddress() && address instanceof Inet6Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException ex) {
		}
		return null;
	}

	private static String intIP2StringIP(int ip) {
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF)
		        + "." + (ip >> 24 & 0xFF);
	}
}
