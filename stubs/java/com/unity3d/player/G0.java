/*
 * Stand-in for Unity's main thread (the engine is not rebuilt): a looper thread whose handler is b;
 * d tells whether it is running.
 */
package com.unity3d.player;

import android.os.Handler;
import android.os.Looper;

public class G0 extends Thread {
    Handler b;
    boolean d;

    G0() {
        super("UnityMain");
        setDaemon(true);
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (this) {
            b = new Handler(Looper.myLooper());
            d = true;
            notifyAll();
        }
        Looper.loop();
    }

    @Override
    public synchronized void start() {
        super.start();
        while (b == null) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
