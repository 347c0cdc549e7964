/*
 * Shows a paged, filterable list of gym classes for one of several upcoming days, with a tab per
 * day, a sliding filter panel and pull-to-refresh. The day tabs and filter options come from the
 * fragment arguments "nd" and "cf". Every load goes through presenter.getDayClasses with the
 * selected day's id, the page size, a page number and the current filter fields. The presenter
 * answers through updateData, which replaces or appends adapter items and clears the loading state
 * that the scroll listener sets. Tapping a class opens the details screen for a result; an OK
 * result offers a dialog that can place a phone call once CALL_PHONE is granted.
 */
package com.oblator.gymmate.activities.main_activity.view;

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
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.class_details_activity.view.ClassDetailsActivity;
import com.oblator.gymmate.activities.main_activity.ClassesFragmentMVP;
import com.oblator.gymmate.activities.main_activity.adapters.ClassesRecyclerViewAdapter;
import com.oblator.gymmate.activities.main_activity.objects.DayClassData;
import com.oblator.gymmate.activities.main_activity.objects.DayClassesResponse;
import com.oblator.gymmate.activities.splash_activity.objects.Class;
import com.oblator.gymmate.activities.splash_activity.objects.ClassFiltersData;
import com.oblator.gymmate.activities.splash_activity.objects.ClassFiltersResponse;
import com.oblator.gymmate.activities.splash_activity.objects.Coach;
import com.oblator.gymmate.activities.splash_activity.objects.Gender;
import com.oblator.gymmate.activities.splash_activity.objects.NextDaysData;
import com.oblator.gymmate.activities.splash_activity.objects.NextDaysResponse;
import com.oblator.gymmate.activities.splash_activity.objects.RegistrationType;
import com.oblator.gymmate.activities.splash_activity.objects.Time;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.utils.Config;
import com.oblator.gymmate.utils.Utils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * View side of ClassesFragmentMVP: the presenter pushes results back through updateData and
 * showToast, so it must have been given this fragment with setView before any request is made.
 */
public class ClassesFragment extends Fragment implements ClassesFragmentMVP.View {

    /**
     * Filled by the App component in init; it stays null until then, so nothing may call it
     * earlier.
     */
    @Inject
    ClassesFragmentMVP.Presenter presenter;

    @BindView(R.id.sr_classes)
    SwipeRefreshLayout srClasses;

    /**
     * Panel holding the five filter spinners and Apply; dragging is disabled in init, so only the
     * FAB, the close button and the back key change its state.
     */
    @BindView(R.id.sup_filters)
    SlidingUpPanelLayout supFilters;

    @BindView(R.id.ib_close_filters)
    ImageButton ibCloseFilters;

    @BindView(R.id.fab_filters)
    FloatingActionButton fabFilters;

    @BindView(R.id.tl_days)
    TabLayout tlDays;

    @BindView(R.id.rv_classes)
    RecyclerView rvClasses;

    @BindView(R.id.s_sport)
    Spinner sSport;

    @BindView(R.id.s_class_type)
    Spinner sClassType;

    @BindView(R.id.s_coach)
    Spinner sCoach;

    @BindView(R.id.s_hours)
    Spinner sHours;

    @BindView(R.id.s_gender)
    Spinner sGender;

    @BindView(R.id.b_apply)
    Button bApply;

    @BindView(R.id.tv_no_classes)
    TextView tvNoClasses;

    /**
     * Created in setupClassesRecyclerView; tab selection, updateData and setLoading all use it, so
     * that setup must have run first.
     */
    private ClassesRecyclerViewAdapter classesAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * List handed to the adapter at construction; refresh, Apply and tab change derive their page
     * number from its size.
     */
    private List<DayClassData> classesList;
    /**
     * Backing data for the spinners: a spinner position p greater than 0 maps to index p - 1 in
     * the matching list here.
     */
    private ClassFiltersData filtersData;

    private boolean isLastPage = false;
    /**
     * Set when a scroll-triggered page is requested and cleared by setLoading(false) in
     * updateData, so fast scrolling cannot start a second request for the same page.
     */
    private boolean isLoading = false;
    private boolean stopPagination = false;
    /**
     * Items requested per page; also the least total item count the list must reach before scroll
     * paging starts.
     */
    private static final int PAGE_SIZE = 6;

