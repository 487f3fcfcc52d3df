/*
 * Shows one driver for the passenger to rate with stars and an optional comment, and sends the
 * rating through the injected RatingPresenter. onCreate binds the views, injects dependencies,
 * reads the driver id and vehicle trip id from the intent extras and asks the presenter to load
 * that driver. The presenter answers through the RatingView callbacks. bind fills the screen and
 * keeps the RatedDriverViewModel, which the rating bar and comment field then edit in place. After
 * bind, each rating or comment change re-enables or disables the finish button from hasBeenRated,
 * and pressing the button hands the same model back to the presenter.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.service.GetDriverPublicProfileStatusType;
import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatusType;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.message.SaveRatingMessage;
import fr.ixsator.fleetme.presentation.model.RatedDriverViewModel;
import fr.ixsator.fleetme.presentation.model.RatingViewModel;
import fr.ixsator.fleetme.presentation.presenter.RatingPresenter;
import fr.ixsator.fleetme.presentation.view.RatingView;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;
import fr.ixsator.fleetme.presentation.view.listener.DialogBoxRetryListener;
import fr.ixsator.fleetme.presentation.view.listener.DismissClickListener;

import javax.inject.Inject;

public class RatingActivity extends BaseActivity implements RatingView<RatingViewModel>, RatingBar.OnRatingBarChangeListener, TextWatcher {

    /**
     * Serves as the log tag and as the prefix of the extra keys below, which keeps those keys
     * distinct from other screens' extras.
     */
    public static final String TAG = "FLEETME " + RatingActivity.class.getSimpleName();

    /**
     * Callers put the ids under these keys, for example "FLEETME RatingActivityKEY_DRIVER_ID",
     * since getSimpleName gives "RatingActivity".
     */
    public static final String KEY_DRIVER_ID = TAG + "KEY_DRIVER_ID";
    public static final String KEY_VEHICLE_TRIP_ID = TAG + "KEY_VEHICLE_TRIP_ID";

    @BindView(R.id.rating_activity__toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rating_activity__headline)
    public TextView headlineTextView;

    @BindView(R.id.rating_activity__container)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.rating_activity__progressbar_layout)
    public RelativeLayout progressBarRelativeLayout;

    @BindView(R.id.rating_activity__avatar)
    public ImageView avatarImageView;

    @BindView(R.id.rating_activity__name)
    public TextView nameTextView;

    @BindView(R.id.rating_activity__rating_bar)
    public RatingBar ratingBar;

    @BindView(R.id.rating_activity__comments)
    public EditText commentsEditText;

    /**
     * ratedDriverViewModel is assigned only in bind, so this relies on the driver having
     * been shown first.
     */
    @OnClick(R.id.rating_activity__finish_button)
    public void onConfirmRating() {
        ratingPresenter.rateDriver(ratedDriverViewModel);
    }

    @Inject
    public RatingPresenter ratingPresenter;

    @Inject
    public FragmentPagerManagerFactory fragmentPagerManagerFactory;

    @Inject
    public ImageHandler imageHandler;

    @BindView(R.id.rating_activity__rating_container)
    public LinearLayout ratingContainer;

    @BindView(R.id.rating_activity__finish_button)
    public TextView finishButton;

    /**
     * Built in initInjection and handed out by getComponent.
     */
    public ActivityComponent activityComponent;
    /**
     * Set by bind from the presenter's view model. The rating bar and text watcher callbacks write
     * the user's input into it, and onConfirmRating sends it.
     */
    public RatedDriverViewModel ratedDriverViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.createLogger().info(TAG, "onCreate");

        setContentView(R.layout.activity__rating);

        // Must run before setupToolbar and before any presenter call, because the toolbar and the
        // presenter fields are only filled inside it.
        initInjection();
        setupToolbar();

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            String driverId = bundle.getString(KEY_DRIVER_ID);

            // A missing or empty driver id requests no load at all.
            if (driverId != null && !driverId.isEmpty()) {
                ratingPresenter.loadDriverToBeRated(driverId);
            }

            String vehicleTripId = bundle.getString(KEY_VEHICLE_TRIP_ID);

            // Only null is skipped here, so an empty trip id is still passed to the presenter.
            if (vehicleTripId != null) {
                ratingPresenter.setVehicleTripId(vehicleTripId);
            }
        }

        ratingPresenter.attachView(this);
        // Enters by sliding up over a held previous screen; onBackPressed and closeScreen leave
        // with the matching slide_out_down.
        overridePendingTransition(R.anim.slide_up_in, R.anim.hold);

    }

    private void initInjection() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        // ButterKnife.bind fills the @BindView fields and wires the finish button click; inject
        // then fills the @Inject fields.
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.createLogger().info(TAG, "onResume");
        ratingPresenter.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.createLogger().info(TAG, "onPause");
        ratingPresenter.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.createLogger().info(TAG, "onDestroy");
        ratingPresenter.detachView();
    }

    public final void setupToolbar() {
        // The close icon takes the place of the up arrow, and its clicks arrive in
        // onOptionsItemSelected as android.R.id.home.
        toolbar.setNavigationIcon(R.drawable.ic_close_light);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.rating_activity__title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar close icon leaves through closeScreen, which finishes with the same
        // slide-down animation as the back button.
        if (id == android.R.id.home) {
            closeScreen();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super finishes the activity, so the back button leaves
        // the same way as closeScreen.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    @Override
    public void bind(RatingViewModel viewModel) {
        // The loaded driver replaces the progress layout with the rating content.
        progressBarRelativeLayout.setVisibility(View.GONE);
        ratingContainer.setVisibility(View.VISIBLE);

        ratedDriverViewModel = viewModel.getRatedDriverViewModel();

        imageHandler.showAvatar(this, ratedDriverViewModel.getAvatarUrl(), avatarImageView);

        // For example, "Ana" and "Lee" give "Ana Lee". A null part appears as "null", because
        // string concatenation writes it that way.
        String driverFullName = ratedDriverViewModel.getFirstName() + " " + ratedDriverViewModel.getLastName();
        nameTextView.setText(driverFullName);
        // On the first bind the rating is set before the listener is attached, so this
        // programmatic value does not reach onRatingChanged.
        ratingBar.setRating(ratedDriverViewModel.getRating());
        ratingBar.setOnRatingBarChangeListener(this);

        // The text is set before the watcher is added, so filling the saved comment does not
        // trigger onTextChanged on the first bind.
        commentsEditText.setText(ratedDriverViewModel.getComment());
        commentsEditText.addTextChangedListener(this);

        finishButton.setEnabled(ratedDriverViewModel.hasBeenRated());
    }

    @Override
    public void closeScreen() {
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    @Override
    public void dismissProgressDialog() {

        // dialog is the BaseActivity field that showDialog fills, for example from showLoading
        // here. Nothing happens if no dialog was shown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showDriverLoadError(GetDriverPublicProfileStatusType getDriverPublicProfileStatusType) {
        // Whatever the status type, the load error shows a retry snackbar that calls back into the
        // presenter, and the progress layout is hidden.
        alertFactory.createRetrySnackbar(coordinatorLayout, ratingPresenter, AlertType.INFO_DISMISSABLE).show();
        progressBarRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        showDialog(this, getString(R.string.rating_activity__post_rating_dialog_title)
                , getString(R.string.rating_activity__post_rating_dialog_message)
                , DialogBoxType.PROGRESS_NOT_DISMISSIBLE_NO_BUTTON);
    }

    @Override
    public void showSaveStatus(SaveDriverRatingStatusType statusType) {
        Dialog dialog;
        DialogBoxRetryListener retryListener = clickListenerFactory.createDialogBoxRetryListener(ratingPresenter);
        DismissClickListener dismissClickListener = clickListenerFactory.createDismissListener();

        // Network and unknown errors get a retry/cancel dialog that retries through the presenter.
        // Any other status code is mapped by SaveRatingMessage.fromHttpStatus to a title and
        // message in a dismissable dialog with no positive listener.
        if (statusType == SaveDriverRatingStatusType.NETWORK_ERROR ||
                statusType == SaveDriverRatingStatusType.UNKNOWN_ERROR) {
            dialog = dialogBoxFactory.createRetryCancelDialog(this, DialogBoxType.OK_CANCEL_NOT_DISMISSIBLE, retryListener, dismissClickListener);
        } else {
            SaveRatingMessage message = SaveRatingMessage.fromHttpStatus(statusType.getCode());
            dialog = dialogBoxFactory.createPermissionDialog(this, getString(message.getTitleRes()),
                    getString(message.getMessageRes()),
                    DialogBoxType.OK_CANCEL_DISMISSIBLE,
                    null,
                    dismissClickListener);
        }

        dialog.show();
    }

    @Override
    public void showRatingSavedMessage() {
        Toast.makeText(this, R.string.rating_activity__save_rating_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        // Only a user-made rating above zero is stored. A programmatic change or a zero rating
        // leaves the model untouched, but the finish button state is recomputed either way.
        if (fromUser) {

            if (rating > 0) {
                ratedDriverViewModel.setRating(rating);
            }
        }

        finishButton.setEnabled(ratedDriverViewModel.hasBeenRated());
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s != null) {
            // The comment is stored trimmed, so typing "  great  " saves "great".
            ratedDriverViewModel.setComment(s.toString().trim());
        }

        // Recomputed on every edit, even when s is null and the model is not changed.
        finishButton.setEnabled(ratedDriverViewModel.hasBeenRated());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
