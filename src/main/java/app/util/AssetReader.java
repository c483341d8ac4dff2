/*
 * Reads a whole asset file as UTF-8 text into one string. readLine strips line terminators and the
 * loop appends lines without them, so "a\nb" comes back as "ab". An IOException, such as a missing
 * file, is printed, and whatever was read so far is returned; that is an empty string if opening
 * failed.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {

    public static String readAssetFile(Context context, String fileName) {

        AssetManager manager = context.getAssets();

        StringBuilder buf = new StringBuilder();
        BufferedReader in = null;
        try {
            InputStream is = manager.open(fileName);
            in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;

            while ((line = in.readLine()) != null) {
                buf.append(line);
            }

            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the reader even when reading fails partway.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return buf.toString();
    }
}
