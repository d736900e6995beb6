package games.dorrotia.nativesplash;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

public class NativeSplashLogoView extends ImageView {
    public final float scaleFactor;

    public NativeSplashLogoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screens with a diagonal of at least 7 inches get a smaller logo.
        this.scaleFactor = (displayMetrics.xdpi <= 0.0f || displayMetrics.ydpi <= 0.0f || Math.hypot(displayMetrics.widthPixels / displayMetrics.xdpi, displayMetrics.heightPixels / displayMetrics.ydpi) < 7.0d) ? 0.51f : 0.385f;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getParent() instanceof View) {
            setTranslationY((((View) getParent()).getHeight() * 0.481f) - ((top + bottom) / 2.0f));
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = Math.round(Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) * this.scaleFactor);
        int height = Math.round((drawable.getIntrinsicHeight() * (float) width) / drawable.getIntrinsicWidth());
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST && width > maxWidth) {
            height = Math.round(height * ((float) maxWidth / width));
            width = maxWidth;
        }
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST && height > maxHeight) {
            width = Math.round(width * ((float) maxHeight / height));
            height = maxHeight;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
