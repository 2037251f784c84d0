/*
 * In onCreate it listens for the account-switch result. When that result says an account was
 * switched, it pops itself and opens the account screen. The toolbar's navigation icon and the
 * back key both pop this screen.
 */
package free.tube.premium.videoder.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.account.AccountFragment;
import free.tube.premium.videoder.util.NavigationHelper;

/**
 * Asks to sign in; its button opens the site's sign-in page, and a signed-in answer from that page
 * replaces this screen with the account's.
 */
public class PreLoginFragment extends BaseFragment implements BackPressable {
    Toolbar toolbar;

    public static PreLoginFragment getInstance() {
        return new PreLoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as the lifecycle owner, so the result is delivered only
        // while the fragment is started, and the listener is removed when it is destroyed.
        getFM().setFragmentResultListener(AccountFragment.Extra.SWITCHED_ACCOUNT_KEY.name(), this, (key, result) -> {
            if (result.getBoolean(AccountFragment.Extra.SWITCHED_ACCOUNT.name())) {
                // It pops first, so the account screen takes this screen's place instead of
                // stacking on top of it.
                getFM().popBackStack();
                NavigationHelper.openAccountFragment(getFM());
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pre_login, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        toolbar.setTitle(R.string.sign_in);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    void onSignIn() {
        // The result from the switch-account screen is handled by the listener registered in
        // onCreate.
        NavigationHelper.openSwitchAccountFragment(getFM());
    }

    @Override
    public boolean onBackPressed() {
        getFM().popBackStack();
        return true;
    }
}
