/*
 * Checks three helpers on their own: the loading dialog's look and its refusal to close on Back,
 * bitmap downloads from a local HTTP server built inside the test, and the stripping of a market
 * link down to its package name. Each test builds its own inputs.
 */
package com.bd.top.apps.voicetotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class HelperClassesTest {
    @Test
    public void loadingDialogTurnsItsImageAndCannotBeCancelled() {
        // setup() takes the activity to the resumed state so the dialog has a live context to show
        // in.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, R.drawable.ic_speak);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // The dialog's own layout is the first child of the window's content frame, with the image
        // at index 0 and the LOADING label at index 1.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("LOADING....", ((TextView) layout.getChildAt(1)).getText().toString());
        Animation turning = ((ImageView) layout.getChildAt(0)).getAnimation();
        assertTrue(turning instanceof RotateAnimation);
        assertTrue(turning.hasStarted());
        assertEquals(Animation.INFINITE, turning.getRepeatCount());
    }

    @Test
    public void bitmapsAreFetchedOverHttp() throws Exception {
        // A blank 7 by 5 PNG encoded in memory gives a body whose size the decoded bitmap can be
        // checked against.
        BufferedImage image = new BufferedImage(7, 5, BufferedImage.TYPE_INT_ARGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        final byte[] body = png.toByteArray();
        // Port 0 lets the system pick a free port on the loopback interface, which is read back
        // below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/img.png");
            // Only the one path serves the image; any other path gets 404 with length -1, which
            // tells HttpServer that no body follows.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            for (Bitmap bitmap : new Bitmap[] {BitmapLoader.downloadBitmap(base + "/img.png"),
                    BitmapLoader.downloadBitmapCached(base + "/img.png")}) {
                assertEquals(7, bitmap.getWidth());
                assertEquals(5, bitmap.getHeight());
            }
            assertNull(BitmapLoader.downloadBitmap(base + "/missing.png"));
            assertNull(BitmapLoader.downloadBitmapCached(base + "/missing.png"));
        } finally {
            server.stop(0);
        }
        // Once the server is stopped, both methods are expected to return null rather than throw,
        // even for a URL the cached variant fetched earlier.
        assertNull(BitmapLoader.downloadBitmap(base + "/img.png"));
        assertNull(BitmapLoader.downloadBitmapCached(base + "/img.png"));
    }

    @Test
    public void marketPrefixIsStripped() {
        assertEquals("com.example.app", PlayStoreUtils.stripMarketPrefix("market://details?id=com.example.app"));
    }
}
