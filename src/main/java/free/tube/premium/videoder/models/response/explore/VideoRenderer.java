/*
 * Gson fills one video card of a trending shelf from JSON; the length, owner, time and view count
 * fields hold display text as sent, not parsed numbers or dates, so a caller shows them as they
 * are.
 */
package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * One video of a shelf; each field is null when its key is missing.
 */
public class VideoRenderer {
    @SerializedName("lengthText")
    private LengthText lengthText;
    @SerializedName("ownerText")
    private OwnerText ownerText;
    @SerializedName("publishedTimeText")
    private PublishedTimeText publishedTimeText;
    @SerializedName("thumbnail")
    private Thumbnail thumbnail;
    @SerializedName("title")
    private Title title;
    /**
     * The only field held as a plain String rather than a wrapper object; it is null when the key
     * is missing, so check it before use.
     */
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("viewCountText")
    private ViewCountText viewCountText;

    public LengthText getLengthText() {
        return lengthText;
    }

    public OwnerText getOwnerText() {
        return ownerText;
    }

    public PublishedTimeText getPublishedTimeText() {
        return publishedTimeText;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public Title getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public ViewCountText getViewCountText() {
        return viewCountText;
    }
}
