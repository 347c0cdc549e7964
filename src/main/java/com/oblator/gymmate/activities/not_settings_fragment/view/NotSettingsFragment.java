/*
 * Shows the notification-settings screen and keeps it in step with the server through the injected
 * presenter. On open and on Reset it shows the loading overlay and asks for the customer's saved
 * settings; the answer arrives in updateSettingsData, which fills three boxes from the server and
 * the check-in box from local preferences. Apply sends the three choices as "yes"/"no" strings and
 * stores the check-in choice locally. It then arms or cancels a scheduled job with id 1 that runs
 * CheckInService. Each presenter callback hides the overlay again.
 */
package com.oblator.gymmate.activities.not_settings_fragment.view;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.not_settings_fragment.objects.NotSettingsResponse;
import com.oblator.gymmate.activities.not_settings_fragment.objects.SetNotSettingsResponse;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsFragmentMVP;
import com.oblator.gymmate.activities.notifications_fragment.objects.NotificationsResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendResponse;
import com.oblator.gymmate.activities.schedule_fragment.services.CheckInService;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;
import com.oblator.gymmate.utils.Utils;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract, so the presenter can call back into it after each
 * request.
 */
public class NotSettingsFragment extends ParentFragment implements NotificationsFragmentMVP.View {

    @Inject
    NotificationsFragmentMVP.Presenter presenter;
    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;
    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @BindView(R.id.b_reset)
    Button bReset;

    @BindView(R.id.rb_all)
    CheckBox rbAll;
    @BindView(R.id.rb_promotions)
    CheckBox rbPromotions;
    @BindView(R.id.rb_member)
    CheckBox rbMember;
    @BindView(R.id.rb_events)
    CheckBox rbEvents;
    @BindView(R.id.rb_check)
    CheckBox rbCheck;
    @BindView(R.id.b_apply)
    Button bApply;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_not_settings, container, false);

        init(view);
        return view;
    }

    /**
     * Injection and setView must come before any presenter call, and ButterKnife must bind the
     * views before listeners are attached to them; otherwise the fields are still null.
     */
    private void init(View rootView) {
        ((App) getActivity().getApplication()).getComponent().inject(this);
        presenter.setView(this);

        ButterKnife.bind(this, rootView);

        bReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadLayout();
                // Reset discards unsaved edits by reloading the stored settings, which overwrites
                // every box in updateSettingsData.
                presenter.getNotSettings(userPref.getCustomerId());
            }
        });

        bApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the three server-side flags go over the network, each as the exact text
                // "yes" or "no"; the check-in reminder is kept only on the device.
                presenter.setNotSettings(userPref.getCustomerId(),
                        rbPromotions.isChecked()?"yes":"no",
                        rbMember.isChecked()?"yes":"no",
                        rbEvents.isChecked()?"yes":"no");
                userPref.setNotifyCheckIn(rbCheck.isChecked());

                if (rbCheck.isChecked()){
                    // The delay in milliseconds is derived from the session's attend days and
                    // start time. Until the Schedule screen has stored them there is nothing to
                    // arm here: it arms the reminder itself when it loads them.
                    CustomerAttendResponse attendDays = userPref.getAttendDays();
                    if (attendDays != null) {
                        long latency = Utils.getLatency(attendDays.getData().getData(),
                                userPref.getStartTime());

                        scheduleJob(latency);
                    }
                }
                else{
                    // Job id 1 is the same id scheduleJob uses, so unticking check-in removes any
                    // reminder armed earlier.
                    JobScheduler jobScheduler = (JobScheduler) getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    jobScheduler.cancel(1);
                }
            }
        });

        // Only ticking "all" has an effect: it ticks the four boxes. Unticking it leaves them as
        // they are, and ticking a single box never updates "all".
        rbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbPromotions.setChecked(true);
                    rbMember.setChecked(true);
                    rbEvents.setChecked(true);
                    rbCheck.setChecked(true);
                }
            }
        });

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // First load on open; the overlay stays until a presenter callback hides it.
        showLoadLayout();
        presenter.getNotSettings(userPref.getCustomerId());
    }

    /**
     * Cancelling id 1 first ensures at most one pending reminder, replacing any earlier one.
     * setPersisted keeps the job across reboots. The job will not run before latency milliseconds
     * have passed. On a failed run, linear backoff grows the retry delay from the 6000 ms base by
     * the failure count.
     */
    private void scheduleJob(long latency) {
        JobScheduler jobScheduler = (JobScheduler) getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(1);
        ComponentName serviceComponent = new ComponentName(getContext(), CheckInService.class);
        JobInfo jobInfo  = new JobInfo.Builder(1, serviceComponent)
                .setPersisted(true)
                .setBackoffCriteria(6000L, JobInfo.BACKOFF_POLICY_LINEAR)
                .setMinimumLatency(latency)
                .build();
        jobScheduler.schedule(jobInfo);
    }

    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }

    public static NotSettingsFragment newInstance() {
        return new NotSettingsFragment();
    }

    @Override
    public void updateData(NotificationsResponse response) {
        hideLoadLayout();
        if (response.getResult()) {

        }
    }

    /**
     * Reads only the first record of the response. "all" starts true and any unticked box clears
     * it; for example promotions "yes", membership "no", events "yes" with check-in on gives "all"
     * unticked.
     */
    @Override
    public void updateSettingsData(NotSettingsResponse response) {
        hideLoadLayout();
        if (response.getResult()){
            boolean all = true;

            // Only the exact, case-sensitive "yes" ticks a box; any other value unticks it.
            if (response.getData().get(0).getNotifyPromotions().equals("yes")){
                rbPromotions.setChecked(true);
            }
            else{
                rbPromotions.setChecked(false);
                all = false;
            }

            if (response.getData().get(0).getNotifyMembership().equals("yes")){
                rbMember.setChecked(true);
            }
            else{
                rbMember.setChecked(false);
                all = false;
            }

            if (response.getData().get(0).getNotifyEvent().equals("yes")){
                rbEvents.setChecked(true);
            }
            else{
                rbEvents.setChecked(false);
                all = false;
            }

            // Check-in state comes from local preferences, since the server does not store it.
            if (userPref.getNotifyCheckIn()){
                rbCheck.setChecked(true);
            }
            else{
                rbCheck.setChecked(false);
                all = false;
            }

            if (all){
                rbAll.setChecked(true);
            }
            else{
                rbAll.setChecked(false);
            }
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

    /**
     * Apply does not show the overlay, but hiding it here is harmless; the success message goes
     * through showToast, which hides it as well.
     */
    @Override
    public void updateSetSettingsData(SetNotSettingsResponse response) {
        hideLoadLayout();
        if (response.getResult()){
            showToast(response.getData().getMessage());
        }
    }
}
