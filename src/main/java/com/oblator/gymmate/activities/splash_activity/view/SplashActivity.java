package com.oblator.gymmate.activities.splash_activity.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.splash_activity.SplashActivityMVP;
import com.oblator.gymmate.activities.splash_activity.objects.ClassFiltersResponse;
import com.oblator.gymmate.activities.splash_activity.objects.ForceUpdateResponse;
import com.oblator.gymmate.activities.splash_activity.objects.NextDaysResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentActivity;

import javax.inject.Inject;

/**
 * The launcher. It checks for a forced update, then loads the next days and the class filters and
 * hands both to MainActivity as "nd" and "cf".
 */
public class SplashActivity extends ParentActivity implements SplashActivityMVP.View {

    @Inject
    SplashActivityMVP.Presenter presenter;

    private NextDaysResponse nextDaysResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        init();
    }

    private void init() {
        ((App) getApplication()).getComponent().inject(this);
        presenter.setView(this);

        presenter.getForceUpdate();
    }

    @Override
    public void showToast(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * An update is forced when the server asks for it and this version code is below the lowest
     * one it accepts. Then the splash says so and goes no further.
     */
    @Override
    public void updateForceData(ForceUpdateResponse response) {
        userPref.setForceUpdate(response.getData().getForceUpdate()
                && getVersionCode() < response.getData().getAndroidVersion());

        if (userPref.getForceUpdate()) {
            findViewById(R.id.pb_loading).setVisibility(View.GONE);
            TextView tvMessage = findViewById(R.id.tv_message);
            tvMessage.setText(getResources().getString(R.string.splash_force_update));
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            presenter.getNextDays();
        }
    }

    @Override
    public void updateData(NextDaysResponse response) {
        nextDaysResponse = response;
        presenter.getClassFilters();
    }

    @Override
    public void updateFiltersData(ClassFiltersResponse response) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("nd", nextDaysResponse);
        intent.putExtra("cf", response);
        startActivity(intent);
        finish();
    }

    /**
     * The versionCode of the manifest.
     */
    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.rxUnsubscribe();
    }
}
