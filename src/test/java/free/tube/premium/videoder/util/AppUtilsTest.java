/*
 * Checks AppUtils's cookie-based sign-in state, the SAPISIDHASH Authorization header it derives
 * from the SAPISID cookie, and the ids it takes from channel and video URLs.
 */
package free.tube.premium.videoder.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void signedInOnlyWithTheAccountsCookie() {
        assertFalse(AppUtils.isLoggedIn());
        // A __Secure-3PAPISID cookie alone does not count as signed in; SAPISID is needed.
        AppUtils.saveCookies("PREF=f6=40000000; SID=abc; __Secure-3PAPISID=xyz");
        assertFalse(AppUtils.isLoggedIn());
        AppUtils.saveCookies("PREF=f6=40000000; SID=abc; SAPISID=xyz/Q1; HSID=def");
        assertTrue(AppUtils.isLoggedIn());
        // The cookie string comes back exactly as saved.
        assertEquals("PREF=f6=40000000; SID=abc; SAPISID=xyz/Q1; HSID=def", AppUtils.getCookies());
        AppUtils.signOut();
        assertFalse(AppUtils.isLoggedIn());
    }

    @Test
    public void authorizationIsTheSapisidHashOfTimeCookieAndOrigin() throws Exception {
        // Seconds, matching the timestamp in the header; the header's time must fall between
        // before and now.
        long before = System.currentTimeMillis() / 1000;
        String authorization = AppUtils.getAuthorization("SID=abc; SAPISID=xyz/Q1; HSID=def");
        Matcher matcher = Pattern.compile("SAPISIDHASH (\\d+)_([0-9a-f]{40})").matcher(authorization);
        assertTrue(authorization, matcher.matches());
        long time = Long.parseLong(matcher.group(1));
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000);
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(
                (time + " xyz/Q1 https://www.youtube.com").getBytes(StandardCharsets.UTF_8));
        // %040x pads to 40 lowercase hex digits, so a digest that starts with zero bytes still
        // matches.
        assertEquals(String.format("%040x", new BigInteger(1, sha1)), matcher.group(2));
    }

    @Test
    public void idsFromChannelAndVideoUrls() {
        assertEquals("UCGardenNotes00000000000",
                AppUtils.getChannelId("https://www.youtube.com/channel/UCGardenNotes00000000000"));
        // A mobile host and a trailing tab path still give the channel id.
        assertEquals("UCGardenNotes00000000000",
                AppUtils.getChannelId("https://m.youtube.com/channel/UCGardenNotes00000000000/videos"));
        // A URL without a channel path gives null.
        assertNull(AppUtils.getChannelId("https://www.youtube.com/feed/subscriptions/"));

        assertEquals("gRaisedBed1", AppUtils.getVideoId("https://www.youtube.com/watch?v=gRaisedBed1"));
        // The v parameter is found anywhere in the query, not only first.
        assertEquals("gRaisedBed1",
                AppUtils.getVideoId("https://www.youtube.com/watch?list=WL&v=gRaisedBed1&t=42"));
        assertEquals("gRaisedBed1", AppUtils.getVideoId("https://youtu.be/gRaisedBed1"));
        assertEquals("gShortLeaf7", AppUtils.getVideoId("https://www.youtube.com/shorts/gShortLeaf7"));
        // A playlist URL gives no video id.
        assertNull(AppUtils.getVideoId("https://www.youtube.com/playlist?list=PLgardenBasics0001"));
    }
}
