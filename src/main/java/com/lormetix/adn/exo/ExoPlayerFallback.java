/*
 * Decides whether the ExoPlayer-based video path may be used, and switches it off after failures.
 * isEnabled computes the answer once through isEnabledNow, which checks the remote setting, then a
 * disable record kept in preferences, then whether the media3 ExoPlayer class loads, and caches
 * the result. The failure handlers set enabledCache to false, record a DisableReason and store it
 * with the SDK and app version names. Later processes therefore stay disabled until either version
 * changes, when readDisabledReason wipes the stored keys. reason and version are shared static
 * state, updated as side effects of these checks.
 */
package com.lormetix.adn.exo;

import com.lormetix.adn.app.AppContext;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.info.AppInfo;
import com.lormetix.adn.util.PrefsReader;
import com.lormetix.adn.util.SdkVersion;

public abstract class ExoPlayerFallback {

    /**
     * Each code is written to preferences, so codes must keep their numbers; NONE is 0, which
     * readDisabledReason treats as not disabled.
     */
    public enum DisableReason {
        NONE(0),
        SETTING_OFF(1),
        CLASS_NOT_FOUND(2),
        VERSION_MISMATCH(3),
        INIT_EXCEPTION(4),
        PLAYBACK_ERROR(5);

        public final int code;

        DisableReason(int c) { this.code = c; }

        public int getCode() { return code; }

        public static DisableReason[] allReasons() {
            return new DisableReason[]{
                NONE, SETTING_OFF, CLASS_NOT_FOUND,
                VERSION_MISMATCH, INIT_EXCEPTION, PLAYBACK_ERROR
            };
        }
    }


    public static volatile Boolean classPresent = null;
    public static volatile Boolean enabledCache = null;

    public static volatile DisableReason reason = DisableReason.NONE;
    public static volatile String version  = "unknown";

    private static final String KEY_DISABLED_REASON = "adn_exo_disabled";
    private static final String KEY_DISABLED_SDK  = "adn_exo_disabled_sdk_ver";
    private static final String KEY_DISABLED_APP  = "adn_exo_disabled_app_ver";
    private static final String KEY_FAIL_CNT      = "adn_exo_fail_count";

    private static final int DEF_MAX_FAILURES = 20;

    /**
     * Finds the reason by linear search, and unknown codes fall back to PLAYBACK_ERROR, so 3 gives
     * VERSION_MISMATCH while 9 gives PLAYBACK_ERROR.
     */
    public static DisableReason fromCode(int code) {
        for (DisableReason r : DisableReason.values()) {
            if (r.getCode() == code) return r;
        }
        return DisableReason.PLAYBACK_ERROR;
    }

    public static DisableReason getReason() {
        return reason;
    }

    public static String getVersion()  {
        return version;
    }

    /**
     * Double-checked lazy init: the volatile read skips the lock once a value exists, and the
     * re-check inside the lock keeps two threads from both running isEnabledNow. No method here
     * sets enabledCache back to null, so once false it stays false for this process.
     */
    public static boolean  isEnabled() {
        Boolean cached = enabledCache;

        if (cached != null) {
            return cached;
        }

        synchronized (ExoPlayerFallback.class) {
            if (enabledCache == null) {
                enabledCache = isEnabledNow();
            }

            return  enabledCache;
        }
    }

    /**
     * Counts failures in preferences across launches, and with the default limit of 20 the
     * twentieth failure disables playback. A limit of zero or less turns the threshold off, and a
     * counter that can't be written returns 0, which never reaches a positive limit.
     */
    public  static void recordFailure(int code, Throwable t) {
        int  liveHits= incrementFailCount();
        int maxFailures = getMaxFailures();

        if (maxFailures > 0 && liveHits >= maxFailures) {
            enabledCache= false;
            reason = DisableReason.PLAYBACK_ERROR;
            persistDisabled(reason);
        }
    }

    public static void handleInitFailure(Throwable t) {
        enabledCache  = false;
        reason  = DisableReason.INIT_EXCEPTION;

        persistDisabled(reason);
    }

    public static void handleClassNotFound(Throwable t) {
        enabledCache  = false;
        reason= DisableReason.CLASS_NOT_FOUND;

        persistDisabled(reason);
    }



    /**
     * The checks run in a fixed order: remote switch, then stored disable record, then class
     * loading, so reason names the first check that fails; version is read only on success.
     */
    public static boolean isEnabledNow() {
        if (!isSettingEnabled()) {
            reason = DisableReason.SETTING_OFF;

            return false;
        }

        int storedReason = readDisabledReason();

        // Any positive stored reason code means a disable record that is still valid.
        if (storedReason > 0) {
            reason = fromCode(storedReason);

            return false;
        }

        if (!isClassAvailable()) {
            reason = DisableReason.CLASS_NOT_FOUND;

            return false;
        }

        version = readVersion();
        reason  = DisableReason.NONE;

        return true;
    }

