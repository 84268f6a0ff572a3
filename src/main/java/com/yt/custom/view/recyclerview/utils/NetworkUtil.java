/*
 * Reads the device's active network through ConnectivityManager and reduces it to small int codes
 * or short names. It also keeps a running tally of bytes this app has received, split into a Wi-Fi
 * bucket and a mobile bucket, and offers DNS and URL-host helpers. The tally lives in one private
 * SharedPreferences file. saveTrafficStats must be called repeatedly: each call adds the bytes
 * received since the previous call to the bucket of the network that was active at that previous
 * call. getTrafficStatsBytes reads the buckets and cleanTrafficStats zeroes them, while the
 * network methods each query the system afresh and share no state.
 */
package com.yt.custom.view.recyclerview.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.TrafficStats;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import com.yt.util.Logs;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkUtil {

	public static final int CONNECT_NONE = 0;
	public static final int CONNECT_WIFI = 1;
	/**
	 * Ethernet shares the value 1 with Wi-Fi, so callers of getConnectState cannot tell the two
	 * apart.
	 */
	public static final int CONNECT_ETHERNET = CONNECT_WIFI;
	public static final int CONNECT_2G = 2;
	public static final int CONNECT_3G = 3;
	public static final int CONNECT_4G = 4;
	public static final int CONNECT_MOBILE = 5;
	public static final int CONNECT_UNKNOWN = 6;
	public static final int CONNECT_FREE_MOBILE = 7;

	/**
	 * Keys in the "LIBRARY" preferences file, read and written only by the three traffic-stats
	 * methods below.
	 */
	private static final String kEY_LAST_BOOT_TIME = "key_last_boot_time";
	private static final String KEY_LAST_NETWORK_TYPE = "key_last_network_type";
	private static final String KEY_LAST_UID_RX_BYTES = "key_last_uid_rx_bytes";
	private static final String KEY_STAT_WIFI_BYTES = "key_stat_wifi_bytes";
	private static final String KEY_STAT_MOBILE_BYTES = "key_stat_mobile_bytes";
	private static final String KEY_LAST_CLEAN = "key_last_clean";
	private static final String FILE_SHARE_PERFERENCES = "LIBRARY";

	/**
	 * Takes the first run of dot-joined word characters and hyphens. A scheme such as "http" has no dot and is
	 * skipped, leaving the host. A host with no dot, or blank input, yields "".
	 */
	private static final Pattern pattern = Pattern.compile("(?<=//|)(([\\w-])+\\.)+[\\w-]+");

	/**
	 * 得到连接网络类型
	 * @param context
	 * @return
	 */
	public static int getConnectState(Context context) {
		// A null context, a missing service, a failing lookup or a network that is not CONNECTED
		// all collapse to CONNECT_NONE.
		if (context == null) return CONNECT_NONE;
		ConnectivityManager conn = (ConnectivityManager) context
			.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conn == null) return CONNECT_NONE;
		NetworkInfo info = null;
		try {
			info = conn.getActiveNetworkInfo();

		} catch (NullPointerException npe) {
			return CONNECT_NONE;
		}
		if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
			switch(info.getType()) {
				case ConnectivityManager.TYPE_WIFI:
					return CONNECT_WIFI;

				// WiMAX and plain mobile both report CONNECT_MOBILE; types not listed, such as
				// Bluetooth, give CONNECT_UNKNOWN.
				case ConnectivityManager.TYPE_WIMAX:
				case ConnectivityManager.TYPE_MOBILE:
					return CONNECT_MOBILE;

				case ConnectivityManager.TYPE_ETHERNET:
					return CONNECT_ETHERNET;

				default:
					return CONNECT_UNKNOWN;
			}
		} else {
			return CONNECT_NONE;
		}
	}

	/**
	 * 判断当前网络
	 * @param context
	 * @return
	 */
	public static int getNetworkTypeInt(Context context) {
		if (context == null) return CONNECT_NONE;
		ConnectivityManager conn = (ConnectivityManager) context
			.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conn == null) return CONNECT_NONE;
		NetworkInfo info = conn.getActiveNetworkInfo();
		// Unlike getConnectState, this does not check the connected state. A mobile subtype
		// outside the lists below, and any type other than Wi-Fi or mobile, leave CONNECT_NONE, so
		// CONNECT_MOBILE and CONNECT_UNKNOWN are never returned.
		int nettype = CONNECT_NONE; // 网络类型
		if (info != null) {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				nettype = CONNECT_WIFI;
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS // 2G
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA) {
					nettype = CONNECT_2G;
				} else if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_UMTS // 3G
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_HSDPA
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_A
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_B
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_0) {
					nettype = CONNECT_3G;
				} else if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) // 4G
				{
					nettype = CONNECT_4G;
				}
			}
		}
		return nettype;
	}

	public static String getNetworkTypeName(Context context) {
		if (context == null) return "unknown";
		ConnectivityManager conn = (ConnectivityManager) context
			.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conn == null) return "unknown";
		NetworkInfo info = conn.getActiveNetworkInfo();
		// Same classification as getNetworkTypeInt, returned as a lowercase name; unmatched cases
		// stay "unknown".
		String nettype = "unknown"; // 网络类型
		if (info != null) {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				nettype = "wifi";
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS // 2G
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA) {
					nettype = "2g";
				} else if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_UMTS // 3G
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_HSDPA
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_A
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_B
					|| info.getSubtype() == TelephonyManager.NETWORK_TYPE_EVDO_0) {
					nettype = "3g";
				} else if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) // 4G
				{
					nettype = "4g";
				}
			}
		}
		return nettype;
	}

	/**
	 * 判断是否已连接到网络
	 *
	 * @return
	 */
	public static boolean isConnectNetwork(Context context) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			return mNetworkInfo.isConnected();
		}
		return false;
	}

	/**
	 * 判断是否连接到移动数据网络（WiMAX、部分2G及3G）
	 *
	 * @param context
	 * @return boolean
	 *
	 */
	public static boolean isConnectMobileNetwork(Context context) {
		ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileInfo;
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		if (null != networkInfo && networkInfo.isConnected()) {
			// Type 6 is ConnectivityManager.TYPE_WIMAX, which counts as mobile data without a
			// subtype check.
			if (networkInfo.getType() == 6) {
				return true;
			}

			// Wi-Fi is not mobile data. The subtype comes from the mobile network info.
			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				return false;
			}
			// The subtype is read from the TYPE_MOBILE network info rather than the active one.
			// Only the subtypes listed below return true, so others, including LTE and GPRS,
			// return false.
			mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobileInfo != null) {
				int networkType = mobileInfo.getSubtype();
				Logs.d("mobile subtype:", networkType + "");
				switch (networkType) {

					//2G
					case TelephonyManager.NETWORK_TYPE_CDMA:// 电信的2g
						return true;
					case TelephonyManager.NETWORK_TYPE_EDGE:// 移动和联通的2g
						return true;

					//3G
					case TelephonyManager.NETWORK_TYPE_UMTS:
						return true;
					case TelephonyManager.NETWORK_TYPE_EVDO_0:// 电信的3g
						return true;
					case TelephonyManager.NETWORK_TYPE_EVDO_A:// 电信的3g
						return true;
					case TelephonyManager.NETWORK_TYPE_EVDO_B:// 电信的3g
						return true;
					case TelephonyManager.NETWORK_TYPE_HSDPA:
						return true;
					case TelephonyManager.NETWORK_TYPE_HSPA:
						return true;
					case TelephonyManager.NETWORK_TYPE_HSUPA:// HSUPA:High Speed Uplink Packet Access高速上行链路分组接入。
						return true;

					//其他
					default:
						return false;
				}
			}
		}
		return false;
	}

	public static Pair<long[], Long> getTrafficStatsBytes(Context context) {
		long[] result = new long[2];
		SharedPreferences preferences = context.getSharedPreferences(FILE_SHARE_PERFERENCES, Context.MODE_PRIVATE);
		// A value of -1 means saveTrafficStats or cleanTrafficStats has never written that bucket.
		// The second element is the time of the last clean, or 0 if none.
		result[0] = preferences.getLong(KEY_STAT_WIFI_BYTES, -1);
		result[1] = preferences.getLong(KEY_STAT_MOBILE_BYTES, -1);
		long lastClean = preferences.getLong(KEY_LAST_CLEAN, 0);
		return new Pair<long[], Long>(result, lastClean);
	}

	public static void cleanTrafficStats(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(FILE_SHARE_PERFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Stamps the clean with the current wall-clock time, so getTrafficStatsBytes can report
		// since when the buckets count.
		editor.putLong(KEY_LAST_CLEAN, System.currentTimeMillis());
		editor.putLong(KEY_STAT_MOBILE_BYTES, 0);
		editor.putLong(KEY_STAT_WIFI_BYTES, 0);
		editor.commit();
	}

	public static void saveTrafficStats(Context context) {
		// On API levels up to ECLAIR_MR1 the method does nothing.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			int uid = context.getApplicationInfo().uid;
			ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();

			SharedPreferences preferences = context.getSharedPreferences(FILE_SHARE_PERFERENCES, Context.MODE_PRIVATE);
			long lastUidRxBytes = preferences.getLong(KEY_LAST_UID_RX_BYTES, 0);
			// Estimates the wall-clock time of boot. If it differs from the stored one by more
			// than 10 s, the device is taken to have rebooted, so the per-UID counter has
			// restarted from zero. For example, stored 1,000,000 and now 1,020,000 gives a
			// difference of 20,000, which resets the baseline to 0.
			long currentBootTime = System.currentTimeMillis() - SystemClock.uptimeMillis();
			if (Math.abs(preferences.getLong(kEY_LAST_BOOT_TIME, currentBootTime) - currentBootTime) > 10000L) {
				//系统重启了
				lastUidRxBytes = 0;
			}
			long wifi = preferences.getLong(KEY_STAT_WIFI_BYTES, 0);
			long mobile = preferences.getLong(KEY_STAT_MOBILE_BYTES, 0);
			int lastNetworkType = preferences.getInt(KEY_LAST_NETWORK_TYPE, -1);
			long currentBytes = TrafficStats.getUidRxBytes(uid);
			// Bytes received since the last save; for example, a baseline of 5000 and a current
			// count of 12000 add 7000.
			long trafficStats = currentBytes - lastUidRxBytes;
			// The stored type is a ConnectivityManager type from the previous call: 1 is
			// TYPE_WIFI, while 0 (TYPE_MOBILE), 6 (TYPE_WIMAX) and the mobile variants 2 to 5
			// count as mobile. With -1, either no network or a first run, the delta goes to
			// neither bucket, but the baseline still advances.
			if (lastNetworkType == 1) {
				wifi += trafficStats;
			} else if (lastNetworkType == 0
				|| lastNetworkType == 6
				|| lastNetworkType == 4
				|| lastNetworkType == 5
				|| lastNetworkType == 2
				|| lastNetworkType == 3) {

				mobile += trafficStats;
			}

			SharedPreferences.Editor editor = preferences.edit();
			if (!preferences.contains(KEY_LAST_CLEAN)) {
				// On the very first save, the clean time is set to the estimated boot time,
				// because no earlier clean exists.
				editor.putLong(KEY_LAST_CLEAN, (System.currentTimeMillis() - SystemClock.uptimeMillis()));
			}
			// Records the current type so that the next call attributes its delta to the network
			// active now.
			editor.putInt(KEY_LAST_NETWORK_TYPE, info != null ? info.getType() : -1);
			editor.putLong(KEY_LAST_UID_RX_BYTES, currentBytes);
			editor.putLong(kEY_LAST_BOOT_TIME, currentBootTime);
			editor.putLong(KEY_STAT_MOBILE_BYTES, mobile);
			editor.putLong(KEY_STAT_WIFI_BYTES, wifi);
			editor.commit();
		}
	}

	public static int getProxyType(Context context) {

		// Returns 0 for a null context or when a proxy host is set, and 3 when no network is
		// active.
		if (context == null) return 0;
		ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		if (networkInfo != null) {
			int type = networkInfo.getType();
			String hostname = Proxy.getHost(context);

			if (!TextUtils.isEmpty(hostname)) {
				return 0;
			}

			// Only TYPE_MOBILE reaches the SIM operator check. Any other type returns 3.
			if (type != ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) {
				TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
				String operatorCode = telephonyManager.getSimOperator();

				// The SIM operator code picks 2, 1 or 3; an unlisted code also gives 3.
				if (("46000").equals(operatorCode)
					|| ("46002").equals(operatorCode)
					|| ("46007").equals(operatorCode)) {
					return 2;
				}

				if (("46001").equals(operatorCode)
					|| ("46006").equals(operatorCode)) {
					return 1;
				}

				if (("46003").equals(operatorCode)
					|| ("46005").equals(operatorCode)) {
					return 3;
				}

				return 3;
			}

			return 3;
		}

		return 3;

	}

	public static String getIP(String host) {
		try {
			// May do a DNS lookup over the network, so the call can block. An unresolvable host is
			// logged and yields null.
			InetAddress inetAddress = InetAddress.getByName(host);
			return inetAddress.getHostAddress();
		} catch (UnknownHostException e) {
			Logs.e("error", e.getMessage());
		}
		return null;
	}

	/**
	 * 获取主机名
	 *
	 * @param url 地址 eg:http://www.baidu.com/home/contacts/contatct.do?id=12#iv
	 * @return String eg:www.baidu.com
	 */
	public static String getHost(String url) {
		// Null or blank input returns "" without matching. Otherwise, the first match of the
		// pattern is returned, or "" if there is none.
		String value = "";
		if (url != null && !"".equals(url.trim())) {
			Matcher matcher = pattern.matcher(url);
			if (matcher.find()) {
				value = matcher.group();
			}
		}
		return value;
	}
}
