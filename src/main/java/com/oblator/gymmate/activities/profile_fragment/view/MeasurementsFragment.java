/*
 * Shows the stored customer's measurements in a horizontal list. init injects the presenter,
 * registers this fragment as its view, binds the widgets, shows the load overlay and requests the
 * measurements. updateMeasurementsData hides the overlay and, when the result flag is set, builds
 * a RecyclerView adapter over the returned list. A network error hides the overlay and shows a
 * toast instead, and onDestroy cancels the pending request.
 */
package com.oblator.gymmate.activities.profile_fragment.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.profile_fragment.ProfileFragmentMVP;
import com.oblator.gymmate.activities.profile_fragment.adapters.MeasurementsAdapter;
import com.oblator.gymmate.activities.profile_fragment.objects.DietResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsData;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.ProfileResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.TrainingResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;

import java.util.List;

import javax.inject.Inject;

public class MeasurementsFragment extends ParentFragment implements ProfileFragmentMVP.View {

    /**
     * Filled by the component's inject call at the start of init, so it is null until then.
     */
    @Inject
    ProfileFragmentMVP.Presenter presenter;

    @BindView(R.id.rl_load) RelativeLayout rlLoad;
    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.rv_measurements) RecyclerView rvMeasurements;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_measurements, container, false);
        init(view);
        return view;
    }

    private void init(View view) {

        ((App) getActivity().getApplication()).getComponent().inject(this);
        presenter.setView(MeasurementsFragment.this);
        // Binding must come before the click listener and showLoadLayout, since ibBack and rlLoad
        // stay null until then.
        ButterKnife.bind(this, view);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // The overlay stays visible until updateMeasurementsData or showToast hides it.
        showLoadLayout();
        presenter.getMeasurements(userPref.getCustomerId());
    }

    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }

    public static MeasurementsFragment newInstance() {
        return new MeasurementsFragment();
    }

    /**
     * This screen only requests measurements, so the other View callbacks have nothing to do.
     */
    @Override
    public void updateData(ProfileResponse obj) {

    }

    @Override
    public void updateMeasurementsData(MeasurementsResponse obj) {
        hideLoadLayout();
        // When the result flag is false the overlay is still hidden and the list stays without an
        // adapter.
        if(obj.getResult()) {
            setupMeasurementsRecyclerView(obj.getData());
        }
    }

    @Override
    public void updateTrainingData(TrainingResponse obj) {

    }

    @Override
    public void updateDietData(DietResponse obj) {

    }

    private void setupMeasurementsRecyclerView(List<MeasurementsData> measurements) {

        // Horizontal and not reversed, so the items sit side by side in layout order.
        rvMeasurements.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is built on every call and replaces any earlier one, so the list always
        // shows the latest response.
        MeasurementsAdapter adapter = new MeasurementsAdapter(getContext(), measurements);
        rvMeasurements.setAdapter(adapter);

    }

    @Override
    public void showToast(String message) {
        // The presenter's network error ends the loading state too.
        hideLoadLayout();
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No answer reaches this fragment once it is gone.
        presenter.rxUnsubscribe();
    }
}
