/*
 * Profile page: shows the stored customer's name, phone number and expiry date, and links to three
 * more screens. init injects the presenter, registers this fragment as its view, binds the
 * widgets, shows the load overlay and requests the customer data. updateData fills the text fields
 * from the first entry of the response. Each tile starts AboutGymActivity with its own integer
 * extra. onResume takes over the back key so that it asks MainActivity to select its first page
 * instead of leaving. onDestroy cancels the pending request.
 */
package com.oblator.gymmate.activities.profile_fragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymActivity;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.profile_fragment.ProfileFragmentMVP;
import com.oblator.gymmate.activities.profile_fragment.objects.DietResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.ProfileResponse;
import com.oblator.gymmate.activities.profile_fragment.objects.TrainingResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;

import javax.inject.Inject;

public class ProfileFragment extends ParentFragment implements ProfileFragmentMVP.View {

    /**
     * Filled by the component's inject call at the start of init, so it is null until then.
     */
    @Inject
    ProfileFragmentMVP.Presenter presenter;

    @BindView(R.id.rl_load) RelativeLayout rlLoad;
    @BindView(R.id.rl_measurements) RelativeLayout rlMeasurements;
    @BindView(R.id.rl_training) RelativeLayout rlTraining;
    @BindView(R.id.rl_diet) RelativeLayout rlDiet;
    @BindView(R.id.tv_customer_name) TextView tvCustomerName;
    @BindView(R.id.tv_customer_number) TextView tvCustomerNumber;
    @BindView(R.id.tv_expire_date) TextView tvExpireDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        init(view);
        return view;
    }

    private void init(View view) {

        ((App) getActivity().getApplication()).getComponent().inject(this);
        presenter.setView(ProfileFragment.this);
        // Binding must come before showLoadLayout and the listeners, since every bound field is
        // null until then.
        ButterKnife.bind(this, view);

        // The overlay stays visible until updateData or showToast hides it.
        showLoadLayout();
        presenter.getCustomerData(userPref.getCustomerId());

        rlMeasurements.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AboutGymActivity.class);
                // Each tile starts AboutGymActivity with a different integer under the key "i": 6
                // here, 7 for training and 8 for diet.
                intent.putExtra("i", 6);
                startActivity(intent);
            }
        });

        rlTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AboutGymActivity.class);
                intent.putExtra("i", 7);
                startActivity(intent);
            }
        });

        rlDiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AboutGymActivity.class);
                intent.putExtra("i", 8);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // getView is null before onCreateView has returned a view or after the view is destroyed,
        // so the listener is only set when a view exists.
        if (getView() != null) {

            // The root must be focusable in touch mode and hold focus, or it receives no key
            // events and the back listener never fires.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener( new View.OnKeyListener() {
                @Override
                public boolean onKey( View v, int keyCode, KeyEvent event ) {

                    // Only the key release is handled, so one press, which sends both a down and
                    // an up event, acts once.
                    if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {

                        ((MainActivity) getActivity()).selectFirstPage();

                        // Returning true consumes the event, so the activity's own back handling
                        // does not run. This cast requires the host to be MainActivity.
                        return true;
                    }

                    // Other keys, and the press half of back, pass on to the default handling.
                    return false;
                }
            } );
        }
    }

    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void updateData(ProfileResponse obj) {
        hideLoadLayout();
        // When the result flag is false the overlay is still hidden and the text fields are left
        // unchanged.
        if(obj.getResult()) {

            // Only the first entry of the returned data is shown.
            tvCustomerName.setText(obj.getData().get(0).getName());
            // String concatenation puts a leading zero before the phone number; for example, a
            // value of 123 shows as "0123".
            tvCustomerNumber.setText("0" + obj.getData().get(0).getPhoneNumber());
            tvExpireDate.setText(obj.getData().get(0).getExpiryDate());

        }
    }

    /**
     * This screen only requests customer data, so the other View callbacks have nothing to do.
     */
    @Override
    public void updateMeasurementsData(MeasurementsResponse obj) {

    }

    @Override
    public void updateTrainingData(TrainingResponse obj) {

    }

    @Override
    public void updateDietData(DietResponse obj) {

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
