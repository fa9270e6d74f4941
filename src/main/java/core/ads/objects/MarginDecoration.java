/*
 * Gives every list item the same inset on all four sides.
 */
package core.ads.objects;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even space around each item of a list.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginDecoration(Context context) {
        // Six density-independent pixels in pixels, truncated; at density 2.75, 16.5 becomes 16.
        margin = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both neighbours add their margin, so items are 12dp apart while the list's edges get
        // 6dp.
        outRect.set(margin, margin, margin, margin);
    }
}
