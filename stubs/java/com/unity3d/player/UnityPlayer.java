/*
 * Stand-in for Unity's player (the engine is not rebuilt): a frame layout holding the render
 * SurfaceView, the private main thread G0, and the private display hooks that the game reaches by
 * reflection, which count their calls.
 */
package com.unity3d.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class UnityPlayer {
    private final FrameLayout frameLayout;
    private final SurfaceView surfaceView;
    private final G0 m_MainThread;
    public int displayUpdates;
    public int surfaceChangedEvents;

    public UnityPlayer(Context context) {
        frameLayout = new FrameLayout(context);
        surfaceView = new SurfaceView(context);
        frameLayout.addView(surfaceView);
        m_MainThread = new G0();
        m_MainThread.start();
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    private void updateGLDisplay(int display, Surface surface) {
        displayUpdates++;
    }

    private void sendSurfaceChangedEvent() {
        surfaceChangedEvents++;
    }
}
