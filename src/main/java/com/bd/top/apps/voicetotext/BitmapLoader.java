/*
 * Downloads an image over HTTP or HTTPS and decodes it into a Bitmap, returning null if any step
 * throws. Both methods run the same steps and keep the URL, connection and stream in shared static
 * fields, so each call overwrites what the previous call left there. They differ only in which
 * static field keeps the decoded image.
 */
package com.bd.top.apps.voicetotext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapLoader {
    static URL url;
    static HttpURLConnection connection;
    static InputStream inputStream;
    static Bitmap bitmap;
    public static Bitmap downloadBitmap( String bitmapUrl ) {
        try {
            url = new URL(bitmapUrl);
            // A URL whose scheme does not yield an HttpURLConnection fails this cast, and the
            // method then returns null.
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput( true );
            connection.connect();
            inputStream = connection.getInputStream();
            // decodeStream gives null for data it cannot decode, and that null is returned without
            // reaching the catch.
            bitmap = BitmapFactory.decodeStream( inputStream );
            connection.disconnect();
            return bitmap;
        } catch( Exception e ) {
            e.printStackTrace();
        }
        return null;
    }
    static Bitmap cachedBitmap;
    public static Bitmap downloadBitmapCached( String bitmapUrl ) {
        try {
            url = new URL(bitmapUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput( true );
            connection.connect();
            inputStream = connection.getInputStream();
            cachedBitmap = BitmapFactory.decodeStream( inputStream );
            connection.disconnect();
            return cachedBitmap;
        } catch( Exception e ) {
            e.printStackTrace();
        }
        return null;
    }
}
