/*
 * Turns a spacer view into a coloured strip exactly as tall as the status bar.
 */
package statusbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import utils.ScreenUtils;

public class StatusBarViewHelper {

    /**
     * Sizes the spacer view to the status bar's height and paints it.
     */
    public static void setupStatusBarView(Context context, View view, int color) {
        // The view must already have layout parameters, so call this after it is placed in a
        // layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(context);
        view.setLayoutParams(params);
        view.setBackgroundColor(color);
    }
}
