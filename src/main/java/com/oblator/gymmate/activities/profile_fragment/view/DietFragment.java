/*
 * Shows one diet plan for the stored customer. init injects the presenter, registers this fragment
 * as its view, binds the widgets, shows the load overlay and requests the diet. updateDietData
 * then hides the overlay and, when the result flag is set, puts the plan's name in the title and
 * renders its description as HTML in a WebView. A network error hides the overlay and shows a
 * toast instead, and onDestroy cancels whatever is still pending.
 */
package com.oblator.gymmate.activities.profile_fragment.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.profile_fragment.ProfileFragmentMVP;
import com.oblator.gymmate.activities.profile_fragment.objects.DietResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.ProfileResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.TrainingResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;

import javax.inject.Inject;

public class DietFragment extends ParentFragment implements ProfileFragmentMVP.View {

    /**
     * Filled by the component's inject call at the start of init, so it is null until then.
     */
    @Inject
    ProfileFragmentMVP.Presenter presenter;

    @BindView(R.id.rl_load) RelativeLayout rlLoad;
    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.wv_diet) WebView wvDiet;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_diet, container, false);
        init(view);
        return view;
    }

    private void init(View view) {

        ((App) getActivity().getApplication()).getComponent().inject(this);
        // Registered before the request so the presenter has a view to deliver the diet response
        // to.
        presenter.setView(DietFragment.this);
        // Binding must come before the click listener and showLoadLayout, since ibBack and rlLoad
        // stay null until then.
        ButterKnife.bind(this, view);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow acts like the system back key of the hosting activity.
                getActivity().onBackPressed();
            }
        });

        // The overlay stays visible until updateDietData or showToast hides it.
        showLoadLayout();
        presenter.getDiet(userPref.getCustomerId());
    }

    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }

    public static DietFragment newInstance() {
        return new DietFragment();
    }

    /**
     * This screen only requests diet data, so the other View callbacks have nothing to do.
     */
    @Override
    public void updateData(ProfileResponse obj) {

    }

    @Override
    public void updateMeasurementsData(MeasurementsResponse obj) {

    }

    @Override
    public void updateTrainingData(TrainingResponse obj) {

    }

    @Override
    public void updateDietData(DietResponse obj) {
        hideLoadLayout();
        // When the result flag is false the overlay is still hidden, and the title and page are
        // left unchanged.
        if(obj.getResult()) {
            tvTitle.setText(obj.getData().getName());
            wvDiet.getSettings().setJavaScriptEnabled(true);
            // The description is rendered as HTML text encoded as UTF-8.
            wvDiet.loadDataWithBaseURL("", obj.getData().getDescription(), "text/html", "UTF-8", "");
        }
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
