/*
 * Static strings: the running device's API level as decimal text, and a market-link prefix.
 */
package com.bd.top.apps.voicetotext;

import android.os.Build;

public class AppConstants {
    static String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    static String marketUrlPrefix = "market://details?id=";
}
