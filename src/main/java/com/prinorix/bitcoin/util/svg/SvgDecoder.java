/*
 * Glide decoder that parses an input stream into an AndroidSVG document. Parse errors are rethrown
 * as IOException so that Glide treats them like any other load failure. The requested width and
 * height are not used.
 */
package com.prinorix.bitcoin.util.svg;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    @Override
    public Resource<SVG> decode(InputStream source, int width, int height)
            throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            return new com.bumptech.glide.load.resource.SimpleResource<>(svg);
        } catch (com.caverock.androidsvg.SVGParseException ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public String getId() {
        return "SvgDecoder.com.bumptech.svgsample.app";
    }
}
