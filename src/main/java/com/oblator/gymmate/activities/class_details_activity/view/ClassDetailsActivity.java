/*
 * Shows one gym class from the DayClassData passed in the launching intent, lets the user pick a
 * day option, a registration plan and a time slot, and starts booking with those choices. Creating
 * the screen injects and attaches the presenter, fills the fixed fields, and requests class
 * details with the intent's "rd" string; updateData then reveals the day buttons and fills both
 * spinners. Changing the day requests new times, and that response rebuilds both spinners through
 * updateTimeData. The plans and times fields mirror the spinner contents by position, and the
 * booking button reads the selected entries from them. A successful booking result finishes this
 * screen with RESULT_OK.
 */
package com.oblator.gymmate.activities.class_details_activity.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.booking_activity.view.BookingActivity;
import com.oblator.gymmate.activities.class_details_activity.ClassDetailsActivityMVP;
import com.oblator.gymmate.activities.class_details_activity.objects.ClassDay;
import com.oblator.gymmate.activities.class_details_activity.objects.ClassDetailsData;
import com.oblator.gymmate.activities.class_details_activity.objects.ClassDetailsResponse;
import com.oblator.gymmate.activities.class_details_activity.objects.ClassTime;
import com.oblator.gymmate.activities.class_details_activity.objects.DefaultRegistrationPlan;
import com.oblator.gymmate.activities.class_details_activity.objects.TimeByDaysResponse;
import com.oblator.gymmate.activities.main_activity.objects.DayClassData;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentActivity;
import com.oblator.gymmate.utils.Config;
import com.oblator.gymmate.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassDetailsActivity extends ParentActivity implements ClassDetailsActivityMVP.View{

    @BindView(R.id.iv_class_background)
    ImageView ivClassBackground;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;
    @BindView(R.id.rg_days)
    RadioGroup rgDays;
    @BindView(R.id.s_commit)
    Spinner sCommit;
    @BindView(R.id.s_time)
    Spinner sTime;
    @BindView(R.id.ll_promotion_desc_panel)
    LinearLayout llPromotionDescPanel;
    @BindView(R.id.fl_price_panel)
    FrameLayout flPricePanel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_promotion_desc)
    TextView tvPromotionDesc;
    @BindView(R.id.tv_promoted_price)
    TextView tvPromotedPrice;
    @BindView(R.id.b_book)
    Button bBook;
    @BindView(R.id.b_call)
    Button bCall;

    @Inject
    ClassDetailsActivityMVP.Presenter presenter;

    /**
     * Request code that ties the CALL_PHONE request made by the call button to
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PHONE_PERMISSION = 10;

    /**
     * Read once from the "dc" extra in init; supplies the class id for every request and for the
     * booking.
     */
    private DayClassData dayClassData;
    /**
     * Set by setupPlansSpinner; index i is the plan shown at plan spinner position i.
     */
    private List<DefaultRegistrationPlan> plans;
    /**
     * Set by setupTimesSpinner; index i is the slot shown at time spinner position i, so it is
     * replaced whenever the plan changes.
     */
    private List<ClassTime> times;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_details);
        init();
    }

    private void init() {
        ((App) getApplication()).getComponent().inject(this);
        presenter.setView(this);

        // Binding has to happen before any listener or setText below, since the bound fields are
        // null until it runs.
        ButterKnife.bind(this);

        Glide.with(this).load(R.drawable.class_background).into(ivClassBackground);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Below Android M the permission is granted at install, so the call goes straight
                // through; otherwise a missing grant is requested and the call waits for
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(ClassDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_PERMISSION);
                } else {
                    callTheGym();
                }
            }
        });

        bBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // plans and times are assigned only in updateData or updateTimeData, with
                // positions matching the spinners; until the details have loaded there is nothing
                // to book.
                if (plans == null || times == null)
                    return;
                // Request code 1 is the one matched in onActivityResult.
                Intent intent = new Intent(ClassDetailsActivity.this, BookingActivity.class);
                // The class day id comes from the selected plan, not from the day radio group.
                intent.putExtra("cdId", plans.get(sCommit.getSelectedItemPosition()).getClassDayId());
                intent.putExtra("ctId", times.get(sTime.getSelectedItemPosition()).getId());
                intent.putExtra("rd", getIntent().getStringExtra("rd"));
                intent.putExtra("ci", dayClassData.getClassId());
                startActivityForResult(intent, 1);
            }
        });

        // The lines below dereference this extra directly, and the coach shown is the first in its
        // coaches list.
        dayClassData = getIntent().getParcelableExtra("dc");

        tvClassName.setText(dayClassData.getClassName());
        tvCoach.setText(dayClassData.getCoaches().get(0).getName());
        tvType.setText(dayClassData.getRegistrationType());

        // Gender codes 1, 2, 3 and 9 each select a label and icon, with 9 reusing the mixed icon;
        // any other code leaves the layout's default text.
        if (dayClassData.getGender() == 1) {
            tvGender.setText(getResources().getString(R.string.males));
            tvGender.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_male_white_icon), null, null, null);
        } else if (dayClassData.getGender() == 2) {
            tvGender.setText(getResources().getString(R.string.females));
            tvGender.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_femail_white_icon), null, null, null);
        } else if (dayClassData.getGender() == 3) {
            tvGender.setText(getResources().getString(R.string.mixed));
            tvGender.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mixed_white_icon), null, null, null);
        } else if (dayClassData.getGender() == 9) {
            tvGender.setText(getResources().getString(R.string.kids));
            tvGender.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mixed_white_icon), null, null, null);
        }

        // The overlay is shown right after the request is queued; updateData or showToast hides it
        // again.
        presenter.getClassDetails(dayClassData.getClassId(), dayClassData.getClassDaysId(), getIntent().getStringExtra("rd"));
        showLoadLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the booking started with code 1 and ending with RESULT_OK closes this screen,
        // passing RESULT_OK on to the screen that opened it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as from a cancelled request, or a denial does nothing, so the
        // user has to tap call again.
        if (requestCode == REQUEST_PHONE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callTheGym();
        }
    }

    /**
     * The lint warning is silenced because the only callers first confirm CALL_PHONE is granted or
     * that the SDK predates runtime permissions.
     */
    @SuppressLint("MissingPermission")
    private void callTheGym() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials the tel: URI built from Config.GYM_NUMBER directly, without a dialer
        // confirmation step.
        intent.setData(Uri.parse("tel:" + Config.GYM_NUMBER));
        startActivity(intent);
    }

    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void updateData(final ClassDetailsResponse response) {

        // Hidden first so the overlay goes away even when the response is null or reports no
        // result.
        hideLoadLayout();

        if (response != null) {
            if (response.getResult()) {
                ClassDetailsData cdd = response.getData();
                tvDesc.setText(cdd.getClassDescription());

                // The radio group's first three children are taken as the Sunday, Saturday and
                // all-days buttons, in that order.
                final RadioButton rbSunday = rgDays.findViewById(rgDays.getChildAt(0).getId());
                final RadioButton rbSaturday = rgDays.findViewById(rgDays.getChildAt(1).getId());
                final RadioButton rbAll = rgDays.findViewById(rgDays.getChildAt(2).getId());

                // Each class day reveals a button by value prefix, "sunday" then "sat", and any
                // other value goes to all-days; a day marked default is checked here, before the
                // listener below is attached, so it fires no request.
                for (ClassDay cd : cdd.getClassDays()) {
                    if (cd.getValue().startsWith("sunday")) {
                        rbSunday.setVisibility(View.VISIBLE);
                        if (cd.getDefaultSelection())
                            rbSunday.setChecked(true);
                        if (cd.getHasPromotion())
                            rbSunday.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_promotion_icon), null);
                    } else if (cd.getValue().startsWith("sat")) {
                        rbSaturday.setVisibility(View.VISIBLE);
                        if (cd.getDefaultSelection())
                            rbSaturday.setChecked(true);
                        if (cd.getHasPromotion())
                            rbSaturday.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_promotion_icon), null);
                    } else {
                        rbAll.setVisibility(View.VISIBLE);
                        if (cd.getDefaultSelection())
                            rbAll.setChecked(true);
                        if (cd.getHasPromotion())
                            rbAll.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_promotion_icon), null);
                    }
                }

                // Attached only after the defaults are checked, so only later changes fetch new
                // times.
                rgDays.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup rg, int i) {

                        if (!Utils.isNetworkAvailable(ClassDetailsActivity.this)) {
                            showToast(getResources().getString(R.string.please_connect_to_internet));
                        } else {
                            showLoadLayout();

                            // The class day index depends on which day buttons before it are shown
                            int index = 0;
                            // Example: with Sunday hidden and Saturday and all-days shown, the
                            // class days list is [saturday, all], so Saturday maps to 0 and
                            // all-days to 1; with all three shown, all-days maps to 2. The mapping
                            // relies on the list being ordered Sunday, Saturday, then the rest.
                            switch (i) {
                                case R.id.rbSunday:
                                    index = 0;
                                    break;
                                case R.id.rbSaturday:
                                    if (rbSunday.getVisibility() == View.GONE)
                                        index = 0;
                                    else
                                        index = 1;
                                    break;
                                case R.id.rbAll:
                                    if (rbSunday.getVisibility() != View.GONE)
                                        index += 1;
                                    if (rbSaturday.getVisibility() != View.GONE)
                                        index += 1;
                                    break;
                            }

                            // The response captured from updateData supplies the class day id, so
                            // the index points into that first response's class day list.
                            presenter.getTimesByDays(dayClassData.getClassId(), response.getData().getClassDays().get(index).getClassDaysId(), getIntent().getStringExtra("rd"));
                        }
                    }
                });

                setupPlansSpinner(cdd.getDefaultRegistrationPlans());
                // The time spinner starts from the plan setupPlansSpinner just selected, which is
                // the first promoted plan or else position 0.
                setupTimesSpinner(cdd.getDefaultRegistrationPlans().get(sCommit.getSelectedItemPosition()).getClassTimes());
            }
        }
    }

    /**
     * Replaces the plans field and the plan spinner's adapter, then preselects the first plan with
     * a promotion, if there is one.
     */
    private void setupPlansSpinner(final List<DefaultRegistrationPlan> plans) {

        this.plans = plans;

        List<String> strings = new ArrayList<>();

        for (DefaultRegistrationPlan drp : plans)
            strings.add(drp.getName());

        ArrayAdapter<String> arrayAdapter = getSpinnerArrayAdapter(strings, plans, null);
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        sCommit.setAdapter(arrayAdapter);

        for (int i = 0; i < plans.size(); i++){
            if (plans.get(i).getHasPromotion()){
                // The selection is made before the listener below is attached; each caller fills
                // the time spinner for the selected plan itself.
                sCommit.setSelection(i);
                break;
            }
        }

        sCommit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any plan change rebuilds the time spinner, which also replaces the times field
                // and refreshes the price panels.
                setupTimesSpinner(plans.get(sCommit.getSelectedItemPosition()).getClassTimes());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Replaces the times field and the time spinner's adapter, then picks a slot whose price the
     * listener displays.
     */
    private void setupTimesSpinner(final List<ClassTime> times) {

        this.times = times;

        List<String> strings = new ArrayList<>();

        for (ClassTime ct : times)
            strings.add(ct.getFrom() + " - " + ct.getTo());

        ArrayAdapter<String> arrayAdapter = getSpinnerArrayAdapter(strings, null, times);
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        sTime.setAdapter(arrayAdapter);
        // Position 0 is selected before the listener exists; the first promoted slot is chosen at
        // the end, after the listener is attached, so the price panels show it.
        sTime.setSelection(0);

        sTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A null promotions list means no promotion: the plain price goes into the
                // promoted price text, and the original-price and promotion panels are hidden.
                if (times.get(position).getPromotions() == null) {
                    tvPromotedPrice.setText(times.get(position).getPrice() + " JD");
                    flPricePanel.setVisibility(View.GONE);
                    llPromotionDescPanel.setVisibility(View.GONE);
                } else {

                    flPricePanel.setVisibility(View.VISIBLE);
                    llPromotionDescPanel.setVisibility(View.VISIBLE);
                    tvPrice.setText(times.get(position).getPrice() + " JD");

                    // Only the first promotion in the list is applied.
                    if (times.get(position).getPromotions().get(0).getType().equals("percentage")) {
                        int priceBeforeDiscount = times.get(position).getPrice();
                        // Worked example: price 40 at 25 gives 40 - 40*25/100 = 30, shown as "30.0
                        // JD"; price 45 at 10 gives "40.5 JD".
                        float priceAfterDiscount = times.get(position).getPrice() - priceBeforeDiscount * times.get(position).getPromotions().get(0).getValue() / 100f;
                        tvPromotedPrice.setText(priceAfterDiscount + " JD");
                        tvPromotionDesc.setText("Promotion : " + times.get(position).getPromotions().get(0).getValue() + " %");
                    } else {
                        // Any type other than "percentage" is a fixed amount, so price 40 with
                        // value 5 shows "35.0 JD".
                        float priceAfterDiscount = times.get(position).getPrice() - times.get(position).getPromotions().get(0).getValue();
                        tvPromotedPrice.setText(priceAfterDiscount + " JD");
                        tvPromotionDesc.setText("Promotion : " + times.get(position).getPromotions().get(0).getValue() + " JD");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Choosing the first promoted slot after the listener is attached lets that listener show
        // the slot's promotion.
        for (int i = 0; i < times.size(); i++){
            if (times.get(i).getPromotions() != null){
                sTime.setSelection(i);
                break;
            }
        }
    }

    /**
     * Builds the spinner adapter; each caller passes exactly one of plans or classTimes as
     * non-null, and that list decides which rows get the promotion icon.
     */
    private ArrayAdapter<String> getSpinnerArrayAdapter(List<String> asList, final List<DefaultRegistrationPlan> plans, final List<ClassTime> classTimes) {
        return new ArrayAdapter<String>(this, R.layout.simple_spinner_black_item, asList) {
            @Override
            public boolean isEnabled(int position) {
                // Every row can be selected.
                return true;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;

                if (plans != null && plans.get(position).getHasPromotion())
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_promotion_icon), null);

                if (classTimes != null && classTimes.get(position).getPromotions() != null){
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_promotion_icon), null);
                }

                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) v;
                // Drop-down rows are recycled through convertView, so rows without a promotion
                // clear the icon explicitly, and the text is forced to black.
                tv.setTextColor(Color.BLACK);

                if (plans != null) {
                    if (plans.get(position).getHasPromotion())
                        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_promotion_icon), null);
                    else
                        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                if (classTimes != null) {
                    if (classTimes.get(position).getPromotions() != null)
                        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_promotion_icon), null);
                    else
                        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                return v;
            }
        };
    }

    @Override
    public void showToast(String toast){
        Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
        // Also hides the loading overlay, so a failed request ends the loading state as well.
        hideLoadLayout();
    }

    @Override
    public void updateTimeData(final TimeByDaysResponse response) {

        // The response is used without the checks updateData makes, and both spinners are rebuilt
        // from the new day's plans, discarding the previous selections.
        hideLoadLayout();
        setupPlansSpinner(response.getData().getDefaultRegistrationPlans());
        setupTimesSpinner(response.getData().getDefaultRegistrationPlans().get(sCommit.getSelectedItemPosition()).getClassTimes());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so their callbacks never touch this destroyed activity.
        presenter.rxUnsubscribe();
    }
}
