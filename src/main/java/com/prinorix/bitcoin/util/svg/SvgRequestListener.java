/*
 * Glide listener for SVG requests that sets the ImageView's layer type: a software layer on
 * success, so the PictureDrawable is drawn through a software canvas, and none on failure. Both
 * callbacks return false, so Glide still applies its normal drawable.
 */
package com.prinorix.bitcoin.util.svg;

import android.annotation.TargetApi;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SvgRequestListener<T> implements com.bumptech.glide.request.RequestListener <T,PictureDrawable> {

    @Override
    public boolean onException(Exception e, T model, Target<PictureDrawable> target, boolean isFirstResource) {
        timber.log.Timber.e(e,"error in svg");
        // The cast assumes the request targets an ImageViewTarget, and any other target throws
        // ClassCastException here.
        ImageView imageView = ( ( ImageViewTarget<?> ) target ).getView();
        // setLayerType exists only from API 11, hence the version check.
        if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {
            imageView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, T model, Target<PictureDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        ImageView imageView = ( ( ImageViewTarget<?> ) target ).getView();
        if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return false;
    }
}
