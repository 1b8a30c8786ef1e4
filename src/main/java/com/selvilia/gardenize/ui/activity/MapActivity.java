package com.selvilia.gardenize.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityMapBinding;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.MapViewModel;
import com.sydalio.android.$InternalALPlugin;

/**
 * A garden's location on a map. Shown as it is, or (when editable) a tap places the marker and
 * continue hands its latitude and longitude back to the caller.
 */
public class MapActivity extends BaseMVVMActivity<ActivityMapBinding, MapViewModel> implements MapViewModel.Listener, OnMapReadyCallback {

    private static final String EXTRA_MY_LOCATION = "EXTRA_MY_LOCATION";
    private static final String EXTRA_EDITABLE = "EXTRA_EDITABLE";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_LATITUDE = "EXTRA_LATITUDE";
    private static final String EXTRA_LONGITUDE = "EXTRA_LONGITUDE";
    private static final String EXTRA_FIND_LOCATION = "EXTRA_FIND_LOCATION";

    private GoogleMap map;
    private Marker marker;
    private LatLng position;

    public static Intent getMapIntent(boolean isMyLocation, boolean isEditable, String title, double latitude, double longitude, boolean findLocation) {
        return new Intent(GardenizeApplication.getContext(), MapActivity.class)
                .putExtra(EXTRA_MY_LOCATION, isMyLocation)
                .putExtra(EXTRA_EDITABLE, isEditable)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_LATITUDE, latitude)
                .putExtra(EXTRA_LONGITUDE, longitude)
                .putExtra(EXTRA_FIND_LOCATION, findLocation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolBar.toolbar);
        setDisplayHomeAsUpEnabled(true);
        setTitle($InternalALPlugin.getStringNoDefaultValue(this, getIntent().getBooleanExtra(EXTRA_MY_LOCATION, false)
                ? R.string.map_my_location : R.string.map_gardenizer_location));
        double latitude = getIntent().getDoubleExtra(EXTRA_LATITUDE, 0);
        double longitude = getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0);
        if (latitude != 0 || longitude != 0) position = new LatLng(latitude, longitude);
        viewModel.findLocationVisibility.set(getIntent().getBooleanExtra(EXTRA_FIND_LOCATION, false));
        binding.relativeContinue.setVisibility(isEditable() ? View.VISIBLE : View.GONE);
        binding.btnContinue.setVisibility(isEditable() ? View.VISIBLE : View.GONE);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) mapFragment.getMapAsync(this);
    }

    private boolean isEditable() {
        return getIntent().getBooleanExtra(EXTRA_EDITABLE, false);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        if (isEditable()) map.setOnMapClickListener(this::placeMarker);
        if (position != null) placeMarker(position);
    }

    private void placeMarker(LatLng latLng) {
        position = latLng;
        if (map == null) return;
        if (marker != null) marker.remove();
        marker = map.addMarker(new MarkerOptions().position(latLng).title(getIntent().getStringExtra(EXTRA_TITLE)));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
    }

    /**
     * Puts the marker at the device's last known position, when the app may read it.
     */
    @Override
    public void onSearchLocationClick() {
        viewModel.searchingLocation.set(true);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            showMessage(R.string.location_not_set);
        }
        viewModel.searchingLocation.set(false);
        if (location != null) placeMarker(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void onSaveLocationClick() {
        if (position == null) {
            showMessage(R.string.location_not_set);
            return;
        }
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("latitude", position.latitude)
                .putExtra("longitude", position.longitude));
        finish();
    }

    @Override
    public void onMapModeClick(boolean isSatelliteMode) {
        if (map != null) map.setMapType(isSatelliteMode ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public MapViewModel provideViewModel() {
        return new MapViewModel(this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
