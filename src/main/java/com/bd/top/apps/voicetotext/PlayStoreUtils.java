package com.bd.top.apps.voicetotext;

public class PlayStoreUtils {
    static String strippedUrl;
    public static String stripMarketPrefix( String url ) {
        // Every occurrence of the prefix is removed.
        strippedUrl = url.replace( AppConstants.marketUrlPrefix, "" );
        return strippedUrl;
    }
}
