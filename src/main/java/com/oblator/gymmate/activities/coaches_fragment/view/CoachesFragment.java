/*
 * Shows the list of coaches. When its view is created, it injects a presenter, binds its views,
 * shows a loading overlay and asks the presenter for the coaches. The presenter answers through
 * updateData or showToast. updateData hides the overlay and, only when the response reports
 * success, fills the recycler view with a new adapter. showToast hides the overlay and shows the
 * message. The back button passes control to the host activity's back handling, and onDestroy
 * tells the presenter to drop its subscriptions.
 */
package com.oblator.gymmate.activities.coaches_fragment.view;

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
import com.oblator.gymmate.activities.coaches_fragment.CoachesFragmentMVP;
import com.oblator.gymmate.activities.coaches_fragment.adapters.CoachesAdapter;
import com.oblator.gymmate.activities.coaches_fragment.objects.CoachesData;
import com.oblator.gymmate.activities.coaches_fragment.objects.CoachesResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;

import java.util.List;

import javax.inject.Inject;

public class CoachesFragment extends ParentFragment implements CoachesFragmentMVP.View {

    /**
     * Filled by the application component in init and null until then, so nothing may use it
     * before injection.
     */
    @Inject CoachesFragmentMVP.Presenter presenter;
    /**
     * Bound by ButterKnife from the inflated layout; all three stay null until init binds them.
     */
    @BindView(R.id.rl_load) RelativeLayout rlLoad;
    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.rv_coaches) RecyclerView rvCoaches;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_coaches, container, false);
        init(view);
        return view;
    }


    private void init(View view) {
        ((App) getActivity().getApplication()).getComponent().inject(this);
        presenter.setView(this);
        // Binding has to come before any use of ibBack or rlLoad, since both are null until this
        // call.
        ButterKnife.bind(this, view);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // The overlay stays visible until updateData, or showToast after an error, hides it, so
        // it covers the whole request.
        showLoadLayout();
        presenter.getCoaches();
    }


    private void showLoadLayout(){
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout(){
        rlLoad.setVisibility(View.GONE);
    }

    /**
     * No arguments are set, so the fragment needs no Bundle.
     */
    public static CoachesFragment newInstance() {
        return new CoachesFragment();
    }

    @Override
    public void updateData(CoachesResponse response) {

        hideLoadLayout();

        // When getResult is false, the overlay is still hidden, but the list stays empty and no
        // message is shown.
        if(response.getResult()){
            setupCoachesRecyclerView(response.getData());
        }

    }


    private void setupCoachesRecyclerView(List<CoachesData> coaches){
        // Each call installs a new layout manager and adapter, which replace any list shown
        // before.
        rvCoaches.setLayoutManager(new LinearLayoutManager(getContext()));
        CoachesAdapter adapter = new CoachesAdapter(getContext(), coaches);
        rvCoaches.setAdapter(adapter);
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
