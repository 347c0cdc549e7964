package com.oblator.gymmate.activities.main_activity.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.about_gym_fragment.view.AboutGymActivity;
import com.oblator.gymmate.activities.main_activity.adapters.MainPagerAdapter;
import com.oblator.gymmate.root.ParentActivity;
import com.oblator.gymmate.views.NoSwipePager;

/**
 * The main screen: the bottom navigation switches the pages of a NoSwipePager (classes, schedule,
 * notifications, profile), and its last item offers the gym's information screens. The extras "nd"
 * and "cf" are handed to ClassesFragment. A result or permission answer that a page asked for
 * reaches that page through FragmentActivity, with the page's own request code.
 */
public class MainActivity extends ParentActivity {

    @BindView(R.id.navigation_view)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.vp_container)
    NoSwipePager vpContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
    }

    private void init() {
        ButterKnife.bind(this);

        Bundle classesArguments = new Bundle();
        classesArguments.putParcelable("nd", getIntent().getParcelableExtra("nd"));
        classesArguments.putParcelable("cf", getIntent().getParcelableExtra("cf"));

        vpContainer.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), classesArguments));
        // Every page stays alive, so a login page keeps the screen it swapped into its container.
        vpContainer.setOffscreenPageLimit(4);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_classes:
                        vpContainer.setCurrentItem(0, false);
                        return true;
                    case R.id.navigation_schedule:
                        vpContainer.setCurrentItem(1, false);
                        return true;
                    case R.id.navigation_notifications:
                        vpContainer.setCurrentItem(2, false);
                        return true;
                    case R.id.navigation_profile:
                        vpContainer.setCurrentItem(3, false);
                        return true;
                    case R.id.navigation_more:
                        showMoreDialog();
                        // The page on screen stays selected.
                        return false;
                }
                return false;
            }
        });
    }

    /**
     * Lists About the gym, Coaches, Sports and Contact us; AboutGymActivity shows the chosen one
     * for "i" 1 to 4.
     */
    private void showMoreDialog() {
        String[] items = new String[]{
                getString(R.string.menu_about_gym),
                getString(R.string.menu_coaches),
                getString(R.string.menu_sports),
                getString(R.string.menu_contact_us)};

        new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MainActivity.this, AboutGymActivity.class);
                        intent.putExtra("i", which + 1);
                        startActivity(intent);
                    }
                })
                .show();
    }

    public void showBottomBar() {
        bottomNavigationView.setVisibility(View.VISIBLE);
    }

    public void hideBottomBar() {
        bottomNavigationView.setVisibility(View.GONE);
    }

    public void selectFirstPage() {
        bottomNavigationView.setSelectedItemId(R.id.navigation_classes);
    }

    @Override
    public void onBackPressed() {
        // The number login hides the bar, and back closes it as its own back key does. On any
        // other page but the first, back returns to the first page, as the pages' key listeners do.
        if (bottomNavigationView.getVisibility() == View.VISIBLE && vpContainer.getCurrentItem() != 0)
            selectFirstPage();
        else
            super.onBackPressed();
    }
}
