package free.tube.premium.videoder.util;

public final class Constants {
    /** The extractor library's id of the video site, the one service the app uses. */
    public static final int YOUTUBE_SERVICE_ID = 0;
    /** The site's address, which the code's request URLs start with. */
    public static final String SITE_URL = "https://www.youtube.com/";
    /** The setting (a Java system property) that points the app at another web API address. */
    public static final String API_URL_PROPERTY = "videoder.api.url";

    private Constants() {
    }

    /** Where requests for the site's address go: the setting, or the site itself. */
    public static String apiUrl() {
        // The property is read on every call, so changing it takes effect on the next request; its
        // value must end in '/' like SITE_URL.
        return System.getProperty(API_URL_PROPERTY, SITE_URL);
    }
}
