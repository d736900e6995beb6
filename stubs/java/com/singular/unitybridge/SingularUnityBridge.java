/* Stand-in for Singular's Unity bridge: onNewIntent keeps the last intent for the Unity side. */
package com.singular.unitybridge;

import android.content.Intent;

public final class SingularUnityBridge {
    public static Intent lastIntent;

    public static void onNewIntent(Intent intent) {
        lastIntent = intent;
    }
}
