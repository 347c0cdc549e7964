/*
 * Sports screen fragment that reuses the coaches layout and adapter: on view creation it injects
 * its presenter, registers itself as the view, binds widgets, shows a loading overlay and asks for
 * sports. The presenter answers through updateData, which fills the list with CoachesData, or
 * through showToast on a network error, and onDestroy disposes the presenter's subscriptions.
 */
package com.oblator.gymmate.activities.sports_fragment.view;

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
import com.oblator.gymmate.activities.coaches_fragment.adapters.CoachesAdapter;
import com.oblator.gymmate.activities.coaches_fragment.objects.CoachesData;
import com.oblator.gymmate.activities.sports_fragment.SportsFragmentMVP;
import com.oblator.gymmate.activities.sports_fragment.objects.SportsResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;

import java.util.List;

import javax.inject.Inject;

public class SportsFragment extends ParentFragment implements SportsFragmentMVP.View{

    /*injects*/
    @Inject
    SportsFragmentMVP.Presenter presenter;

    /*binds*/
    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rv_coaches)
    RecyclerView rvCoaches;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coaches, container, false);
        init(view);
        return view;
    }

    private void init(final View view){
        ((App) getActivity().getApplication()).getComponent().inject(this);
        presenter.setView(this);

        // Binding must come before any widget access below, because the bound fields are null
        // until here.
        ButterKnife.bind(this, view);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        tvTitle.setText(getResources().getString(R.string.sports));
        // Shown before the request; updateData hides it, or showToast after a network error.
        showLoadLayout();
        // The request starts last, so the overlay is already showing whichever callback comes
        // first.
        presenter.getSports();
    }

    private void showLoadLayout(){
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout(){
        rlLoad.setVisibility(View.GONE);
    }

    /**
     * A plain factory with no arguments, so the fragment needs nothing in a Bundle.
     */
    public static SportsFragment newInstance() {
        return new SportsFragment();
    }


    @Override
    public void updateData(SportsResponse response) {
        // The overlay hides whatever the result flag says, and with a false result the list keeps
        // its previous state and no message is shown.
        hideLoadLayout();

        if (response.getResult()){
            setupCoachesRecyclerView(response.getData());
        }
    }

    /**
     * Builds a fresh vertical LinearLayoutManager and CoachesAdapter each time, replacing any
     * earlier list rather than appending to it.
     */
    private void setupCoachesRecyclerView(List<CoachesData> coachesData){

        rvCoaches.setLayoutManager(new LinearLayoutManager(getContext()));
        CoachesAdapter coachesAdapter = new CoachesAdapter(getContext(), coachesData);
        rvCoaches.setAdapter(coachesAdapter);
    }

    @Override
    public void showToast(String msg) {
        // The presenter's network error ends the loading state too.
        hideLoadLayout();
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No answer reaches this fragment once it is gone.
        presenter.rxUnsubscribe();
    }
}
