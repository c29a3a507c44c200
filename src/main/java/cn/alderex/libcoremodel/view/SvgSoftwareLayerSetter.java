/*
 * Glide listener that puts the target ImageView on a software layer when a PictureDrawable loads
 * and clears the layer type on failure. Both callbacks return false, so Glide still does its usual
 * handling. The target must be an ImageViewTarget, or the cast throws.
 */
package cn.alderex.libcoremodel.view;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, @NonNull Target<PictureDrawable> target, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        // A failed load resets the view so that it is not left on a software layer.
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull PictureDrawable resource, @NonNull Object model, Target<PictureDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;

    }

}
