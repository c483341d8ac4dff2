package com.prinorix.bitcoin.util.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;

import com.prinorix.bitcoin.R;

import d.a.a.e_2;
import d.a.a.l.j.o;
import d.b.a.h_2;

import java.io.InputStream;

public class SvgRequestBuilder {


    /**
     * Builds a Uri-to-PictureDrawable request from SvgDecoder and SvgDrawableTranscoder. It also
     * passes R.drawable.ic_app, the fade_in animation and a SvgRequestListener that switches the
     * view's layer type.
     */
    public static d.a.a.c_2<Uri, InputStream, h_2, PictureDrawable> createRequest(Context context) {
        return e_2
                .q(context)
                .B( e_2.e( Uri.class, context ), InputStream.class)
                .c( Uri.class)
                .a( h_2.class)
                .A( new SvgDrawableTranscoder(), PictureDrawable.class)
                .x( new o())
                .i( new d.a.a.l.k.f.c_2<>( new SvgDecoder() ))
                .k( new SvgDecoder())
                .n( R.drawable.ic_app )
                .b( android.R.anim.fade_in )
                .r( new SvgRequestListener<Uri>());
    }

}
