package com.prinorix.bitcoin.util.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import d.a.a.l.i.k;
import d.b.a.h_2;

public class SvgDrawableTranscoder implements d.a.a.l.k.i.c_2<h_2,PictureDrawable> {

    @Override
    public k<PictureDrawable> a(k<h_2> toTranscode) {

        // Builds a new PictureDrawable on every call from the parsed SVG's Picture. Nothing is
        // reused across calls.
        h_2 svg = toTranscode.get();
        Picture picture = svg.k();

        PictureDrawable drawable = new PictureDrawable(picture);

        return new d.a.a.l.k.c_2<>(drawable);
    }

    @Override
    public String d() {

        return "";
    }

}
