/*
 * Keeps an overlay window aligned with an anchor view while content scrolls. On each scroll change
 * it measures the anchor's visible rectangle on screen and moves the window's y position to match.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzcly;

public final class ScrollPositionListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchorView;
    public final zzcly adView;
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public ScrollPositionListener(View anchorView, zzcly adView, String position, WindowManager.LayoutParams layoutParams, int offset, WindowManager windowManager) {
        this.anchorView = anchorView;
        this.adView = adView;
        this.position = position;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Rect rect = new Rect();
        // Nothing moves while the anchor has no visible area on screen or while the overlay view
        // has no window token, that is, while it is not attached.
        if (anchorView.getGlobalVisibleRect(rect) && adView.zzE().getWindowToken() != null) {
            // Position "1" or "2" pins the window to the anchor's bottom edge and any other value
            // to its top; with top 300, bottom 500 and offset 50, "1" gives y 450 and "0" gives y
            // 250.
            if (!"1".equals(position) && !"2".equals(position)) {
                layoutParams.y = rect.top - offset;
            } else {
                layoutParams.y = rect.bottom - offset;
            }
            windowManager.updateViewLayout(adView.zzE(), layoutParams);
        }
    }
}
