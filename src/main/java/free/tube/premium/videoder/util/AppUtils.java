package free.tube.premium.videoder.util;

import android.text.TextUtils;

import free.tube.premium.videoder.App;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The signed-in state, which is the site's cookies saved after sign-in, and the ids in the site's
 * links.
 */
public final class AppUtils {
    private static final String ORIGIN = "https://www.youtube.com";
    /** The cookie that only a signed-in account has, and that requests are signed with. */
    private static final String ACCOUNT_COOKIE = "SAPISID";
    /**
     * [\w-]+ stops at '/', '?' or '#', so "/channel/UC123/videos" gives "UC123".
     */
    private static final Pattern CHANNEL_ID = Pattern.compile("/channel/([\\w-]+)");
    private static final Pattern VIDEO_ID =
            Pattern.compile("(?:[?&]v=|youtu\\.be/|/shorts/)([\\w-]{11})");

    private AppUtils() {
    }

    public static void saveCookies(String cookies) {
        SharedPrefsHelper.setStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.COOKIES.name(), cookies);
    }

    public static String getCookies() {
        return SharedPrefsHelper.getStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.COOKIES.name());
    }

    /** Signed in when the saved cookies hold the account's cookie. */
    public static boolean isLoggedIn() {
        // An empty value counts as signed out, the same as having no saved cookies at all.
        return !TextUtils.isEmpty(getCookie(getCookies(), ACCOUNT_COOKIE));
    }

    /**
     * The authorization the site wants beside the cookies: "SAPISIDHASH <time>_<hash>", where the
     * hash is the SHA-1 (hex) of "<time> <SAPISID> <origin>" and the time is in seconds.
     */
    public static String getAuthorization(String cookies) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String toHash = time + " " + getCookie(cookies, ACCOUNT_COOKIE) + " " + ORIGIN;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest(toHash.getBytes(StandardCharsets.UTF_8));
            StringBuilder hash = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte turn the 20-byte SHA-1 into 40 characters.
                hash.append(String.format("%02x", b));
            }
            return "SAPISIDHASH " + time + "_" + hash;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static void signOut() {
        SharedPrefsHelper.setStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.COOKIES.name(), null);
    }

    /** "https://www.youtube.com/channel/UC123" gives "UC123"; null if the link has no id. */
    public static String getChannelId(String url) {
        return firstGroup(CHANNEL_ID, url);
    }

    /** The 11 characters after "v=", "youtu.be/" or "/shorts/"; null if there are none. */
    public static String getVideoId(String url) {
        return firstGroup(VIDEO_ID, url);
    }

    private static String firstGroup(Pattern pattern, String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** The value of one cookie in a "name=value; name=value" string, or null. */
    private static String getCookie(String cookies, String name) {
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies.split(";")) {
            // Limit 2 keeps any '=' inside the value, and trim drops the space after each ';'.
            String[] pair = cookie.trim().split("=", 2);
            // The first cookie whose name matches exactly, case included, wins.
            if (pair.length == 2 && pair[0].equals(name)) {
                return pair[1];
            }
        }
        return null;
    }
}
