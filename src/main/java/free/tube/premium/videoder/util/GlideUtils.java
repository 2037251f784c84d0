/*
 * Loads an image from a URL into an ImageView through Glide, showing a drawable until it arrives.
 * The three loaders differ only in their placeholder and crop.
 */
package free.tube.premium.videoder.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import free.tube.premium.videoder.R;

public final class GlideUtils {

    private GlideUtils() {
    }

    public static void loadAvatar(final Context context, final ImageView imageView, final String url) {
        // circleCrop trims the image to a circle over the person placeholder. The banner and
        // thumbnail loaders use centerCrop instead, which fills the view and cuts off the
        // overflow.
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_person).circleCrop().into(imageView);
    }

    public static void loadChannelBanner(final Context context, final ImageView imageView, final String url) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_thumbnail).centerCrop().into(imageView);
    }

    public static void loadThumbnail(final Context context, final ImageView imageView, final String url) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_thumbnail).centerCrop().into(imageView);
    }
}
