/*
 * Base activity that gives subclasses a user preference helper, vector drawable support and a
 * hidden soft keyboard on start. It also offers two helpers: one shows a simple one-button alert
 * built from string resources, and the other reports whether a connected network exists.
 */
package com.oblator.gymmate.root;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.oblator.gymmate.R;
import com.oblator.gymmate.utils.UserPref;

public class ParentActivity extends AppCompatActivity {
    /**
     * Only assigned in onCreate, so subclasses must call super.onCreate before using it.
     */
    protected UserPref userPref;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPref = new UserPref(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Keeps the keyboard closed when the window first appears, even if a text field takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }



    /**
     * The title is the resource text, a space, then customTitle; for example a resource reading
     * Error with customTitle Booking shows Error Booking. The dialog is returned so the caller can
     * dismiss it or attach more behavior.
     */
    public MaterialDialog showAlert(int titleId, int bodyId, final String customTitle) {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.alert_default, false)
                .backgroundColorRes(R.color.no_color)
                .build();

        // Clearing the window background lets the custom layout's own shape and colors show
        // without the default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button okButton = dialog.getCustomView().findViewById(R.id.cancel_button);
        TextView alertTitle = dialog.getCustomView().findViewById(R.id.alert_title);
        TextView alertBody = dialog.getCustomView().findViewById(R.id.alert_message);
        // The single button only closes the dialog; no result is passed back to the caller.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        alertTitle.setText(getResources().getString(titleId) + " " + customTitle);
        alertBody.setText(getResources().getString(bodyId));

        dialog.show();
        return dialog;
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; with no active
        // network getActiveNetworkInfo gives null, which yields false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
