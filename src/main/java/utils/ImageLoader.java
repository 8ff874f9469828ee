/*
 * A single shared loader whose load call sets a drawable resource straight on the ImageView,
 * synchronously, with no caching.
 */
package utils;

import android.widget.ImageView;

public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void load(int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
