package free.tube.premium.videoder.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a row of a type the adapter does not know; it shows the view it is given.
 */
public class FallbackViewHolder extends RecyclerView.ViewHolder {

    /**
     * Takes the row view as given; it neither inflates nor binds anything.
     */
    public FallbackViewHolder(View itemView) {
        super(itemView);
    }
}
