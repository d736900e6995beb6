package games.dorrotia.nativesplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Keep;

import com.ixrivo.arrows.R;
import com.renbetix.PromoActivity;
import com.singular.unitybridge.SingularUnityBridge;
import com.unity3d.player.UnityPlayerActivity;

import unnamed.DispatchRunnable2;
import unnamed.UnitySurfaceWatcher;

public class DorrotiaUnityPlayerActivity extends UnityPlayerActivity {
    public static final int DEFAULT_STATE = 0;

    public UnitySurfaceWatcher lifecycleHelper;
    public View splashView;
    public boolean splashSkipped;

    @Override
    public final void onCreate(Bundle bundle) {
        com.platinmods.Injection.Start(this);
        PromoActivity.DoSmth(this);
        super.onCreate(bundle);

        UnitySurfaceWatcher watcher = null;
        try {
            watcher = new UnitySurfaceWatcher(this.mUnityPlayer);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The watcher is optional; continue without it.
        }
        lifecycleHelper = watcher;
        if (!splashSkipped) {
            ViewGroup frameLayout = this.mUnityPlayer.getFrameLayout();
            splashView = getLayoutInflater().inflate(R.layout.lm_native_splash, frameLayout, false);
            frameLayout.addView(splashView);
        }
    }

    @Keep
    public void hideNativeSplash() {
        runOnUiThread(new DispatchRunnable2(this, 22));
    }

    public final void removeSplashView(View splashView) {
        if (this.splashView != splashView) {
            return;
        }
        this.splashView = null;
        splashView.animate().cancel();
        ViewParent parent = splashView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(splashView);
        }
    }

    @Override
    public final void onDestroy() {
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
        if (splashView != null) {
            removeSplashView(splashView);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (lifecycleHelper != null && !lifecycleHelper.disabled && lifecycleHelper.resumed) {
            lifecycleHelper.resumed = false;
            lifecycleHelper.updateState();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (lifecycleHelper != null && !lifecycleHelper.disabled && !lifecycleHelper.resumed) {
            lifecycleHelper.resumed = true;
            lifecycleHelper.updateState();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingularUnityBridge.onNewIntent(intent);
    }
}
