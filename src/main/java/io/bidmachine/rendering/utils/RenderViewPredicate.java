/*
 * A Function1 that answers whether a view is an InlineAdView, shared through the isRenderView
 * instance.
 */
package io.bidmachine.rendering.utils;

import android.view.View;

import io.bidmachine.rendering.ad.view.InlineAdView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RenderViewPredicate extends Lambda implements Function1 {

    public static final RenderViewPredicate isRenderView = new RenderViewPredicate(1);

    public RenderViewPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object view) {
        View target = (View) view;
        // A null argument throws NullPointerException here, and a non-View argument fails the cast
        // above.
        target.getClass();
        return target instanceof InlineAdView;
    }
}
