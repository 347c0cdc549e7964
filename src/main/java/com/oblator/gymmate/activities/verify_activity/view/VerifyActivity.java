/*
 * Handles the SMS step of a booking. init reads the number, verification id, resend token and
 * verified flag from the intent and wires up the buttons. checkCode then either signs in to
 * Firebase with the typed code or, once verified is true, goes straight to the presenter. The
 * presenter's reply ends in updateData or showToast, and both hide the loading overlay that each
 * request shows first. Resend asks Firebase for a new code, and its callbacks replace the
 * verification id and token that the next sign-in and resend use.
 */
package com.oblator.gymmate.activities.verify_activity.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.verify_activity.VerifyActivityMVP;
import com.oblator.gymmate.activities.verify_activity.objects.VerifyResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentActivity;
import com.oblator.gymmate.utils.Utils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Takes the SMS code for the number BookingActivity sent it to, signs in with it (unless the
 * number was already verified), then confirms the booking with the server. A confirmed booking
 * returns RESULT_OK to BookingActivity.
 */
public class VerifyActivity extends ParentActivity implements VerifyActivityMVP.View {

    /**
     * Paired with the typed code in getCredential; onCodeSent overwrites it after a resend.
     */
    private String phoneVerificationId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    /**
     * Passed to verifyPhoneNumber on resend and replaced by each onCodeSent, so every resend uses
     * the latest token.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;
    private FirebaseAuth fbAuth;
    private String internationalFormat;
    /**
     * Sent to the server next to the code; it is 0 when the intent carries no "pn" extra.
     */
    private int phoneNumber;
    /**
     * When true, checkCode skips Firebase and only calls the server. It is set from the intent, by
     * a successful sign-in, or by instant verification.
     */
    private boolean verified;

    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.b_verify)
    Button bVerify;

    @BindView(R.id.b_resend)
    Button bResend;

    @Inject
    VerifyActivityMVP.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        init();
    }

    private void init() {

        ((App) getApplication()).getComponent().inject(this);
        // The inject call above is what fills presenter, so setView must come after it.
        presenter.setView(this);

        // Binding needs the layout that onCreate set before calling init. Every bound view is
        // required, so a missing one throws here.
        ButterKnife.bind(this);

        fbAuth = FirebaseAuth.getInstance();

        // Extras put by BookingActivity.startVerifyPage; "pn" is the int form of the number.
        phoneNumber = getIntent().getIntExtra("pn", 0);
        verified = getIntent().getBooleanExtra("verified", false);
        phoneVerificationId = getIntent().getStringExtra("phoneVerificationId");
        resendToken = getIntent().getParcelableExtra("resendToken");
        internationalFormat = getIntent().getStringExtra("internationalFormat");

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCode();
            }
        });

        bResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isNetworkAvailable(VerifyActivity.this)) {
                    showToast(getResources().getString(R.string.please_connect_to_internet));
                } else {
                    // The overlay stays up until a verification callback hides it: onCodeSent and
                    // onVerificationFailed do so through showToast, and onVerificationCompleted
                    // does so directly.
                    showLoadLayout();
                    // Same form BookingActivity sent the first code to, e.g. "+962791234567".
                    resendCode(internationalFormat.replace(" ", ""));
                }
            }
        });
    }

    /**
     * An empty field or no network only shows a toast. Otherwise the overlay goes up, and
     * updateData or showToast takes it down when the request ends.
     */
    private void checkCode() {
        if (etCode.getText().toString().length() != 0) {
            if (!Utils.isNetworkAvailable(VerifyActivity.this)) {
                showToast(getResources().getString(R.string.please_connect_to_internet));
            } else {
                showLoadLayout();
                if (verified) {
                    // Already signed in by BookingActivity, so only the server is told.
                    verifyUser();
                } else {
                    // The code is checked by the sign-in below, not here; a wrong code comes back
                    // as FirebaseAuthInvalidCredentialsException.
                    signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(phoneVerificationId,
                            etCode.getText().toString()));
                }
            }
        } else {
            showToast(getResources().getString(R.string.verify_fill_code));
        }
    }

    private void verifyUser() {
        // The typed code is parsed as an int, so "482913" becomes 482913. Text that is not a
        // decimal int makes parseInt throw NumberFormatException.
        presenter.verifyUser(Integer.parseInt(etCode.getText().toString()), phoneNumber);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Because the listener is registered with the activity, Firebase removes it when the
        // activity stops, so no callback reaches a stopped screen.
        fbAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Set before the server call so that, if the server refuses, pressing
                            // Verify again goes straight to the server without a second sign-in.
                            verified = true;
                            verifyUser();
                        } else if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            showToast(getResources().getString(R.string.verify_wrong_code));
                        } else {
                            // Any other failure shows Firebase's own message, and showToast also
                            // clears the overlay.
                            showToast(task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    public void resendCode(String phoneNumber) {

        setUpVerificatonCallbacks();

        // The 60-second argument is how long Firebase waits to read the SMS automatically;
        // resendToken asks for a new code to the same number.
        PhoneAuthProvider.getInstance().
                verifyPhoneNumber(phoneNumber, 60L, TimeUnit.SECONDS, this, verificationCallbacks, resendToken);
    }

    private void setUpVerificatonCallbacks() {

        verificationCallbacks =
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        // Signed in without the code; the code is still sent to the server.
                        hideLoadLayout();
                        verified = true;
                        // Nothing here waits for this sign-in or calls the presenter, so Verify
                        // still has to be pressed.
                        fbAuth.signInWithCredential(credential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        showToast(e.getLocalizedMessage());
                    }

                    @Override
                    public void onCodeSent(String verificationId,
                                           PhoneAuthProvider.ForceResendingToken token) {
                        // The new code only matches the new verification id.
                        phoneVerificationId = verificationId;
                        resendToken = token;
                        showToast(getResources().getString(R.string.verify_code_sent));
                    }
                };

    }

    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }

    @Override
    public void updateData(VerifyResponse response) {

        hideLoadLayout();

        // True means the server accepted the code for this number; false leaves the screen open
        // for another try.
        if (response.getResult()) {
            // BookingActivity passes RESULT_OK on, through ClassDetailsActivity, to the classes
            // list, which shows the "done" dialog.
            setResult(RESULT_OK);
            // setResult comes before finish so that the code reaches BookingActivity.
            finish();
        } else {
            showToast(getResources().getString(R.string.verify_failed));
        }
    }

    @Override
    public void showToast(String s) {
        hideLoadLayout();
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a server call that is still running, so its reply never reaches this
        // destroyed activity.
        presenter.rxUnsubscribe();
    }
}
