/*
 * Collects a member number and password, checks them, and sends them as ints to the injected
 * presenter; the answer comes back through updateData or showToast. init must run in order: Dagger
 * injection, then presenter.setView, then view binding. On a successful result it stores the
 * session in userPref and opens schedule, notifications or profile in the container chosen by the
 * "i" argument passed from LoginFragment. onDestroyView stops the presenter's subscription before
 * the views are unbound.
 */
package com.oblator.gymmate.activities.main_activity.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.main_activity.LoginNumberFragmentMVP;
import com.oblator.gymmate.activities.main_activity.objects.LoginNumberResponse;
import com.oblator.gymmate.activities.notifications_fragment.view.NotificationsFragment;
import com.oblator.gymmate.activities.profile_fragment.view.ProfileFragment;
import com.oblator.gymmate.activities.schedule_fragment.view.ScheduleFragment;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;
import com.oblator.gymmate.utils.Config;
import com.oblator.gymmate.utils.Utils;

import javax.inject.Inject;

public class LoginNumberFragment extends ParentFragment implements LoginNumberFragmentMVP.View {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PHONE_PERMISSION = 11;

    /**
     * Null until init runs the component's inject.
     */
    @Inject LoginNumberFragmentMVP.Presenter presenter;

    @BindView(R.id.b_next) Button bNext;
    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.et_number) EditText etNumber;
    @BindView(R.id.et_password) EditText etPassword;
    @BindView(R.id.rl_load) RelativeLayout rlLoad;

    /**
     * Kept from bind so that onDestroyView can release these same views.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_number, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        ((App) getActivity().getApplication()).getComponent().inject(this);
        // The view is registered before any login request can start, so the presenter has a target
        // for its answer.
        presenter.setView(this);
        unbinder = ButterKnife.bind(this, view);

        bNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: number, then password, then network, and the first failure
                // shows its message and sends nothing. For example, an empty number with a filled
                // password gives please_fill_number.
                if (etNumber.getText().toString().length() > 0) {
                    if (etPassword.getText().toString().length() > 0) {
                        if (Utils.isNetworkAvailable(getContext())) {
                            // The loading overlay is shown before the request, and updateData
                            // or showToast hides it again.
                            rlLoad.setVisibility(View.VISIBLE);
                            // Both fields are parsed as int. What is not digits only, or does
                            // not fit in an int, is no member's number or password.
                            try {
                                // Leading zeros are lost: "0042" is sent as 42. A leading minus,
                                // as in "-5", also parses.
                                presenter.login(Integer.parseInt(etNumber.getText().toString()), Integer.parseInt(etPassword.getText().toString()));
                            } catch (NumberFormatException e) {
                                // showToast also hides the overlay that was shown just above.
                                showToast(getResources().getString(R.string.wrong_number_or_password));
                            }
                        } else
                            showToast(getResources().getString(R.string.please_connect_to_internet));
                    } else
                        showToast(getResources().getString(R.string.please_fill_password));
                } else
                    showToast(getResources().getString(R.string.please_fill_number));
            }
        });

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popping rebuilds LoginFragment's view, and its listener shows the bottom bar
                // once the stack is empty.
                getFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getView() != null) {
            this.getView().setFocusableInTouchMode(true);
            this.getView().requestFocus();
            // The hardware back key does the same as ib_back. Only the release is acted on, and
            // the root view takes focus so the listener receives the key.
            this.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        getFragmentManager().popBackStack();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same checks as in LoginFragment: the matching code and a non-empty grant before index 0
        // is read.
        if (requestCode == REQUEST_PHONE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            callTheGym();
    }

    @SuppressLint("MissingPermission")
    private void callTheGym() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + Config.GYM_NUMBER));
        startActivity(callIntent);
    }

    /**
     * The caller's Bundle is used as is, so the "i" value from LoginFragment is kept.
     */
    public static LoginNumberFragment newInstance(Bundle arguments) {
        LoginNumberFragment fragment = new LoginNumberFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void showToast(String string) {
        // Every message ends the loading state, the presenter's network error included.
        rlLoad.setVisibility(View.GONE);
        Toast.makeText(getContext(), string, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No answer reaches the views that are unbound here; onCreateView binds and asks anew.
        presenter.rxUnsubscribe();
        unbinder.unbind();
    }

    @Override
    public void updateData(LoginNumberResponse response) {
        // The overlay is hidden even when the response carries no message.
        rlLoad.setVisibility(View.GONE);
        // The message is shown whatever the result, so a successful login can also show a toast.
        if (response.getMessage() != null)
            showToast(response.getMessage());
        // On a true result, getData() is read without a null check, so the response must carry
        // data whenever the result is true.
        if (response.getResult()) {
            userPref.setLoggedIn(true);
            userPref.setAccessToken(response.getData().getSessionId());
            // Number and password are parsed again from the fields, which held valid ints when the
            // login was sent.
            userPref.setUsername(Integer.parseInt(etNumber.getText().toString()));
            userPref.setPassword(Integer.parseInt(etPassword.getText().toString()));
            userPref.setCustomerId(response.getData().getCustomerId());
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Same mapping as LoginFragment: 1 opens schedule, 2 opens notifications, and any
            // other value opens profile.
            if (getArguments().getInt("i") == 1)
                transaction.replace(R.id.login_fragment_root_id, ScheduleFragment.newInstance());
            else if (getArguments().getInt("i") == 2)
                transaction.replace(R.id.login_fragment_root_id2, NotificationsFragment.newInstance());
            else
                transaction.replace(R.id.login_fragment_root_id3, ProfileFragment.newInstance());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // The back stack entry lets a pop return to this form.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

}
