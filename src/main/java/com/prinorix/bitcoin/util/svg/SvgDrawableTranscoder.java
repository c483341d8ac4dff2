/*
 * Second stage of the SVG pipeline: takes the SVG parsed by SvgDecoder, records it into an
 * android.graphics.Picture and wraps that in a PictureDrawable that an ImageView can show.
 */
package com.prinorix.bitcoin.util.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder<SVG,PictureDrawable> {

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode) {

        SVG svg = toTranscode.get();
        // The picture is recorded once here, and later draws replay it rather than rendering the
        // SVG again.
        Picture picture = svg.renderToPicture();

        PictureDrawable drawable = new PictureDrawable(picture);

        return new com.bumptech.glide.load.resource.SimpleResource<>(drawable);
    }

    @Override
    public String getId() {

        return "";
    }

}
