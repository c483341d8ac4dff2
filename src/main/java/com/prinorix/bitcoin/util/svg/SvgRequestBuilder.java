/*
 * Builds a Glide request that loads SVG files from a Uri and shows them as PictureDrawables. The
 * raw stream is fetched, parsed by SvgDecoder and converted by SvgDrawableTranscoder.
 * SvgRequestListener then sets the target view's layer type. Each call returns a fresh builder
 * bound to the given context, and the caller adds the Uri and the target.
 */
package com.prinorix.bitcoin.util.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;

import com.prinorix.bitcoin.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.StreamEncoder;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

public class SvgRequestBuilder {


    public static com.bumptech.glide.GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> createRequest(Context context) {
        return Glide
                .with(context)
                .using( Glide.buildStreamModelLoader( Uri.class, context ), InputStream.class)
                .from( Uri.class)
                .as( SVG.class)
                .transcode( new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder( new StreamEncoder())
                .cacheDecoder( new com.bumptech.glide.load.resource.file.FileToStreamDecoder<>( new SvgDecoder() ))
                .decoder( new SvgDecoder())
                .error( R.drawable.ic_app )
                .animate( android.R.anim.fade_in )
                .listener( new SvgRequestListener<Uri>());
    }

}
