package free.tube.premium.videoder.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's screens: keeps the hosting activity, restores saved state in onCreate, and
 * calls initViews then initListeners once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires every host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is nothing to restore, and fields set before the fragment was
        // added stay as they are.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initViews(rootView, savedInstanceState);
        initListeners();
    }

    protected void onRestoreInstanceState(@NonNull Bundle savedState) {
    }

    protected void initViews(View rootView, Bundle savedInstanceState) {
    }

    protected void initListeners() {
    }

    /**
     * Does nothing when the host has no support action bar.
     */
    public void setTitle(String title) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * The manager that holds the screen: for a page inside another fragment (a tab), the manager
     * of that fragment, so that what it opens replaces the whole screen.
     */
    protected FragmentManager getFM() {
        // Only one level up: a fragment inside a tab is treated as part of its parent's screen.
        return getParentFragment() == null
                ? getParentFragmentManager()
                : getParentFragment().getParentFragmentManager();
    }
}
