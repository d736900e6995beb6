/*
 * Collects static helpers for string building, hash arithmetic, unit conversion and logging
 * through several loggers. Most methods work only on their arguments. Methods that take a
 * StringBuilder append to it, so the caller's builder keeps the added text.
 */
package unnamed;

import android.util.Log;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdListener;
import com.ironsource.D5;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class StringHelper {

	/**
	 * Codes 1 to 6 map to names. Any other code returns the four-letter string "null", not a null
	 * reference.
	 */
	public static String networkTypeName(int type) {
		switch (type) {
			case 1: return "NOT_REQUIRED";
			case 2: return "CONNECTED";
			case 3: return "UNMETERED";
			case 4: return "NOT_ROAMING";
			case 5: return "METERED";
			case 6: return "TEMPORARILY_UNMETERED";
			default: return "null";
		}
	}

	public static int dpToPx(float dp) {
		// Conversion runs against the object returned by d() on the shared controller instance
		// from n().
		return com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), dp);
	}

	public static int combineHash(int fieldHash, int hashPrime, int hashMultiplier) {
		// Integer.hashCode returns the int unchanged, so this computes (fieldHash + hashPrime) *
		// hashMultiplier. For example, (5 + 31) * 31 = 1116.
		return (Integer.hashCode(fieldHash) + hashPrime) * hashMultiplier;
	}

	public static int scaleAndOffset(int width, int baseWidth, int baseGapWidth, int gapWidth) {
		// Integer division happens first and truncates. Width 250, baseWidth 100, baseGapWidth 10
		// and gapWidth 4 give 2 * 10 + 4 = 24.
		return width / baseWidth * baseGapWidth + gapWidth;
	}

	public static int combineObjectHash(ValueKey fieldObj, int hashPrime, int hashMultiplier) {
		return (fieldObj.hashCode() + hashPrime) * hashMultiplier;
	}

	public static com.mbridge.msdk.foundation.same.report.l buildRequest(String url) {
		return new com.mbridge.msdk.foundation.same.report.l.b(url).a();
	}

	public static Object getFromEnd(int index, List list) {
		// Index 1 returns the last element. Index 0 throws IndexOutOfBoundsException because it
		// reads position size.
		return list.get(list.size() - index);
	}

	public static String joinWithInt(int number,
									 String before,
									 String after) {
		return new StringBuilder(before).append(number).append(after).toString();
	}

	public static String appendLong(long base, String suffix) {
		// suffix comes first in the output: appendLong(42, "id=") returns "id=42".
		return new StringBuilder(suffix).append(base).toString();
	}

	public static String appendLongAndString(long base, String extra, StringBuilder builder) {
		// The builder is modified in place as well as read back.
		builder.append(base);
		builder.append(extra);
		return builder.toString();
	}

	public static String concatMixed(String before, int a, String mid, int b, String after) {
		return new StringBuilder(before).append(a).append(mid).append(b).append(after).toString();
	}

	public static String concatFour(String a, String b, String after, String suffix) {
		return new StringBuilder(a).append(b).append(after).append(suffix).toString();
	}

	public static String appendThree(String a, String b, StringBuilder builder, String suffix) {
		builder.append(a);
		builder.append(b);
		builder.append(suffix);
		return builder.toString();
	}

	public static String appendCharSuffix(StringBuilder builder, String prefix, char suffix) {
		builder.append(prefix);
		builder.append(suffix);
		return builder.toString();
	}

	public static String appendFour(StringBuilder sb, String prefix, String flag, String middle, String word) {
		sb.append(prefix);
		sb.append(flag);
		sb.append(middle);
		sb.append(word);
		return sb.toString();
	}

	public static String appendMapChar(StringBuilder sb, Map map, char suffix) {
		sb.append(map);
		sb.append(suffix);
		return sb.toString();
	}

	public static StringBuilder buildStringBuilder(
			String first,
			int magic,
			String last,
			int hash,
			String hashCode
	) {
		// Returns the builder itself rather than a string, so callers can keep appending.
		return new StringBuilder(first).append(magic).append(last).append(hash).append(hashCode);
	}

	public static void putTwoEntries(int a, HashMap map, String key1, int b, String key2) {
		// Both ints are autoboxed. If key1 equals key2, the second put replaces the first value.
		map.put(key1, a);
		map.put(key2, b);
	}
	public static void addIdToSet(D5 source, Set ids) {
		ids.add(source.c());
	}

	public static void addRuleFromSubstringHash(String value, int offset, RelativeLayout.LayoutParams params, int rule) {
		// The hash of the substring starting at offset is used as the rule's anchor id. An offset
		// beyond the string's length throws StringIndexOutOfBoundsException.
		params.addRule(rule, value.substring(offset).hashCode());
	}

	public static void logError(String left, String right, String level) {
		// The third argument is used as the log tag, and the first two are joined as the message.
		Log.e(level, new StringBuilder(left).append(right).toString());
	}
	public static void logAdListenerEvent(StringBuilder sb,
												 MaxAdListener listener,
												 com.applovin.impl.sdk.p sdkCoreLogger,
												 String tag) {
		sb.append(listener);
		sdkCoreLogger.a(tag, sb.toString());
	}

	public static void logVerbose(StringBuilder builder, String arg1, String arg2, IronLog logger) {
		builder.append(arg1);
		builder.append(arg2);
		logger.verbose(builder.toString());
	}
	public static void appendLists(StringBuilder sb, List deviceStats, String pattern, List adStats, String prefix) {
		// Appends only and returns nothing, so the caller reads the builder afterwards.
		sb.append(deviceStats);
		sb.append(pattern);
		sb.append(adStats);
		sb.append(prefix);
	}

	public static void logThrowable(Throwable throwable, StringBuilder sb, String tag) {
		// If getMessage() is null, the text "null" is appended.
		sb.append(throwable.getMessage());
		com.mbridge.msdk.foundation.tools.q0.b(tag, sb.toString());
	}

	public static int computeRemainder(int number,
										int offset,
										int multiplier,
										int base) {
		// Example: base 100, number 3, offset 2 and multiplier 4 give 100 - 5 * 4 = 80. The result
		// can be negative.
		return base - (number + offset) * multiplier;
	}

	public static int scaleDivAdd(int number,
										   int multiplier,
										   int divisor,
										   int offset) {
		// Multiplication comes before division, so 7 * 3 / 2 + 1 = 11 rather than 8. A large
		// product can overflow int before the division.
		return number * multiplier / divisor + offset;
	}


}
