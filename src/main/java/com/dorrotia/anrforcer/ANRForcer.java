package com.dorrotia.anrforcer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import unnamed.PostedRunnable;

public class ANRForcer {

    public static void triggerANR() {
        Log.d("ANRForcer", "Triggering ANR");

        new Handler(Looper.getMainLooper()).post(new PostedRunnable(0));
    }
}
