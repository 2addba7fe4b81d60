package quarivex;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Dual-SIM helper: reads the device id of the second SIM slot from TelephonyManager. On a
 * single-SIM device the id is null, which KeyTarasfer and RegFromMain print as "null".
 */
public class TelephonyInfo {

	private static TelephonyInfo telephonyInfo;
	private String imeiSIM2;

	public static TelephonyInfo getInstance(Context context) {
		if (telephonyInfo == null) {
			telephonyInfo = new TelephonyInfo();
			TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			telephonyInfo.imeiSIM2 = tManager.getPhoneCount() > 1 ? tManager.getDeviceId(1) : null;
		}
		return telephonyInfo;
	}

	public String getImeiSIM2() {
		return imeiSIM2;
	}
}
