/*
 * Helpers that prepare HTML article text for display. scaleImages widens every image to its
 * container. buildHtml prepends a style block with text color, background and image opacity, then
 * parses the result with Html.fromHtml.
 */
package com.prinorix.bitcoin.util;

import android.text.Html;

public class HtmlTemplates {

    public static String scaleImages(String htmlText) {
        // The match is case-sensitive: "<img src=x>" becomes "<img width="100%"  src=x>", while
        // "<IMG" is left unchanged.
        return htmlText.replaceAll("<img", "<img " + "width=\"100%\" ");
    }

    /**
     * fontHex and baseBackground are spliced after a '#', so they are passed without one; alpha
     * goes in as a CSS opacity value such as 0.5.
     */
    public static String buildHtml(String htmlBody, String fontHex, String baseBackground,
                                   String alpha) {

        String style = "<style> "
                +
                " img { opacity: " +
                alpha +
                ";}" +
                "body {text-align:justify; color:#" +
                fontHex +
                ";background:#" +
                baseBackground +
                ";} " +
                "</style>";

        // String.valueOf keeps only the parsed text, and any spans that fromHtml produced are
        // dropped.
        return String.valueOf(
                Html.fromHtml("<![CDATA[<body>" + style + " " + htmlBody + "</body>]]>"));
    }

}
