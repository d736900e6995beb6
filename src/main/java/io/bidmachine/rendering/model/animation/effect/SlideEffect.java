/*
 * Slides a view in or out along one axis by changing its translation. The caller records the start
 * with saveTranslation, may place the view with applyTranslation, then runs the animator from
 * createAnimator, and can put the axis back with restoreTranslation. Each later step offsets from
 * the two saved start fields, which stay 0 until saveTranslation runs. The direction is the
 * direction of motion: Left and Up leave toward negative values and enter from the positive side,
 * and Right and Down do the reverse. Scope picks whether the distance is the view's own size or is
 * measured from its global position.
 */
package io.bidmachine.rendering.model.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import com.facebook.appevents.l;

import io.bidmachine.Assertions;
import io.bidmachine.util.ViewUtils;

public final class SlideEffect implements Effect {

    public final SlideDirection direction;
    public final EffectScope scope;

    /**
     * Translation recorded by saveTranslation; createAnimator and applyTranslation add their
     * offsets to these values, so calling them before saveTranslation offsets from zero.
     */
    public float startTranslationX;
    public float startTranslationY;

    public SlideEffect(final SlideDirection direction, final EffectScope scope) {
        this.direction = direction;
        this.scope = scope;
    }

    @Override
    public final boolean hasStartState() {
        return true;
    }

    @Override
    public final void saveTranslation(final View target) {
        // getClass throws NullPointerException for a null view before any field changes; the other
        // methods check their target the same way.
        target.getClass();
        startTranslationX = target.getTranslationX();
        startTranslationY = target.getTranslationY();
    }

    @Override
    public final boolean hasEndState() {
        return true;
    }

    @Override
    public final void restoreTranslation(final View target) {
        target.getClass();
        // Only the axis the direction moves along is reset, so the other saved value is not used
        // here.
        switch (direction) {
            case Left:
            case Right:
                target.setTranslationX(startTranslationX);
                break;
            case Up:
            case Down:
                target.setTranslationY(startTranslationY);
                break;
            default:
                break;
        }
    }

    @Override
    public final Animator createAnimator(final View target, final boolean isShow) {
        target.getClass();
        Property<View, Float> property;
        float value;
        // Showing animates back to the saved start, while hiding animates by a signed offset away
        // from it.
        switch (direction) {
            case Left:
                property = View.TRANSLATION_X;
                // Hiding to the left with Screen scope, a view 200 wide whose global rect starts
                // at x 50 and whose start translation is 0 ends at 0 + (-200 - 50) = -250, which
                // puts its right edge at global x 0; with Self scope it moves by -200.
                value = startTranslationX
                    + (isShow
                    ? 0f
                    : scope == EffectScope.Screen
                        ? -target.getWidth() - ViewUtils.getGlobalRect(target).left
                        : -target.getWidth());
                break;
            case Right: {
                property = View.TRANSLATION_X;
                float offset = 0f;
                if (!isShow) {
                    View rootView;
                    // With Screen scope, the offset is the width of the view l.r returns minus the
                    // global left; for a width of 1080 and a left of 50 it is 1030, so the view's
                    // left edge lands at 1080. If l.r gives null, the view's own width is used.
                    if (scope == EffectScope.Screen && (rootView = l.r(target)) != null) {
                        offset = rootView.getWidth() - ViewUtils.getGlobalRect(target).left;
                    } else {
                        offset = target.getWidth();
                    }
                }
                value = startTranslationX + offset;
                break;
            }
            case Up:
                property = View.TRANSLATION_Y;
                value = startTranslationY
                    + (isShow
                    ? 0f
                    : scope == EffectScope.Screen
                        ? -target.getHeight() - ViewUtils.getGlobalRect(target).top
                        : -target.getHeight());
                break;
            case Down: {
                property = View.TRANSLATION_Y;
                float offset = 0f;
                if (!isShow) {
                    View rootView;
                    if (scope == EffectScope.Screen && (rootView = l.r(target)) != null) {
                        offset = rootView.getHeight() - ViewUtils.getGlobalRect(target).top;
                    } else {
                        offset = target.getHeight();
                    }
                }
                value = startTranslationY + offset;
                break;
            }
            default:
                Assertions.unreachable();
                return null;
        }
        // The animator is given only an end value, so it starts from whatever translation the view
        // holds when it runs, which applyTranslation sets when showing.
        return ObjectAnimator.ofFloat(target, property, value);
    }

    // When showing, moves the view to the side it slides in from.
    @Override
    public final void applyTranslation(final View target, final boolean isShow) {
        target.getClass();

        switch (direction) {
            case Left: {
                float offset = 0f;
                if (isShow) {
                    View rootView;
                    // A view moving left enters from the right, so it starts at the same positive
                    // offset that Right uses when hiding.
                    if (scope == EffectScope.Screen && (rootView = l.r(target)) != null) {
                        offset = rootView.getWidth() - ViewUtils.getGlobalRect(target).left;
                    } else {
                        offset = target.getWidth();
                    }
                }
                target.setTranslationX(startTranslationX + offset);
                break;
            }
            case Right:
                // A view moving right enters from the left, so it starts at the negative offset
                // Left uses when hiding; when hiding, the view is set back to its saved start.
                target.setTranslationX(startTranslationX
                    + (isShow
                    ? (scope == EffectScope.Screen
                        ? -target.getWidth() - ViewUtils.getGlobalRect(target).left
                        : -target.getWidth())
                    : 0f));
                break;
            case Up: {
                float offset = 0f;
                if (isShow) {
                    View rootView;
                    if (scope == EffectScope.Screen && (rootView = l.r(target)) != null) {
                        offset = rootView.getHeight() - ViewUtils.getGlobalRect(target).top;
                    } else {
                        offset = target.getHeight();
                    }
                }
                target.setTranslationY(startTranslationY + offset);
                break;
            }
            case Down:
                target.setTranslationY(startTranslationY
                    + (isShow
                    ? (scope == EffectScope.Screen
                        ? -target.getHeight() - ViewUtils.getGlobalRect(target).top
                        : -target.getHeight())
                    : 0f));
                break;
        }
    }
}
