/*
 * Base fragment that gives subclasses a user preference helper created in onCreate and otherwise
 * keeps the standard fragment behavior.
 */
package com.oblator.gymmate.root;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblator.gymmate.utils.UserPref;

public class ParentFragment extends Fragment {

    protected UserPref userPref;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is already attached at onCreate, so getContext returns its host here;
        // subclasses must call super.onCreate before touching userPref.
        userPref = new UserPref(this.getContext());

    }

    /**
     * Only defers to the base class; subclasses override it to inflate their own layouts.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