    /**
     * Holds the class last opened in the details screen.
     */
    private DayClassData dayClassData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_classes, container, false);
        // Binding, setup and the first load all happen before the view is returned.
        init(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).showBottomBar();
        if(getView() == null){
            return;
        }

        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one press acts once; an open panel is collapsed
                // first, and only a back press with the panel collapsed leaves the screen.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    // handle back button's click listener
                    if(supFilters.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        getActivity().onBackPressed();
                    }else{
                        supFilters.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void init(View view) {
        ((App) getActivity().getApplication()).getComponent().inject(this);
        presenter.setView(this);

        // Fills every @BindView field; all view access below depends on this running first.
        ButterKnife.bind(this, view);

        supFilters.setTouchEnabled(false);

        fabFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supFilters.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });

        ibCloseFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supFilters.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        srClasses.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no request sent, no updateData call will arrive to stop the refresh
                // spinner, so it is stopped here.
                if(!Utils.isNetworkAvailable(getActivity())){
                    srClasses.setRefreshing(false);
                    showToast(getResources().getString(R.string.please_connect_to_internet));
                }else {
                    // clear is true so the answer replaces the list. Page is ceil(size / 6) + 1:
                    // size 0 gives 1, size 6 gives 2, size 7 gives ceil(1.17) + 1 = 3. The filter
                    // fields are null until Apply sets them.
                    presenter.getDayClasses(true,
                            ((NextDaysData) tlDays.getTabAt(tlDays.getSelectedTabPosition()).getTag()).getId(),
                            PAGE_SIZE,
                            (int)Math.ceil(classesList.size()/(PAGE_SIZE*1.0f)) + 1,
                            classFilter,
                            genderFilter,
                            typeFilter,
                            coachFilter,
                            startTimeFilter,
                            endTimeFilter);
                    // A refresh lets scroll paging run again after an empty page had stopped it.
                    stopPagination = false;
                }
            }
        });

        bApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilters();
            }
        });

        // Order matters: the initial load below reads the selected tab's tag and uses classesList
        // and classesAdapter, which these calls create.
        setupDaysTabLayout();
        setupFilters();
        setupClassesRecyclerView();

        if(!Utils.isNetworkAvailable(getActivity())){
            showToast(getResources().getString(R.string.please_connect_to_internet));
        }else {
            // The first load passes null for every filter, the same as every spinner left on
            // "All"; the progress row added next stays until setLoading(false) in updateData
            // removes it.
            presenter.getDayClasses(true,
                    ((NextDaysData) tlDays.getTabAt(tlDays.getSelectedTabPosition()).getTag()).getId(),
                    PAGE_SIZE,
                    (int)Math.ceil(classesList.size()/(PAGE_SIZE*1.0f)) + 1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            classesAdapter.addProgress();
        }
    }

    /**
     * Filter values sent with every request; null means no filter. Only applyFilters assigns them,
     * and refresh, tab change and scroll paging reuse them.
     */
    private Integer classFilter;
    private Integer genderFilter;
    private Integer typeFilter;
    private Integer coachFilter;
    private String startTimeFilter;
    private String endTimeFilter;

    /**
     * Turns the spinner positions into filter values. Position 0 is the "All" entry inserted by
     * the setup methods, so list indexes are shifted by one: coach spinner position 3 gives
     * filtersData.getCoaches().get(2).getId().
     */
    private void applyFilters() {

        if(sSport.getSelectedItemPosition() != 0)
            classFilter = filtersData.getClasses().get(sSport.getSelectedItemPosition() - 1).getId();
        else
            classFilter = null;

        if(sCoach.getSelectedItemPosition() != 0)
            coachFilter = filtersData.getCoaches().get(sCoach.getSelectedItemPosition() - 1).getId();
        else
            coachFilter = null;

        if(sClassType.getSelectedItemPosition() != 0)
            typeFilter = filtersData.getRegistrationTypes().get(sClassType.getSelectedItemPosition() - 1).getId();
        else
            typeFilter = null;

        if(sHours.getSelectedItemPosition() != 0) {
            // One Time entry supplies both bounds, so start and end are always set or cleared
            // together.
            startTimeFilter = filtersData.getTime().get(sHours.getSelectedItemPosition() - 1).getTimeFrom();
            endTimeFilter = filtersData.getTime().get(sHours.getSelectedItemPosition() - 1).getTimeTo();
        } else {
            startTimeFilter = null;
            endTimeFilter =  null;
        }

        if(sGender.getSelectedItemPosition() != 0)
            genderFilter = filtersData.getGender().get(sGender.getSelectedItemPosition() - 1).getId();
        else
            genderFilter = null;

        // Offline, the filter fields are still updated and the panel stays open; the next load
        // that does go out will use them.
        if(!Utils.isNetworkAvailable(getActivity())){
            showToast(getResources().getString(R.string.please_connect_to_internet));
        }else {
            presenter.getDayClasses(true,
                    ((NextDaysData) tlDays.getTabAt(tlDays.getSelectedTabPosition()).getTag()).getId(),
                    PAGE_SIZE,
                    (int)Math.ceil(classesList.size()/(PAGE_SIZE*1.0f)) + 1,
                    classFilter,
                    genderFilter,
                    typeFilter,
                    coachFilter,
                    startTimeFilter,
                    endTimeFilter);
            stopPagination = false;
            // The panel closes only once the filtered request has been sent.
            supFilters.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    private void setupFilters() {
        // The host must pass a ClassFiltersResponse under "cf"; the cast and getData call assume
        // the arguments hold it.
        filtersData = ((ClassFiltersResponse) getArguments().getParcelable("cf")).getData();

        setupSportSpinner(filtersData.getClasses());
        setupClassTypeSpinner(filtersData.getRegistrationTypes());
        setupCoachSpinner(filtersData.getCoaches());
        setupHoursSpinner(filtersData.getTime());
        setupGenderSpinner(filtersData.getGender());
    }

    /**
     * Each spinner setup builds display names and then puts "All" at index 0, giving the
     * one-position offset that applyFilters undoes.
     */
    private void setupSportSpinner(List<Class> classList) {
        List<String> classesNames = new ArrayList<>();

        for (Class c : classList) {
            classesNames.add(c.getName());
        }
        classesNames.add(0, getResources().getString(R.string.all));

        ArrayAdapter<String> adapter = getSpinnerArrayAdapter(classesNames);

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sSport.setAdapter(adapter);
        // Starting on "All" means no filter is chosen until the user picks one and presses Apply.
        sSport.setSelection(0);
        sSport.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Same layout as the sport spinner, built from the registration types.
     */
    private void setupClassTypeSpinner(List<RegistrationType> registrationTypes) {
        List<String> classesNames = new ArrayList<>();

        for (RegistrationType c : registrationTypes) {
            classesNames.add(c.getName());
        }
        classesNames.add(0, getResources().getString(R.string.all));

        ArrayAdapter<String> adapter = getSpinnerArrayAdapter(classesNames);

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sClassType.setAdapter(adapter);
        sClassType.setSelection(0);
        sClassType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Same layout, built from the coach names.
     */
    private void setupCoachSpinner(List<Coach> coaches) {
        List<String> classesNames = new ArrayList<>();

        for (Coach coach : coaches) {
            classesNames.add(coach.getName());
        }
        classesNames.add(0, getResources().getString(R.string.all));

        ArrayAdapter<String> adapter = getSpinnerArrayAdapter(classesNames);

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sCoach.setAdapter(adapter);
        sCoach.setSelection(0);
        sCoach.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupHoursSpinner(List<Time> times) {
        List<String> classesNames = new ArrayList<>();

        for (Time time : times) {
            // Each hour range is labelled "from - to" from one Time entry.
            classesNames.add(time.getTimeFrom() + " - " + time.getTimeTo());
        }
        classesNames.add(0, getResources().getString(R.string.all));

        ArrayAdapter<String> adapter = getSpinnerArrayAdapter(classesNames);

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sHours.setAdapter(adapter);
        sHours.setSelection(0);
        sHours.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Same layout, built from the gender names.
     */
    private void setupGenderSpinner(List<Gender> genders) {
        List<String> classesNames = new ArrayList<>();

        for (Gender gender : genders) {
            classesNames.add(gender.getName());
        }
        classesNames.add(0, getResources().getString(R.string.all));

        ArrayAdapter<String> adapter = getSpinnerArrayAdapter(classesNames);

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sGender.setAdapter(adapter);
        sGender.setSelection(0);
        sGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupDaysTabLayout() {

        // The host must pass a NextDaysResponse under "nd"; one tab is made per entry, in list
        // order.
        List<NextDaysData> nextDaysDataList = ((NextDaysResponse) getArguments().getParcelable("nd")).getData();

        for(NextDaysData item : nextDaysDataList){
            TabLayout.Tab tab = tlDays.newTab();
            tab.setCustomView(R.layout.day_tap_item);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_day)).setText(item.getName() + " " + item.getDate());

            // The promotion icon shows only when the value is exactly "yes"; any other value hides
            // it but keeps its space.
            tab.getCustomView().findViewById(R.id.iv_present).setVisibility(item.getHasPromotion().equals("yes") ? View.VISIBLE : View.INVISIBLE);

            // The tag is the only link from a tab to its day; every request reads the day id from
            // it, and the details screen gets the registration date from it.
            tab.setTag(item);

            tlDays.addTab(tab);
        }
        // Registered after the tabs are added, so building the tabs does not start a load; the
        // first load comes from init instead.
        tlDays.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The list is emptied and a progress row shown before the new day's request, so
                // the old day's classes never show under the new tab.
                classesAdapter.setItems(new ArrayList<DayClassData>());
                classesAdapter.addProgress();

                if(!Utils.isNetworkAvailable(getActivity())){
                    showToast(getResources().getString(R.string.please_connect_to_internet));
                }else {
                    presenter.getDayClasses(true,
                            ((NextDaysData) tlDays.getTabAt(tlDays.getSelectedTabPosition()).getTag()).getId(),
                            PAGE_SIZE,
                            (int)Math.ceil(classesList.size()/(PAGE_SIZE*1.0f)) + 1,
                            classFilter,
                            genderFilter,
                            typeFilter,
                            coachFilter,
                            startTimeFilter,
                            endTimeFilter);
                    // Re-enables scroll paging that the last day's empty page may have stopped.
                    stopPagination = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @NonNull
    private ArrayAdapter<String> getSpinnerArrayAdapter(List<String> classesNames) {
        // Adapter shared by all five spinners: every row stays enabled and dropdown rows get black
        // text, while the closed spinner's view is left unchanged.
        return new ArrayAdapter<String>(getContext(), R.layout.simple_spinner_item, classesNames) {

            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                // The cast assumes the dropdown item layout's root is a TextView.
                TextView mTextView = (TextView) mView;
                mTextView.setTextColor(Color.BLACK);
                return mView;
            }
        };
    }

    private void setupClassesRecyclerView() {

        // Invoked by the adapter with the tapped row's position; negative positions are ignored.
        RecyclerClick recyclerClick = new RecyclerClick() {
            @Override
            public void onClick(int position) {

                if(!Utils.isNetworkAvailable(getActivity())){
                    showToast(getResources().getString(R.string.please_connect_to_internet));
                    return;
                }

                if(position >= 0) {

                    Intent intent = new Intent(getActivity(), ClassDetailsActivity.class);
                    // Stores the tapped class, and the same item is sent to the details screen as
                    // "dc".
                    dayClassData = classesAdapter.getItem(position);
                    intent.putExtra("dc", classesAdapter.getItem(position));

                    // "rd" is the registration date of the selected day tab; request code 1 is the
                    // one onActivityResult checks.
                    intent.putExtra("rd", ((NextDaysData) tlDays.getTabAt(tlDays.getSelectedTabPosition()).getTag()).getRegistrationDate());
                    ClassesFragment.this.startActivityForResult(intent, 1);
                }
            }
        };

        layoutManager = new LinearLayoutManager(getActivity());
        rvClasses.setLayoutManager(layoutManager);

        classesList = new ArrayList<>();
        classesAdapter = new ClassesRecyclerViewAdapter(getActivity(), classesList, recyclerClick);
        rvClasses.setAdapter(classesAdapter);

        // Loads the next page when the last item comes into view. Example: 5 visible from position
        // 7 with 12 in total gives 7 + 5 >= 12, and 12 >= PAGE_SIZE, so page ceil(12 / 6) + 1 = 3
        // is requested.
        rvClasses.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading && !isLastPage) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= PAGE_SIZE && !stopPagination) {

                        // Offline, isLoading stays false, so the next scroll event checks again.
                        if(!Utils.isNetworkAvailable(getActivity())){
                            showToast(getResources().getString(R.string.please_connect_to_internet));
                            return;
                        }

                        // Set before the request so further scroll events skip until updateData
                        // clears it.
                        isLoading = true;

                        // clear is false so the answer is appended to the items already shown.
                        presenter.getDayClasses(false,
                                ((NextDaysData) tlDays.getTabAt(tlDays.getSelectedTabPosition()).getTag()).getId(),
                                PAGE_SIZE,
                                (int)Math.ceil(totalItemCount/(PAGE_SIZE*1.0f)) + 1,
                                classFilter,
                                genderFilter,
                                typeFilter,
                                coachFilter,
                                startTimeFilter,
                                endTimeFilter);

                        classesAdapter.addProgress();
                    }
                }
            }
        });
    }

    /**
     * Row-tap callback the fragment gives to ClassesRecyclerViewAdapter.
     */
    public interface RecyclerClick {
        void onClick(int position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the details screen opened with request code 1 shows the
        // confirmation dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            showDoneRegisterDialog();
        }
    }

    private void showDoneRegisterDialog() {
        View.OnClickListener callGymClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // this is for runtime permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives in onRequestPermissionsResult under
                    // REQUEST_PHONE_PERMISSION; the call is placed there if it was granted.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_PERMISSION);
                } else {
                    callTheGym();
                }
            }
        };

        Utils.showDoneRegisterAlert(getContext(), callGymClick);
    }

    private static final int REQUEST_PHONE_PERMISSION = 11;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is checked; a denial or empty
        // result does nothing.
        if (requestCode == REQUEST_PHONE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callTheGym();
        }
    }

    /**
     * The lint check is suppressed because both callers reach here only after the permission check
     * or grant; ACTION_CALL dials directly, with no dialer screen in between.
     */
    @SuppressLint("MissingPermission")
    private void callTheGym() {
        // call the gym
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + Config.GYM_NUMBER));
        startActivity(callIntent);
    }

    @Override
    public void updateData(DayClassesResponse dayClassesResponse, boolean clear) {
        // Removes any progress row before the items change, whether the response succeeded or not.
        setLoading(false);
        srClasses.setRefreshing(false);

        // A null response or a false result leaves the list as it was and shows a toast.
        if (dayClassesResponse != null && dayClassesResponse.getResult()) {

            // An empty page stops scroll paging until a refresh, Apply or a tab change resets
            // stopPagination.
            if (dayClassesResponse.getData().size() == 0) {
                stopPagination = true;
            }

            // clear is true for refresh, Apply, tab change and the first load, and false only for
            // scroll paging.
            if(clear) {
                classesAdapter.setItems(dayClassesResponse.getData());
            }else {
                classesAdapter.addItems(dayClassesResponse.getData());
            }

            // The empty-state text follows the adapter's item count after the update.
            if (classesAdapter.getItemCount() == 0)
                tvNoClasses.setVisibility(View.VISIBLE);
            else
                tvNoClasses.setVisibility(View.GONE);

        } else
            showToast("Network error");
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its pending subscriptions when the fragment is destroyed.
        presenter.rxUnsubscribe();
    }

    /**
     * Public so the loading flag can be set from outside; only false touches the adapter, by
     * removing the progress row, and true adds none.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        if(!isLoading)
            classesAdapter.removeProgress();
    }
}
