package com.prinorix.bitcoin.util.svg;

import android.annotation.TargetApi;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import d.a.a.p.h.e_2;
import d.a.a.p.h.j_2;

@TargetApi(11)
public class SvgRequestListener<T> implements d.a.a.p.d_2 <T,PictureDrawable> {

    @Override
    public boolean b(Exception e, T model, j_2<PictureDrawable> target, boolean isFirstResource) {
        j.a.a.b(e,"error in svg");
        // Assumes the target's view is an ImageView. Any other view fails here with
        // ClassCastException.
        ImageView imageView = (ImageView) ( ( e_2 ) target ).f();
        if (11 <= Build.VERSION.SDK_INT) {
            // On failure the software layer set on success is removed, so the view draws with its
            // default layer.
            imageView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        return false;
    }

    @Override
    public boolean a(PictureDrawable resource, T model, j_2<PictureDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        ImageView imageView = (ImageView) ( ( e_2 ) target ).f();
        if (11 <= Build.VERSION.SDK_INT) {
            // Uses a software layer because drawing a Picture is not supported on
            // hardware-accelerated canvases on many API levels.
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return false;
    }
}
