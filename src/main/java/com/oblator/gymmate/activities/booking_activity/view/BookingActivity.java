/*
 * Screen where a user enters a phone number to book a class. The number is checked with
 * libphonenumber against the country code +962 and sent to the presenter along with ids and a date
 * from the launching Intent. A true server result starts Firebase phone verification. When
 * Firebase sends a code, or verifies on its own and the sign-in succeeds, VerifyActivity opens
 * with the verification state, and an OK result from it finishes this screen with OK too.
 */
package com.oblator.gymmate.activities.booking_activity.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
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
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.booking_activity.BookingActivityMVP;
import com.oblator.gymmate.activities.booking_activity.objects.BookingResponse;
import com.oblator.gymmate.activities.verify_activity.view.VerifyActivity;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentActivity;
import com.oblator.gymmate.utils.Utils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BookingActivity extends ParentActivity implements BookingActivityMVP.View{

    private static final int REQUEST_PHONE_PERMISSION = 10;
    private String TAG = BookingActivity.class.getName();

    /**
     * Set in onCodeSent and forwarded to VerifyActivity; stays null if onCodeSent never ran.
     */
    private String phoneVerificationId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    /**
     * Rebuilt before every send or resend, so each verifyPhoneNumber call gets new callbacks.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    /**
     * Set in onCodeSent; resendCode hands it back to Firebase, and VerifyActivity receives it as
     * an extra.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;
    private FirebaseAuth fbAuth;
    /**
     * Number in libphonenumber INTERNATIONAL format, with spaces; set only when validation passes,
     * and later steps read it with the spaces removed.
     */
    private String internationalFormat;
    private int phoneNumber;

    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;

    @BindView(R.id.b_send)
    Button bSend;

    @BindView(R.id.et_number)
    EditText etNumber;

    /**
     * Filled through the application's component in init; null until then.
     */
    @Inject
    BookingActivityMVP.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        init();
    }

    /**
     * Injection must come before setView, since presenter is null until then, and ButterKnife must
     * bind before the listeners touch the views.
     */
    private void init() {

        ((App) getApplication()).getComponent().inject(this);
        presenter.setView(this);

        ButterKnife.bind(this);

        fbAuth = FirebaseAuth.getInstance();

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkNumber();
            }
        });
    }


    /**
     * Checks run in order: empty field, invalid number, then no network; each failure shows its
     * own toast, and only when all three pass is the overlay shown and the booking sent.
     */
    private void checkNumber() {
        if(etNumber.getText().toString().length() != 0){
            // Validation also stores internationalFormat, which the parse below relies on.
            if(validateUsing_libphonenumber("+962", etNumber.getText().toString())) {

                    if (!Utils.isNetworkAvailable(BookingActivity.this)) {
                        showToast(getResources().getString(R.string.please_connect_to_internet));
                    } else {
                        showLoadLayout();
                        // The digits after "+962". Example: "+962791234567" gives "791234567",
                        // "0791234567", then the int 791234567; parseInt drops the added leading
                        // zero. A Jordanian number has eight or nine digits, so it fits in an int.
                        phoneNumber = Integer.parseInt("0" + internationalFormat.replace(" ", "").substring(4));
                        // The extras cdId, ctId and ci become classDayId, classTimeId and classId,
                        // with 0 when absent; rd is passed as regDate and is null when absent.
                        presenter.bookUser(getIntent().getIntExtra("cdId", 0), phoneNumber, getIntent().getIntExtra("ctId", 0),
                                userPref.getNotToken(), getIntent().getStringExtra("rd"), getIntent().getIntExtra("ci", 0));
                    }
            }else{
                showToast(getResources().getString(R.string.please_insert_valid_number));

            }
        }else{
            showToast(getResources().getString(R.string.please_fill_number));
        }
    }

    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }

    /**
     * Returns true only when the text parses as a number valid for the region of the given calling
     * code, and then stores its international form. Example: "+962" becomes "00962", parseInt
     * gives 962, and that calling code is turned into a region code for parsing.
     */
    private boolean validateUsing_libphonenumber(String countryCode, String phNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String isoCode = phoneUtil.getRegionCodeForCountryCode(
                Integer.parseInt(countryCode.replace("+", "00")));
        Phonenumber.PhoneNumber phoneNumberProto = null;
        try {
            // Text without a leading + is read as a national number of that region; a leading +
            // uses its own country code instead.
            phoneNumberProto = phoneUtil.parse(phNumber, isoCode);
        } catch (NumberParseException e) {
            System.err.println(e);
        }
        // An unparsable number, or one of another country, counts as invalid
        boolean isValid = phoneNumberProto != null && phoneUtil.isValidNumberForRegion(phoneNumberProto, isoCode);
        if (isValid) {

            // INTERNATIONAL format starts with + and the calling code and separates digit groups
            // with spaces, which is why callers strip the spaces.
            internationalFormat = phoneUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);

        }
        return isValid;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called on the main thread with the server reply. A true result starts SMS verification of
     * the validated number; otherwise an already-registered alert is shown.
     */
    @Override
    public void updateData(BookingResponse response) {

        hideLoadLayout();

        if (response.getResult()) {
            sendCode(internationalFormat.replace(" ", ""));
        }else{
            Utils.showAlert(R.string.already_registered_title, R.string.already_registered_message, "", this);
        }
    }

    /**
     * Starts Firebase phone verification with a 60-second timeout, tied to this activity; the
     * outcome arrives through the callbacks built just before the call.
     */
    public void sendCode(String phoneNumber) {

        setUpVerificatonCallbacks();

        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60L, TimeUnit.SECONDS, this, verificationCallbacks);

    }


    /**
     * Auto-verification signs in first and opens the verify page only if that succeeds; a sent
     * code stores its id and token and then opens the page; a failure shows a toast.
     */
    private void setUpVerificatonCallbacks() {

        verificationCallbacks =
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {

                        // The verify page opens once the sign-in succeeds.
                        signInWithPhoneAuthCredential(credential);

                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {

                        // Invalid-credential and SMS-quota failures are logged, shown and clear
                        // the overlay; any other failure is only shown, and showToast clears the
                        // overlay as well.
                        if (e instanceof FirebaseAuthInvalidCredentialsException) {
                            Log.d(TAG, "Invalid credential: " + e.getLocalizedMessage());
                            showToast(e.getLocalizedMessage());
                            hideLoadLayout();
                        } else if (e instanceof FirebaseTooManyRequestsException) {
                            Log.d(TAG, "SMS Quota exceeded.");
                            showToast(e.getLocalizedMessage());
                            hideLoadLayout();
                        } else {
                            showToast(e.getLocalizedMessage());
                        }
                        // Show a message and update the UI
                    }

                    @Override
                    public void onCodeSent(String verificationId,
                                           PhoneAuthProvider.ForceResendingToken token) {
                        // The SMS verification code has been sent to the provided phone number, we
                        // now need to ask the user to enter the code and then construct a credential
                        // by combining the code with a verification ID.
                        phoneVerificationId = verificationId;
                        // Both fields must be set before startVerifyPage, which copies them into
                        // the Intent.
                        resendToken = token;
                        startVerifyPage(false);

                    }
                };

    }

    /**
     * Opens VerifyActivity with request code 1, the code onActivityResult checks; the verified
     * flag is true only when Firebase signed in without a typed code.
     */
    private void startVerifyPage(boolean instantVerification) {
        hideLoadLayout();

        Intent i = new Intent(this, VerifyActivity.class);
        i.putExtra("cdId", getIntent().getIntExtra("cdId", 0));
        // The int from checkNumber; the formatted text goes under internationalFormat.
        i.putExtra("pn", phoneNumber);
        i.putExtra("verified", instantVerification);
        i.putExtra("phoneVerificationId", phoneVerificationId);
        i.putExtra("resendToken", resendToken);
        i.putExtra("internationalFormat", internationalFormat);
        startActivityForResult(i, 1);

    }

    /**
     * On success the verify page opens as verified; on failure an invalid credential shows the
     * wrong-code message, and any other error shows its own message.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        fbAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            task.getResult().getUser();
                            startVerifyPage(true);
                        } else {
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                showToast(getResources().getString(R.string.verify_wrong_code));
                            } else {
                                showToast(task.getException().getLocalizedMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Same as sendCode but passes the stored resendToken to Firebase, which is only set once
     * onCodeSent has run.
     */
    public void resendCode(String phoneNumber) {

        setUpVerificatonCallbacks();

        PhoneAuthProvider.getInstance().
                verifyPhoneNumber(phoneNumber, 60L, TimeUnit.SECONDS, this, verificationCallbacks, resendToken);
    }

    public void signOut(View v) {
        fbAuth.signOut();
    }

    /**
     * Finishes with OK only when VerifyActivity, started with request code 1, returned OK; any
     * other result keeps the user here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Each toast hides the loading overlay first, so validation failures and the presenter's error
     * path leave the form usable again.
     */
    @Override
    public void showToast(String s) {
        hideLoadLayout();
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending booking requests so their replies do not reach a destroyed activity.
        presenter.rxUnsubscribe();
    }
}
