/*
 * Shows a vehicle's type, brand, licence plate and picture, all taken from string extras of the
 * launching Intent. onCreate sets the layout, binds views and injects the ImageHandler, makes the
 * toolbar the action bar, then fills the views in bindCarDetails. The up button closes the screen
 * through onBackPressed.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;

import javax.inject.Inject;

/**
 * Activity used to show Car details
 */
public class ShowCarPictureActivity extends BaseActivity {

    /**
     * Prefix for the four extra keys, so each key is the simple class name plus its suffix, for
     * example "ShowCarPictureActivity" + "key_for_car_type".
     */
    public static final String KEY_PREFIX = ShowCarPictureActivity.class.getSimpleName();

    public static final String KEY_CAR_TYPE = KEY_PREFIX + "key_for_car_type";

    public static final String KEY_CAR_BRAND = KEY_PREFIX + "key_for_car_brand";

    public static final String KEY_CAR_LICENCE = KEY_PREFIX + "key_for_car_licence";

    /**
     * Extra holding the picture location as a string, which is passed unchanged to the
     * ImageHandler.
     */
    public static final String KEY_CAR_PICTURE = KEY_PREFIX + "key_for_car_picture";

    @BindView(R.id.activity_show_car__toolbar)
    public Toolbar toolbar;

    @BindView(R.id.show_car_activity__car_type)
    public TextView carType;

    @BindView(R.id.show_car_activity__car_brand)
    public TextView carBrand;

    @BindView(R.id.show_car_activity__licence)
    public TextView licence;

    @BindView(R.id.show_car_activity__picture)
    public ImageView picture;

    @Inject
    public ImageHandler imageHandler;

    public ActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__show_car_picture);
        // Views and the ImageHandler must be ready before the toolbar setup and bindCarDetails use
        // them.
        initInjection();
        // The toolbar title text is cleared before setSupportActionBar(toolbar) runs.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Guards bindCarDetails, which reads every value from the Intent. An Intent that lacks
        // some extra still gets here and yields null for that extra.
        if (getIntent() != null) {
            bindCarDetails();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // ------------------------------ Main menu options --------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initInjection() {
        this.activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        ButterKnife.bind(this);
        this.activityComponent.inject(this);
    }

    /**
     * Each getStringExtra returns null when its key is missing, so a partly filled Intent shows
     * blanks for the missing texts and passes a null path to showCarImage.
     */
    public final void bindCarDetails() {
        final Intent intent = getIntent();
        final String carVehicleType = intent.getStringExtra(KEY_CAR_TYPE);
        final String carVehicleBrand = intent.getStringExtra(KEY_CAR_BRAND);
        final String licencePlate = intent.getStringExtra(KEY_CAR_LICENCE);
        final String fullImagepath = intent.getStringExtra(KEY_CAR_PICTURE);
        carType.setText(carVehicleType);
        carBrand.setText(carVehicleBrand);
        licence.setText(licencePlate);
        // The activity is passed as context together with the target ImageView; how the image is
        // loaded is left to ImageHandler.
        imageHandler.showCarImage(this, fullImagepath, picture);
    }

    /**
     * Component used to provide dependency
     *
     * @return the activityComponent
     */
    @Override
    public ActivityComponent getComponent() {
        // Null until initInjection has run in onCreate.
        return this.activityComponent;
    }
}
