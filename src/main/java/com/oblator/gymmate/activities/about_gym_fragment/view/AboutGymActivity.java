/*
 * Hosts one fragment in R.id.fl_fragment, chosen by the integer extra "i" on the launching intent:
 * 1 about gym, 2 coaches, 3 sports, 4 contact us, 5 NotSettingsFragment, 6 measurements, 7
 * training, 8 diet. A missing extra reads as 0, and any value outside 1 to 8 adds no fragment, so
 * the container stays empty.
 */
package com.oblator.gymmate.activities.about_gym_fragment.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.coaches_fragment.view.CoachesFragment;
import com.oblator.gymmate.activities.contact_us_fragment.view.ContactUsFragment;
import com.oblator.gymmate.activities.not_settings_fragment.view.NotSettingsFragment;
import com.oblator.gymmate.activities.profile_fragment.view.DietFragment;
import com.oblator.gymmate.activities.profile_fragment.view.MeasurementsFragment;
import com.oblator.gymmate.activities.profile_fragment.view.TrainingFragment;
import com.oblator.gymmate.activities.sports_fragment.view.SportsFragment;

public class AboutGymActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState != null)
            return;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Each branch reads the extra again; for example i=3 fails the tests for 1 and 2 and adds
        // SportsFragment.
        if(getIntent().getIntExtra("i",0)==1){
            fragmentTransaction.add(R.id.fl_fragment, AboutGymFragment.newInstance()).commit();
        }
        else if(getIntent().getIntExtra("i",0)==2){
            fragmentTransaction.add(R.id.fl_fragment, CoachesFragment.newInstance()).commit();
        }
        else if(getIntent().getIntExtra("i",0)==3){
            fragmentTransaction.add(R.id.fl_fragment, SportsFragment.newInstance()).commit();
        }
        else if(getIntent().getIntExtra("i",0)==4){
            fragmentTransaction.add(R.id.fl_fragment, ContactUsFragment.newInstance()).commit();
        }
        else if(getIntent().getIntExtra("i",0)==5){
            fragmentTransaction.add(R.id.fl_fragment, NotSettingsFragment.newInstance()).commit();
        }
        else if(getIntent().getIntExtra("i",0)==6){
            fragmentTransaction.add(R.id.fl_fragment, MeasurementsFragment.newInstance()).commit();
        }
        else if(getIntent().getIntExtra("i",0)==7){
            fragmentTransaction.add(R.id.fl_fragment, TrainingFragment.newInstance()).commit();
        }
        else if(getIntent().getIntExtra("i",0)==8){
            fragmentTransaction.add(R.id.fl_fragment, DietFragment.newInstance()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Defers to the default handling; no transaction here goes on the back stack, so back
        // finishes the activity.
        super.onBackPressed();
    }
}
