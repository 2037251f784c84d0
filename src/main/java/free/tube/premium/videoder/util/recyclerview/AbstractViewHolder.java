package free.tube.premium.videoder.util.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Inflates the row layout into the parent's context and binds the holder's fields to it.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // Binding has to follow super, since itemView exists only after it.
        ButterKnife.bind(this, itemView);
    }
}
