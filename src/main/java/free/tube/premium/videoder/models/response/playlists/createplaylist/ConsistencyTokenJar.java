/*
 * Maps a consistency token jar as an opaque token string and its expiry.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class ConsistencyTokenJar {
    @SerializedName("encryptedTokenJarContents")
    private String encryptedTokenJarContents;
    /**
     * Declared as a String, so a numeric expiry arrives as text and callers must parse it
     * themselves.
     */
    @SerializedName("expirationSeconds")
    private String expirationSeconds;

    public String getEncryptedTokenJarContents() {
        return encryptedTokenJarContents;
    }

    public String getExpirationSeconds() {
        return expirationSeconds;
    }
}
