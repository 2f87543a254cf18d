package com.bd.top.apps.voicetotext;

public class PlayStoreUtils {
    static AppConstants constants;
    static String strippedUrl;
    public static String stripMarketPrefix( String url ) {
        // marketUrlPrefix is static, so it is read even while constants is null. Every occurrence
        // of the prefix is removed.
        strippedUrl = url.replace( constants.marketUrlPrefix, "" );
        return strippedUrl;
    }
}
