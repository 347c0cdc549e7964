/*
 * Supplies the four pages of the main pager and builds each fragment when the pager asks for its
 * position. Only the classes page receives the bundle passed to the constructor.
 */
package com.oblator.gymmate.activities.main_activity.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.oblator.gymmate.activities.main_activity.view.ClassesFragment;
import com.oblator.gymmate.activities.main_activity.view.LoginFragment;

/**
 * The main screen's pages: classes, then the login pages of schedule (1), notifications (2) and
 * profile (3).
 */
public class MainPagerAdapter extends SmartFragmentStatePagerAdapter {

    /**
     * getCount reports this value, so positions run from 0 to 3.
     */
    private static final int NUM_ITEMS = 4;

    private Bundle classesArguments;

    /**
     * classesArguments must hold "nd" (a NextDaysResponse) and "cf" (a ClassFiltersResponse).
     */
    public MainPagerAdapter(FragmentManager fragmentManager, Bundle classesArguments) {
        super(fragmentManager);
        this.classesArguments = classesArguments;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                ClassesFragment classesFragment = new ClassesFragment();
                classesFragment.setArguments(classesArguments);
                return classesFragment;
            case 1:
                return LoginFragment.newInstance(1);
            case 2:
                return LoginFragment.newInstance(2);
            // The default branch serves position 3, and any other value, with the profile login
            // page.
            default:
                return LoginFragment.newInstance(3);
        }
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }
}
