/*
 * Gives every RecyclerView item the same offset on all four sides, read once from the
 * grid_space_wallpaper dimension. Since neighbouring items each add it, the gap between two items
 * is twice the value, while the outer edges get it once.
 */
package app.wallpaper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Allah.wallpaper.Walls.and.Papers.R;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public GridSpacingDecoration(@NonNull Activity context) {
        super();
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.grid_space_wallpaper);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set replaces whatever offsets the superclass call wrote.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
