/*
 * Draws a flat divider under each visible RecyclerView row in two steps: getItemOffsets reserves a
 * strip below every child, and onDraw paints a rectangle into that strip on each redraw.
 */
package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider line of the given height and colour under each row of a vertical list, inset by
 * the given margin on the left.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final int marginLeft;
    private final Paint paint = new Paint();

    public ListDividerDecoration(Context context, int height, int marginLeft, int color) {
        this.height = height;
        this.marginLeft = marginLeft;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset, so every row, the last included, gets height pixels of blank
        // space below it for onDraw to fill.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The rectangle spans from the child's bottom to its bottom plus height; the left edge
            // is the left padding plus marginLeft and the right edge stops at the right padding,
            // so width 1080, no padding and margin 48 gives x from 48 to 1080.
            c.drawRect(parent.getPaddingLeft() + marginLeft, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
