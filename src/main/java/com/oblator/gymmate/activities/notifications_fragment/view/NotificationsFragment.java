/*
 * Shows the customer's notifications as a list inside the main activity, with a loading overlay
 * while the request runs. init wires things up in a fixed order: dependency injection, attaching
 * itself to the presenter, view binding, then the settings button, the bottom bar, the overlay and
 * finally the notifications request. The presenter answers through updateData or showToast. Once
 * the fragment has resumed, a back key release sends the main activity to its first page.
 */
package com.oblator.gymmate.activities.notifications_fragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymActivity;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.not_settings_fragment.objects.NotSettingsResponse;
import com.oblator.gymmate.activities.not_settings_fragment.objects.SetNotSettingsResponse;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsFragmentMVP;
import com.oblator.gymmate.activities.notifications_fragment.adapters.NotificationsAdapter;
import com.oblator.gymmate.activities.notifications_fragment.objects.NotificationsData;
import com.oblator.gymmate.activities.notifications_fragment.objects.NotificationsResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;

import java.util.List;

import javax.inject.Inject;

public class NotificationsFragment extends ParentFragment implements NotificationsFragmentMVP.View {

    @Inject
    NotificationsFragmentMVP.Presenter presenter;

    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;

    @BindView(R.id.rv_coaches)
    RecyclerView rvNotifications;

    @BindView(R.id.fab_settings)
    FloatingActionButton fabSettings;

    private Unbinder unbinder;

    // LIFE CYCLE
    // ----------------------------------------------------------------------------------------
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        init(view);
        return view;
    }

    /**
     * getActivity is cast to reach App here and MainActivity below, so the fragment only works
     * when hosted by a MainActivity in an application whose class is App; otherwise a cast throws
     * ClassCastException.
     */
    private void init(View view) {
        ((App) getActivity().getApplication()).getComponent().inject(this);
        // Injection must come first, because presenter stays null until inject fills it. The view
        // is attached before the request below, so the answer has somewhere to go.
        presenter.setView(this);
        // Binding fills rlLoad, rvNotifications and fabSettings, so it must run before any of them
        // is used below; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        fabSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AboutGymActivity.class);
                intent.putExtra("i", 5);
                startActivity(intent);
            }
        });

        ((MainActivity) getActivity()).showBottomBar();
        // The overlay is hidden by updateData, or by showToast after an error.
        showLoadLayout();

        presenter.getNotifications(userPref.getCustomerId());
    }

    @Override
    public void onResume() {
        super.onResume();

        // getView is null whenever no view exists, so the key listener is only set while the
        // fragment's view is alive.
        if (getView() != null) {
            // A view gets key events only while it holds focus, which is why it is made focusable
            // in touch mode and asked for focus before the listener is attached.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the release of the back key is handled and consumed. The key press, and
                    // every other key, returns false and passes on to normal handling.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        ((MainActivity) getActivity()).selectFirstPage();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No answer reaches the views that are unbound here; onCreateView binds and asks anew.
        presenter.rxUnsubscribe();
        unbinder.unbind();
    }
    // ----------------------------------------------------------------------------------------


    // SHOW/HIDE LAYOUT
    // ----------------------------------------------------------------------------------------
    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }
    // ----------------------------------------------------------------------------------------

    // GET INSTANCE
    // ----------------------------------------------------------------------------------------
    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }
    // ----------------------------------------------------------------------------------------

    // MVP OVERRIDE
    // ----------------------------------------------------------------------------------------
    @Override
    public void updateData(NotificationsResponse response) {
        // The overlay is hidden whatever the result flag says. When the flag is false, the list
        // keeps whatever adapter it already had, if any.
        hideLoadLayout();

        if (response.getResult()) {
            setupNotificationsRecyclerView(response.getData());
        }
    }

    @Override
    public void updateSettingsData(NotSettingsResponse response) {

    }

    @Override
    public void updateSetSettingsData(SetNotSettingsResponse response) {

    }
    // ----------------------------------------------------------------------------------------

    // RECYCLERVIEW PREPARE
    // ----------------------------------------------------------------------------------------
    private void setupNotificationsRecyclerView(List<NotificationsData> items) {
        // Each call builds a fresh layout manager and adapter, replacing any earlier ones, so a
        // repeated load redraws the whole list instead of merging rows into it.
        rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));

        NotificationsAdapter adapter = new NotificationsAdapter(getContext(), items);
        rvNotifications.setAdapter(adapter);
    }
    // ----------------------------------------------------------------------------------------

    // TOAST
    // ----------------------------------------------------------------------------------------
    @Override
    public void showToast(String text) {
        // The presenter's network error ends the loading state too.
        hideLoadLayout();
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }
    // ----------------------------------------------------------------------------------------
}
