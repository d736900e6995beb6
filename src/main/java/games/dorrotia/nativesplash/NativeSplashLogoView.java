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
        float horizontalDpi = displayMetrics.xdpi;
        // Screens with a diagonal of at least 7 inches get a smaller logo.
        this.scaleFactor = (horizontalDpi <= 0.0f || displayMetrics.ydpi <= 0.0f || Math.hypot((double) (((float) displayMetrics.widthPixels) / horizontalDpi), (double) (((float) displayMetrics.heightPixels) / displayMetrics.ydpi)) < 7.0d) ? 0.51f : 0.385f;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        if (getParent() instanceof View) {
            setTranslationY((((View) getParent()).getHeight() * 0.481f) - (((float) (i2 + i4)) / 2.0f));
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(i, i2);
            return;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int round = Math.round(((float) Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)) * this.scaleFactor);
        int round2 = Math.round((drawable.getIntrinsicHeight() * ((float) round)) / ((float) drawable.getIntrinsicWidth()));
        int size = MeasureSpec.getSize(i);
        if (MeasureSpec.getMode(i) == Integer.MIN_VALUE && round > size) {
            round2 = Math.round(((float) round2) * (((float) size) / ((float) round)));
            round = size;
        }
        int size2 = MeasureSpec.getSize(i2);
        if (MeasureSpec.getMode(i2) == Integer.MIN_VALUE && round2 > size2) {
            round = Math.round(((float) round) * (((float) size2) / ((float) round2)));
            round2 = size2;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(round, 1073741824), MeasureSpec.makeMeasureSpec(round2, 1073741824));
    }
}