    public static boolean isSettingEnabled() {
        // Only a remote value of exactly 1 enables the feature; the default of 0 leaves it off.
        return RemoteConfig.getInt("eexop", 0) == 1;
    }

    /**
     * Loads the class without initializing it, only to test that it is present, and caches the
     * answer. This cache has no lock, so racing threads may both probe, but they store the same
     * result.
     */
    public static boolean isClassAvailable() {
        Boolean cached = classPresent;
        if (cached != null) {
            return cached;
        }

        boolean present = false;
        try {
            Class.forName(
                    "androidx.media3.exoplayer.ExoPlayer",
                    false,
                    ExoPlayerFallback.class.getClassLoader()
            );

            present = true;
        } catch (Throwable ignored) {
        }

        classPresent = present;

        return present;
    }

    public static String readVersion() {
        try {
            // Unlike isClassAvailable, this initializes the class so its static VERSION field can
            // be read by reflection; any failure gives unknown.
            Class<?> cls = Class.forName("androidx.media3.common.MediaLibraryInfo", true, ExoPlayerFallback.class.getClassLoader());

            Object value = cls.getField("VERSION").get(null);

            return value != null ? value.toString() : "unknown";
        } catch (Throwable ignored) {
        }

        return "unknown";
    }

    /**
     * Returns null when the app context, its info or a non-empty version name is missing, or when
     * anything throws.
     */
    public static String currentAppVersion() {
        try {
            AppContext ctx = AppContext.getInstance();
            AppInfo ai = (ctx == null) ? null : ctx.getAppInfo();
            if (ai == null) {
                return null;
            }

            String v = ai.getVersionName();
            return (v == null || v.isEmpty()) ? null : v;
        } catch (Throwable ignored) {
        }

        return null;
    }

    public static void clearDisabledFlags() {
        try {
            PrefsReader.remove(KEY_DISABLED_REASON);
            PrefsReader.remove(KEY_DISABLED_SDK);
            PrefsReader.remove(KEY_DISABLED_APP);
            PrefsReader.remove(KEY_FAIL_CNT);
        } catch (Throwable ignored) {
        }
    }

    /**
     * A null reason is stored as PLAYBACK_ERROR, and the app version is written only when it is
     * known; readDisabledReason compares both saved versions to tell when the record is stale.
     */
    public static void persistDisabled(DisableReason r) {
        try {
            if (r == null) {
                r = DisableReason.PLAYBACK_ERROR;
            }

            PrefsReader.putInt(KEY_DISABLED_REASON, r.getCode());
            PrefsReader.putString(KEY_DISABLED_SDK, SdkVersion.getName());
            String appVer = currentAppVersion();
            if (appVer != null) {
                PrefsReader.putString(KEY_DISABLED_APP, appVer);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Stores and returns the new total, so a stored 4 becomes 5; any failure returns 0.
     */
    public static int incrementFailCount() {
        try {
            int n = PrefsReader.getInt(KEY_FAIL_CNT, 0) + 1;
            PrefsReader.putInt(KEY_FAIL_CNT, n);
            return n;
        } catch (Throwable ignored) {
        }

        return 0;
    }

    public static int getMaxFailures() {
        return RemoteConfig.getInt("eefrt", DEF_MAX_FAILURES);
    }

    /**
     * A message is appended after the simple class name, so an IllegalStateException with message
     * boom gives IllegalStateException: boom.
     */
    public static String describeError(Throwable t) {
        if (t == null) {
            return "null";
        }

        String msg = t.getMessage();

        return (msg == null) ? t.getClass().getSimpleName() : t.getClass().getSimpleName() + ": " + msg;
    }

    /**
     * Returns the stored code only while the saved SDK version equals the current one and, when
     * the current app version can be read, the saved app version matches it too. A mismatch or a
     * missing saved value clears every key, the fail counter included, and returns 0.
     */
    public static int readDisabledReason() {
        try {
            int code = PrefsReader.getInt(KEY_DISABLED_REASON, 0);

            if (code <= 0) {
                return 0;
            }

            String sdk = PrefsReader.getString(KEY_DISABLED_SDK, (String) null);
            String curSdk = SdkVersion.getName();

            if (sdk == null || !sdk.equals(curSdk)) {
                clearDisabledFlags();

                return 0;
            }

            String curApp = currentAppVersion();

            if (curApp != null) {
                String saved = PrefsReader.getString(KEY_DISABLED_APP, (String) null);

                if (saved == null || !saved.equals(curApp)) {
                    clearDisabledFlags();

                    return 0;
                }
            }

            return code;
        } catch (Throwable ignored) {
        }

        return 0;
    }
}
