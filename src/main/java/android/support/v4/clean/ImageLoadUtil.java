package android.support.v4.clean;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture into a view with Glide, at that size, with a placeholder.
 */
public class ImageLoadUtil {

    public static void display(ImageView view, String url, Context context, int width, int height, int placeholder) {
        Glide.with(context).load(url).override(width, height).placeholder(placeholder).into(view);
    }
}
