/*
 * Wraps Android's Log.i under one fixed tag. logInfo and logPair print only while logEnabled is
 * true, while the two Always methods print every time.
 */
package skin.support;

import android.util.Log;

public class SkinLog {

	private static final String tag = "skin-support";
	/**
	 * Starts false, so the gated messages are dropped until a caller sets this flag.
	 */
	public static boolean logEnabled;

	public static void logInfo(String message) {
		if (logEnabled) Log.i(tag, message);
	}

	public static void logPair(String label, String value){
		if (logEnabled) Log.i(tag, label + ": " + value);
	}

	public static void logAlways(String message) {
		Log.i(tag, message);
	}

	public static void logPairAlways(String label, String value){
		Log.i(tag, label + ": " +value);
	}
}
