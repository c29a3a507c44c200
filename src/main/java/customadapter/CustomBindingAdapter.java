package customadapter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters for images: network images through Glide, drawables, resources, colours and
 * frame animations.
 */
public class CustomBindingAdapter {

    /**
     * Loads {@code url} with Glide. {@code placeholder} shows while loading; {@code defaultRes}
     * (a drawable id, 0 for none) shows when the url is empty or fails. The image is cropped to a
     * circle when {@code circle}, else its corners are rounded by {@code radius} dp.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, boolean circle, int radius, int defaultRes) {
        RequestOptions options = new RequestOptions().placeholder(placeholder);
        if (defaultRes != 0) {
            options = options.error(defaultRes).fallback(defaultRes);
        } else if (placeholder != null) {
            options = options.error(placeholder).fallback(placeholder);
        }
        if (circle) {
            options = options.circleCrop();
        } else if (radius > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius)));
        }
        Glide.with(view).load(TextUtils.isEmpty(url) ? null : url).apply(options).into(view);
    }

    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImageResource(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        } else {
            view.setImageDrawable(null);
        }
    }

    /** Fills the image with a colour given as a colour resource id. */
    public static void setColorRes(ImageView view, int colorRes) {
        view.setImageDrawable(colorRes == 0 ? null
                : new ColorDrawable(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /** Starts or stops the image's animation (an AnimationDrawable, for example). */
    public static void setAnimating(ImageView view, boolean animating) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof Animatable) {
            if (animating) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
        }
    }
}
