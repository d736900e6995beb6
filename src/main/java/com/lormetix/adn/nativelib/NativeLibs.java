/*
 * Checks whether a named native library is available to the app. It asks the class loader's
 * library lookup when it can, and otherwise opens the app's APK files as zip archives and scans
 * their entry names. apkPaths collects the base and split APK paths, anyApkContains tries them in
 * order, and apkContainsEntry tests each entry with isLibEntryFor.
 */
package com.lormetix.adn.nativelib;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import dalvik.system.BaseDexClassLoader;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.StringUtils;

public abstract class NativeLibs {
    /**
     * Returns {@code "lib{name}.so"}.
     */
    public static String libFileName(String name) {
        return StringUtils.concat("lib", name, ".so");
    }

    /**
     * Adds the base APK path first, then the split paths in their given order. Null paths are
     * skipped, and a null ApplicationInfo gives an empty list rather than null.
     */
    public static List<String> apkPaths(ApplicationInfo ai) {
        List<String> result = new ArrayList<>();
        if (ai != null) {
            if (ai.sourceDir != null) {
                result.add(ai.sourceDir);
            }
            if (ai.splitSourceDirs != null) {
                for (String path : ai.splitSourceDirs) {
                    if (path != null) {
                        result.add(path);
                    }
                }
            }
        }
        return result;
    }

    /**
     * True if the named native library can be found: through
     * {@link BaseDexClassLoader#findLibrary} when the class loader is a
     * {@link BaseDexClassLoader}, otherwise by scanning the APK and its split
     * APKs for an entry {@code lib/<abi>/lib<name>.so}.
     */
    public static boolean hasNativeLib(ClassLoader cl, ApplicationInfo ai, String name) {
        if (cl instanceof BaseDexClassLoader) {
            return !TextUtils.isEmpty(((BaseDexClassLoader) cl).findLibrary(name));
        }
        return anyApkContains(apkPaths(ai), libFileName(name));
    }

    public static boolean apkContainsEntry(String apkPath, String fileName) {
        // try-with-resources closes the archive whether or not a match is found, and the scan
        // stops at the first matching entry.
        try (ZipFile zip = new ZipFile(apkPath)) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                if (isLibEntryFor(e.nextElement().getName(), fileName)) return true;
            }
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean anyApkContains(List<String> apks, String fileName) {
        for (String apk : apks) {
            if (apkContainsEntry(apk, fileName)) return true;
        }
        return false;
    }

    // Matches entries of the form lib/<abi>/<fileName>.
    public static boolean isLibEntryFor(String entryName, String fileName) {
        if (entryName == null || fileName == null || !entryName.startsWith("lib/")) return false;
        // For example, "lib/arm64-v8a/libfoo.so" leaves "arm64-v8a/libfoo.so". The slash at index
        // 9 then gives "libfoo.so", which must equal fileName exactly.
        String afterPrefix = entryName.substring(4);
        int slash = afterPrefix.indexOf('/');
        // Rejects entries with no ABI folder, such as "lib/libfoo.so" (no slash) or
        // "lib//libfoo.so" (slash at 0). Deeper paths like "lib/x/y/libfoo.so" compare
        // "y/libfoo.so" and fail.
        if (slash <= 0) return false;
        return afterPrefix.substring(slash + 1).equals(fileName);
    }
}
