package android.support.v4.clean;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture into a view with Glide, with a placeholder (and at that size, or with an error picture).
 */
public class ImageLoadUtil {

    public static void display(ImageView view, String url, Context context, int width, int height, int placeholder) {
        Glide.with(context).load(url).override(width, height).placeholder(placeholder).into(view);
    }

    public static void load(Context context, ImageView view, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(view);
    }
}
