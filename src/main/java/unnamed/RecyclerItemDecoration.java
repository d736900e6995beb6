/*
 * Base class for item decorations with no-op defaults: the state-taking methods forward to older
 * deprecated overloads, which leave offsets at zero and draw nothing, so a subclass may override
 * either form.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
        // The holder's layout position is read from the view's layout params, so a view without
        // RecyclerLayoutParams fails the cast.
        getItemOffsets(rect, ((RecyclerLayoutParams) view.getLayoutParams()).viewHolder.getLayoutPosition(), recyclerView);
    }

    @Deprecated
    public void getItemOffsets(@NonNull Rect rect, int itemPosition, @NonNull RecyclerView recyclerView) {
        rect.set(0, 0, 0, 0);
    }

    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerState state) {
        onDraw(canvas, recyclerView);
    }

    @Deprecated
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView) {
    }

    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerState state) {
        onDrawOver(canvas, recyclerView);
    }

    @Deprecated
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView) {
    }
}
