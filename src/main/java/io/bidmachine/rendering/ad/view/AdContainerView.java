/*
 * Provides a View tied to an InlineAdView. Touch events are passed to the touch detection utility
 * before normal dispatch. When the view leaves the window, it marks the ad as not attached and
 * runs the ad's hidden handling.
 */
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import io.bidmachine.util.conversion.AdLogger;

public final class AdContainerView extends View {
    public final InlineAdView ad;

    public AdContainerView(InlineAdView adView, Context context) {
        super(context);
        this.ad = adView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is only observed here, and the return value still comes from the standard
        // dispatch.
        DetectTouchUtils.viewOnTouch("io.bidmachine", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        InlineAdView inlineAdView = this.ad;
        AdLogger.log(inlineAdView.tag, "onDetachedFromWindow", false);
        // The attached flag is cleared before handleHidden, so the hidden handling already sees
        // the view as detached.
        inlineAdView.attached = false;
        inlineAdView.handleHidden();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
