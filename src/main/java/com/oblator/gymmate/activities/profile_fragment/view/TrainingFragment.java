/*
 * Shows one customer's training plan, a list of details and the coach's name, fetched through an
 * injected presenter. On creation the fragment injects itself, registers as the presenter's view,
 * binds its views, shows the loading layout and requests training by customer id. The presenter
 * answers through updateTrainingData or showToast, and both hide the loading layout. The profile,
 * measurements and diet callbacks do nothing on this screen. Destroying the fragment unsubscribes
 * the presenter.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.profile_fragment.ProfileFragmentMVP;
import com.oblator.gymmate.activities.profile_fragment.adapters.TrainingAdapter;
import com.oblator.gymmate.activities.profile_fragment.objects.Detail;
import com.oblator.gymmate.activities.profile_fragment.objects.DietResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.ProfileResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.TrainingResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;

import java.util.List;

import javax.inject.Inject;

public class TrainingFragment extends ParentFragment implements ProfileFragmentMVP.View {

    /**
     * Null until init runs the component injection, and every use comes after that call.
     */
    @Inject ProfileFragmentMVP.Presenter presenter;

    @BindView(R.id.rl_load) RelativeLayout rlLoad;
    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.rv_measurements) RecyclerView rvTraining;
    @BindView(R.id.tv_coach_name) TextView tvCoachName;

    public static TrainingFragment newInstance() {
        return new TrainingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        ((App)getActivity().getApplication()).getComponent().inject(this);
        presenter.setView(this);
        // Binding must come before the listener and showLoadLayout, since ibBack and rlLoad are
        // null until it runs.
        ButterKnife.bind(this, view);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is passed to the host activity, so leaving follows whatever the activity
                // does on back.
                getActivity().onBackPressed();
            }
        });

        // The load layout stays visible until updateTrainingData, or showToast after an error,
        // hides it.
        showLoadLayout();
        presenter.getTraining(userPref.getCustomerId());
    }

    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }

    @Override
    public void updateData(ProfileResponse response) {

    }
    @Override
    public void updateMeasurementsData(MeasurementsResponse response) {

    }
    @Override
    public void updateTrainingData(TrainingResponse response) {
        hideLoadLayout();
        // Needs both a true result and at least one entry, otherwise the list and the coach name
        // stay as laid out. Only the first entry is used, and any later ones are ignored.
        if (response.getResult() && response.getData().size() > 0) {
            setupTrainingRecyclerView(response.getData().get(0).getDetails());
            // The text is the coach_name string resource followed directly by the coach's name,
            // with no separator added here.
            tvCoachName.setText(getResources().getString(R.string.coach_name) + response.getData().get(0).getCoachName());
        }
    }
    @Override
    public void updateDietData(DietResponse response) {

    }
    private void setupTrainingRecyclerView(List<Detail> list) {
        // Each call sets a new layout manager and adapter, which replaces any earlier list rather
        // than adding to it.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvTraining.setLayoutManager(layoutManager);
        TrainingAdapter adapter = new TrainingAdapter(getContext(), list);
        rvTraining.setAdapter(adapter);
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
