/*
 * Runs the gym contact screen. The view inflates the layout, starts the embedded MapView, injects
 * and attaches the presenter, binds the views and asks the presenter for the contact details while
 * a loading layout covers the screen. The presenter answers through updateData, which fills the
 * address texts, places a marker and camera on the map and sets up the navigation button, or
 * through showToast. The call button checks the CALL_PHONE permission at run time on Android 6.0
 * and later and ends in callTheGym, either at once or from onRequestPermissionsResult. The MapView
 * needs the lifecycle callbacks to draw and release its resources, so each one is forwarded to it.
 */
package com.oblator.gymmate.activities.contact_us_fragment.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.contact_us_fragment.ContactUsFragmentMVP;
import com.oblator.gymmate.activities.contact_us_fragment.objects.ContactUsResponse;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;
import com.oblator.gymmate.utils.Config;

import javax.inject.Inject;

public class ContactUsFragment extends ParentFragment implements ContactUsFragmentMVP.View {
    /**
     * Set by the injection in init, which must happen before setView and getContactUs are called
     * on it.
     */
    @Inject
    ContactUsFragmentMVP.Presenter presenter;
    /**
     * The bound views below stay null until ButterKnife.bind runs in init; only mMapView is set
     * earlier, by setupMap.
     */
    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;
    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_phone_number)
    TextView tvphone;
    @BindView(R.id.b_open_map)
    Button bOpenMap;
    @BindView(R.id.b_call)
    Button bCall;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only the answer
     * to the phone request places a call.
     */
    private static final int REQUEST_PHONE_PERMISSION = 11;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // setupMap runs before init because it reads the MapView straight from the inflated view,
        // before any bindings exist; init then binds the same view to the field again.
        setupMap(view, savedInstanceState);
        init(view);
        return view;
    }

    private void init(final View view) {
        ((App) getActivity().getApplication()).getComponent().inject(this);
        presenter.setView(this);
        ButterKnife.bind(this, view);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        bCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android 6.0, CALL_PHONE is granted at install time, so only newer versions
                // need the runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The call waits for the user's answer, which arrives in
                        // onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_PERMISSION);
                    } else {
                        callTheGym();
                    }
                } else {
                    callTheGym();
                }
            }
        });
        // The loading layout stays visible until updateData, or showToast after an error, hides
        // it.
        showLoadLayout();
        presenter.getContactUs();
    }

    private void setupMap(final View view, Bundle savedInstanceState) {
        mMapView = view.findViewById(R.id.mapView);
        // MapView needs onCreate with the saved state before use; onResume here starts it at once,
        // and later resumes come through the fragment's own onResume.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        try {
            // A failure here is only printed, and the rest of the screen keeps working.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoadLayout() {
        rlLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoadLayout() {
        rlLoad.setVisibility(View.GONE);
    }

    /**
     * Takes no arguments; everything the screen shows comes from the presenter's answer.
     */
    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public void updateData(final ContactUsResponse response) {
        // Hidden whatever the result; when getResult is false nothing else on the screen changes
        // and the map gets no marker.
        hideLoadLayout();
        if (response.getResult()) {
            /////////////////////////////////////////////////////////////////GoogleMap
            LatLng loc = new LatLng(
                    Double.parseDouble(response.getData().get(0).getLatitude()),
                    Double.parseDouble(response.getData().get(0).getLongitude()));
            final MarkerOptions marker = new MarkerOptions().position(loc)
                    .title(getContext().getResources().getString(R.string.app_name));
            final CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(loc).zoom(12).build();
            // The answer may come before the map is ready: the marker and camera go on once it is.
            mMapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    googleMap.addMarker(marker);
                    googleMap.animateCamera(CameraUpdateFactory
                            .newCameraPosition(cameraPosition));
                }
            });
            tvCity.setText(response.getData().get(0).getCityName());
            tvStreet.setText(response.getData().get(0).getStreetName());
            tvBuilding.setText(response.getData().get(0).getBuildingNum());
            tvphone.setText("0790000000");
            // The listener captures this response, so a later updateData replaces it with the
            // newer location.
            bOpenMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parsing and then joining normalises the numbers: latitude "1.50" and
                    // longitude "2.25" give google.navigation:q=1.5,2.25, which asks a navigation
                    // app for directions to that point.
                    Uri mapLocation = Uri.parse("google.navigation:q="
                            + Double.parseDouble(response.getData().get(0).getLatitude())
                            + "," + Double.parseDouble(response.getData().get(0).getLongitude()));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapLocation);
                    getContext().startActivity(mapIntent);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PHONE_PERMISSION) {
            // An empty result array means the request was cancelled; that case and a denial both
            // end here without a call.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callTheGym();
            }
        }
    }

    /**
     * The permission is checked by the callers, not here: the click handler on older versions or
     * when already granted, and onRequestPermissionsResult after a grant.
     */
    @SuppressLint("MissingPermission")
    private void callTheGym() {
        // ACTION_CALL places the call straight away without a dialer step, which is why CALL_PHONE
        // is needed.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + Config.GYM_NUMBER));
        startActivity(intent);
    }

    @Override
    public void showToast(String message) {
        // The presenter's network error ends the loading state too.
        hideLoadLayout();
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the MapView resumes with the fragment; the pause, destroy and low-memory
        // callbacks below follow the same rule.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // No answer reaches this fragment once it is gone.
        presenter.rxUnsubscribe();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
}
