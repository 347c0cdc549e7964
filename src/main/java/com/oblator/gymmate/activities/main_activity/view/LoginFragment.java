/*
 * Shows a tab's login landing page, with one of three layouts and containers picked by the "i"
 * argument. The login button either pushes LoginNumberFragment onto the back stack and hides the
 * bottom bar, or, when the user is already logged in, pushes that tab's content: schedule,
 * notifications or profile. A back stack listener, added in init and removed in onDestroyView,
 * shows the bottom bar again once the stack is empty. The call button dials Config.GYM_NUMBER,
 * asking for CALL_PHONE first on Android M and later.
 */
package com.oblator.gymmate.activities.main_activity.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDelegate;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.notifications_fragment.view.NotificationsFragment;
import com.oblator.gymmate.activities.profile_fragment.view.ProfileFragment;
import com.oblator.gymmate.activities.schedule_fragment.view.ScheduleFragment;
import com.oblator.gymmate.root.ParentFragment;
import com.oblator.gymmate.utils.Config;

public class LoginFragment extends ParentFragment {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * only that agreement matters.
     */
    private static final int REQUEST_PHONE_PERMISSION = 11;

    @BindView(R.id.b_login) Button bLogin;
    @BindView(R.id.b_call) Button bCall;

    /**
     * Held in a field so that onDestroyView removes the same listener instance that init added.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Set before inflating so that AppCompat can load vector drawables referenced by the
        // chosen layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Arguments must come from newInstance. 1 and 2 pick their own layouts, and any other
        // value, such as 3, gets the third. Each layout must contain the container id that the
        // click handler uses for that value.
        if (getArguments().getInt("i") == 1)
            view = inflater.inflate(R.layout.fragment_login, container, false);
        else if (getArguments().getInt("i") == 2)
            view = inflater.inflate(R.layout.fragment_login2, container, false);
        else
            view = inflater.inflate(R.layout.fragment_login3, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        ButterKnife.bind(this, view);

        // Final local so the anonymous listener can read it; it is the same Bundle that
        // getArguments() returns.
        final Bundle arguments = getArguments();

        bLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not logged in: the arguments are handed on unchanged, so LoginNumberFragment
                // knows which container and tab to open after login. Here any value other than 1
                // or 2 uses the third container.
                if (!userPref.isLoggedIn()) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    if (getArguments().getInt("i") == 1)
                        transaction.replace(R.id.login_fragment_root_id, LoginNumberFragment.newInstance(arguments));
                    else if (getArguments().getInt("i") == 2)
                        transaction.replace(R.id.login_fragment_root_id2, LoginNumberFragment.newInstance(arguments));
                    else
                        transaction.replace(R.id.login_fragment_root_id3, LoginNumberFragment.newInstance(arguments));
                    // The back stack entry lets back return to this page. The bottom bar stays
                    // hidden until the listener sees an empty stack.
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    hideBottomBar();
                } else {
                    // Already logged in: go straight to the tab's content. Only 1, 2 and 3 are
                    // matched here, and any other value leaves the page as it is.
                    if (arguments.getInt("i") == 1) {
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.login_fragment_root_id, ScheduleFragment.newInstance());
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else if (arguments.getInt("i") == 2) {
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.login_fragment_root_id2, NotificationsFragment.newInstance());
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else if (arguments.getInt("i") == 3) {
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.login_fragment_root_id3, ProfileFragment.newInstance());
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
            }
        });

        bCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below M, CALL_PHONE is granted at install time, so dialing can go ahead without
                // asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // The fragment's own requestPermissions sends the answer to this
                        // fragment's onRequestPermissionsResult, which dials on grant.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_PERMISSION);
                    } else {
                        callTheGym();
                    }
                } else {
                    callTheGym();
                }
            }
        });

        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // getFragmentManager() is null once the fragment is detached.
                if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() == 0)
                    showBottomBar();
            }
        };
        // Registered again on every init, that is, once for each view this fragment creates.
        getFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // init adds it again with the new view, before a pop back here reports the change.
        getFragmentManager().removeOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its OnKeyListener to receive the back
        // key.
        if (this.getView() != null) {
            this.getView().setFocusableInTouchMode(true);
            this.getView().requestFocus();
            // The back key returns to the first page instead of leaving the activity
            this.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the release is handled, so one press calls selectFirstPage once; the
                    // ACTION_DOWN event returns false.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        ((MainActivity) getActivity()).selectFirstPage();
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
        // grantResults can be empty when the request is interrupted, so the length is checked
        // before reading index 0.
        if (requestCode == REQUEST_PHONE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            callTheGym();
    }

    /**
     * Lint's permission warning is silenced because both callers check or request CALL_PHONE
     * first. ACTION_CALL dials at once, without the dialer's confirmation.
     */
    @SuppressLint("MissingPermission")
    private void callTheGym() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + Config.GYM_NUMBER));
        startActivity(callIntent);
    }

    /**
     * Both bar helpers cast the host, so this fragment must be shown inside MainActivity.
     */
    private void hideBottomBar() {
        ((MainActivity) getActivity()).hideBottomBar();
    }

    private void showBottomBar() {
        ((MainActivity) getActivity()).showBottomBar();
    }

    /**
     * The single int chooses the layout, the container id and the destination tab for this
     * instance and for the LoginNumberFragment it opens.
     */
    public static LoginFragment newInstance(int i) {
        Bundle args = new Bundle();
        args.putInt("i", i);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
