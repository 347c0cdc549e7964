/*
 * Shows the gym description and background image. When its view is created it injects the
 * presenter through the app component, attaches itself as the presenter's view, binds the widgets,
 * shows a loading overlay and asks for the data. The presenter answers on the main thread with
 * updateData or showToast, and both hide the overlay. onDestroy disposes any request still
 * pending.
 */
package com.oblator.gymmate.activities.about_gym_fragment.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.about_gym_fragment.AboutGymFragmentMVP;
import com.oblator.gymmate.activities.about_gym_fragment.objects.AboutGymResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;

import javax.inject.Inject;

public class AboutGymFragment extends ParentFragment implements AboutGymFragmentMVP.View{

    @Inject
    AboutGymFragmentMVP.Presenter presenter;

    @BindView(R.id.iv_gym_background) ImageView ivGymBackground;
    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.rl_load) RelativeLayout rlLoad;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_gym, container, false);
        init(view);
        return view;
    }

    private void init(View view){
        ((App)getActivity().getApplication()).getComponent().inject(this);
        presenter.setView(this);
        ButterKnife.bind(this, view);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // updateData hides this, or showToast after a network error.
        showLoadLayout();
        // Requested last, so the callbacks find the widgets already bound.
        presenter.getAboutGym();
    }

    private void showLoadLayout(){
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout(){
        rlLoad.setVisibility(View.GONE);
    }

    public static AboutGymFragment newInstance(){
        return new AboutGymFragment();
    }

    @Override
    public void updateData(AboutGymResponse aboutGymResponse) {
        hideLoadLayout();
        // A false result leaves the text and image as the layout has them; only the first entry in
        // the data list is shown.
        if(aboutGymResponse.getResult()){
            tvDesc.setText(aboutGymResponse.getData().get(0).getGumDescription());
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(aboutGymResponse.getData().get(0).getImageUrl()).into(ivGymBackground);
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
