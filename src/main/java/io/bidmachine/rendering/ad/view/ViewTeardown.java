/*
 * Performs one teardown action on a target object, chosen by a type code that must match the
 * target's class. Pairing a code with the wrong class throws ClassCastException inside teardown().
 */
package io.bidmachine.rendering.ad.view;

import android.view.ViewGroup;

import com.moloco.sdk.internal.services.bidtoken.s;

import io.bidmachine.rendering.internal.AdPresenter;
import io.bidmachine.rendering.internal.AdRenderState;
import io.bidmachine.rendering.internal.TeardownTask;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.view.AdContentView;
import io.bidmachine.util.ViewUtils;

public final class ViewTeardown implements TeardownTask {

    // Selects how the target object is torn down
    public final int type;
    public final Object target;

    public ViewTeardown(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void teardown() {
        // Codes 0 to 3 cover a content view, an inline ad view, a presenter and an ad form; any
        // other code treats the target as an AdRenderState.
        switch (type) {
            case 0: {
                AdContentView adContentView = (AdContentView) target;
                adContentView.getClass();
                ViewUtils.removeFromParent(adContentView);
                return;
            }
            case 1:
                InlineAdView adView = (InlineAdView) target;
                // The inner container is emptied first, then the ad view drops its own children,
                // including that container.
                adView.container.removeAllViews();
                adView.removeAllViews();
                return;
            case 2:
                ((AdPresenter) target).destroy();
                return;
            case 3:
                ((AdForm) target).destroy();
                return;
            default:
                // The controller is destroyed before listeners are cleared. An AdRenderState is
                // released in four steps: destroy the controller, release the optional token, drop
                // the listeners, then empty and detach the container.
                AdRenderState adRenderState = (AdRenderState) target;
                adRenderState.controller.destroy();
                ViewGroup container = adRenderState.container;
                s token = adRenderState.token;
                if (token != null) {
                    token.m();
                }
                adRenderState.listeners.clear();
                // Children are removed before the container is detached from its parent, so it
                // leaves the hierarchy empty.
                container.removeAllViews();
                ViewUtils.removeFromParent(container);
                return;
        }
    }
}
