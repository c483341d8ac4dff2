/*
 * Reads a text file from the app's assets as UTF-8 and returns it as one string. Lines are
 * appended with their line breaks removed, so a file holding "a", newline, "b" comes back as "ab".
 * On an I/O failure the stack trace is printed and the text read so far is returned. No exception
 * reaches the caller.
 */
package com.prinorix.bitcoin.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetFileReader {
    public static String readAsset(Context context, String file) {
        AssetManager assetManager = context.getAssets();
        StringBuilder content = new StringBuilder();

        BufferedReader reader = null;

        try {
            InputStream stream = assetManager.open(file);
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));

            String line;

            while ((line = reader.readLine()) != null) {
                content.append(line);
            }

            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The null check covers the case where open fails before the reader exists.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return content.toString();
    }
}
