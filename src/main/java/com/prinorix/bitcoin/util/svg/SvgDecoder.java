package com.prinorix.bitcoin.util.svg;

import d.a.a.l.e_2;
import d.a.a.l.i.k;
import d.b.a.h_2;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements e_2<InputStream, h_2> {
    @Override
    public k<h_2> a(InputStream source, int width, int height)
            throws IOException {
        try {
            // Width and height are not used; the SVG is parsed at its own size.
            h_2 svg = h_2.h(source);
            return new d.a.a.l.k.c_2<>(svg);
        } catch (d.b.a.k ex) {
            // Wraps the parser's exception as IOException, the only checked type this method
            // declares.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public String d() {
        return "SvgDecoder.com.bumptech.svgsample.app";
    }
}
