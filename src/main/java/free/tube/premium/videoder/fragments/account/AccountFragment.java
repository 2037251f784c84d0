/*
 * Shows the signed-in account's name and avatar, fetched from the account endpoint, and offers
 * switching accounts and signing out. onCreate registers for the sign-in page's result on the same
 * manager that opens that page. initViews wires the toolbar and buttons and starts the account
 * request, and onDestroyView cancels that request so its callback cannot touch views of a
 * destroyed layout. Back, the toolbar's up button and sign-out all pop this screen from the
 * holder's back stack.
 */
package free.tube.premium.videoder.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.models.request.account.AccountRequest;
import free.tube.premium.videoder.models.response.account.AccountResponse;
import free.tube.premium.videoder.models.response.account.ActiveAccountHeaderRenderer;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.GlideUtils;
import free.tube.premium.videoder.util.NavigationHelper;

import rx.Subscription;

/**
 * The signed-in account: its name and avatar, switching to another account through the sign-in
 * page, and signing out.
 */
public class AccountFragment extends BaseFragment implements BackPressable {

    /** The sign-in page answers under SWITCHED_ACCOUNT_KEY whether an account is now signed in. */
    public enum Extra {
        SWITCHED_ACCOUNT,
        SWITCHED_ACCOUNT_KEY
    }

    private TextView accountName;
    private ImageView accountAvatar;
    private Subscription accountSubscription;

    public static AccountFragment getInstance() {
        return new AccountFragment();
    }

    /** The header of the account menu, which names the account and holds its photo. */
    public static ActiveAccountHeaderRenderer getAccountHeader(AccountResponse response) {
        // Follows the first action's popup menu down to its header. An empty action list makes
        // get(0) throw, and any missing level in the chain ends in a NullPointerException.
        return response.getActions().get(0).getOpenPopupAction().getPopup()
                .getMultiPageMenuRenderer().getHeader().getActiveAccountHeaderRenderer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page signs out as it opens, so without a new account there is none left to show.
        getFM().setFragmentResultListener(Extra.SWITCHED_ACCOUNT_KEY.name(), this, (key, result) -> {
            // A result without a SWITCHED_ACCOUNT entry reads as false, so this screen closes in
            // that case too.
            if (!result.getBoolean(Extra.SWITCHED_ACCOUNT.name())) {
                getFM().popBackStack();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        Toolbar toolbar = rootView.findViewById(R.id.default_toolbar);
        toolbar.setTitle(R.string.account);
        // The up button acts like a back press and closes this screen.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        accountName = rootView.findViewById(R.id.account_name);
        accountAvatar = rootView.findViewById(R.id.account_avatar);
        rootView.findViewById(R.id.switch_account).setOnClickListener(v ->
                NavigationHelper.openSwitchAccountFragment(getFM()));
        rootView.findViewById(R.id.sign_out).setOnClickListener(v -> {
            // After sign-out there is nothing left to show here, so the screen closes right away.
            AppUtils.signOut();
            getFM().popBackStack();
        });

        // The name and the first avatar thumbnail are both read from the header that
        // getAccountHeader returns. On failure the avatar is left untouched and an error text
        // takes the place of the name.
        accountSubscription = Retrofit2.restApi().getAccount(new AccountRequest())
                .compose(Retrofit2.applySchedulers())
                .subscribe(response -> {
                    ActiveAccountHeaderRenderer header = getAccountHeader(response);
                    accountName.setText(header.getAccountName().getSimpleText());
                    GlideUtils.loadAvatar(activity, accountAvatar,
                            header.getAccountPhoto().getThumbnails().get(0).getUrl());
                }, throwable -> accountName.setText(R.string.error_loading));
    }

    @Override
    public void onDestroyView() {
        accountSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // The press is always handled here, so MainActivity's default back handling never runs
        // while this screen is shown.
        getFM().popBackStack();
        return true;
    }
}
