package free.tube.premium.videoder.fragments;

/**
 * A screen that handles the back press itself; MainActivity asks the one shown in its container.
 */
public interface BackPressable {

    /**
     * @return true when the press was handled
     */
    boolean onBackPressed();
}
