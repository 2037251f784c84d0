package free.tube.premium.videoder.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationUtils {

    private AnimationUtils() {
    }

    /**
     * Fades the view in (made visible first) or out (made gone at the end) over the duration in
     * milliseconds. A fade still running on the view is cancelled first.
     */
    public static void animateView(final View view, final boolean enterOrExit, final long duration) {
        // The listener is cleared before cancel, so an interrupted fade-out cannot hide the view
        // after this call.
        view.animate().setListener(null).cancel();
        if (enterOrExit) {
            view.setVisibility(View.VISIBLE);
            // The fade starts from the current alpha, so a view already at 1 shows no visible
            // fade.
            view.animate().alpha(1f).setDuration(duration);
        } else {
            view.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }
}
