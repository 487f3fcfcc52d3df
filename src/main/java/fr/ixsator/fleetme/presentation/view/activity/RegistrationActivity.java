/*
 * Runs the passenger sign-up flow as pages of a NonSwipeableViewPager, so pages change only
 * through code: goToPage moves the pager and sets the toolbar title from
 * RegistrationFragmentMessage. RegistationPresenter drives the screen through the
 * RegisterActivityView callbacks, which switch pages, show snackbars and progress dialogs, and
 * forward network results to whichever CGU or privacy-policy fragment is current. Avatar picking
 * spans several callbacks. navigateToImagePicker records the target file and opens the picker,
 * onActivityResult passes the chosen Uri to the presenter, and showSelectedAvatar rebuilds the
 * pages with the resulting path. The page position, the avatar uri and the RegisterViewModel
 * copied from the presenter in onPause are saved and restored when the activity is recreated.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;
import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatusType;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.message.RegistrationFragmentMessage;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.RegisterActivityView;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;
import fr.ixsator.fleetme.presentation.view.adapter.RegistrationFragmentAdapter;
import fr.ixsator.fleetme.presentation.view.custom.NonSwipeableViewPager;
import fr.ixsator.fleetme.presentation.view.fragment.CGUFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PrivacyPolicyFragment;

import java.io.File;

import javax.inject.Inject;

public class RegistrationActivity extends BaseActivity implements RegisterActivityView<NetworkInfoViewModel>,
        HasComponent<ActivityComponent> {

    /**
     * Prefix of the saved-state keys, for example "RegistrationActivityREGISTRATION_POSITION".
     */
    public static final String TAG = "RegistrationActivity";
    public static final String KEY_REGISTRATION_POSITION = TAG + "REGISTRATION_POSITION";
    public static final String KEY_AVATAR_URI = TAG + "REGISTRATION_AVATAR_URI";
    public static final String KEY_REGISTER_VIEW_MODEL = TAG + "REGISTER_VIEW_MODEL";

    @BindView(R.id.registration__viewpager)
    public NonSwipeableViewPager nonSwipeableViewPager;
    public ActivityComponent activityComponent;
    @Inject
    public RegistationPresenter registationPresenter;
    @BindView(R.id.registration_activity__toolbar)
    public Toolbar toolbar;
    @BindView(R.id.registration_activity__coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @Inject
    public FragmentPagerManagerFactory fragmentPagerManagerFactory;

    @Inject
    public BitmapManager bitmapManager;

    @Inject
    public UserPreferences userPreferences;

    @Inject
    public ImageHandler imageHandler;

    /**
     * Replaced whenever the pages are rebuilt. showPageContent, bind and showNetworkError ask it
     * for the current fragment.
     */
    public RegistrationFragmentAdapter fragmentPagerAdapter;
    /**
     * Assigned only in onPause from the presenter. It is saved in onSaveInstanceState and reused
     * by restoreViewModelPage; restoreState reads the saved model into a local variable and leaves
     * this field unset.
     */
    public RegisterViewModel registerViewModel;
    /**
     * It starts as Uri.EMPTY so onSaveInstanceState can always call toString. navigateToImagePicker replaces
     * it with the file handed to the picture picker.
     */
    public Uri avatarUri = Uri.EMPTY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity__registration);

        initInjection();

        // The presenter is attached before the toolbar and pages are set up, so it is already
        // linked when the first page appears.
        registationPresenter.attachView(this);

        setupToolbar();

        // A recreated activity rebuilds its pages from the bundle; a fresh start shows the blank
        // first page.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            initFirstPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registationPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        registationPresenter.pause();
        // Copying the model here keeps the field current for onSaveInstanceState and
        // restoreViewModelPage.
        this.registerViewModel = registationPresenter.getRegisterViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registationPresenter.detachView();
    }

    /**
     * When user selects 'HOME' button of action bar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar up button behaves like back, so it also steps through the pages.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_REGISTRATION_POSITION, nonSwipeableViewPager.getCurrentItem());
        outState.putString(KEY_AVATAR_URI, avatarUri.toString());
        // This is null if the activity has not yet gone through onPause.
        outState.putParcelable(KEY_REGISTER_VIEW_MODEL, registerViewModel);
    }

    @Override
    public void onBackPressed() {
        int currentPage = nonSwipeableViewPager.getCurrentItem();

        // The information and six commandments pages leave through the navigator instead of
        // stepping back
        if (currentPage == RegistrationFragmentMessage.INFORMATIONS.getCode()
                || currentPage == RegistrationFragmentMessage.SIX_COMMANDEMENTS.getCode()) {
            navigator.navigateBack(this);
        } else {
            // On page 0, goToPreviousPage does nothing.
            goToPreviousPage();
        }
    }

    @Override
    public void onActivityResult(
            final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes come from integer resources, so the gallery code must match the one passed
        // to openPicturePicker in navigateToImagePicker.
        int selectedImageRequestCode =
                getResources().getInteger(R.integer.register_activity__select_picture_from_gallery);

        int registrationErrorRequestCode =
                getResources().getInteger(R.integer.register_activity__registration_error);

        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == selectedImageRequestCode) {
                Uri tempUri = getPictureUri(data);

                if (tempUri != null) {
                    registationPresenter.retrieveAndUpdatePicture(tempUri);
                } else {
                    // showImageStatus(null) shows the generic pick-image error snackbar.
                    showImageStatus(null);
                }

            } else if (requestCode == registrationErrorRequestCode) {
                // The registration error request only shows an undismissable snackbar with an OK
                // action.
                alertFactory.createSnackbarWithOkAction(coordinatorLayout,
                        R.string.register_activity__error_text,
                        Snackbar.LENGTH_LONG,
                        AlertType.INFO_UNDISMISSABLE,
                        clickListenerFactory.createSnackBarOkDismissListener()).show();
            }
        }
    }

    public Uri getPictureUri(Intent data) {

        // Without returned data, or after a camera capture, the picture is at avatarUri
        boolean isCamera = data == null
                || data.getData() == null
                || (data.getAction() != null
                && data.getAction().equals(MediaStore.ACTION_IMAGE_CAPTURE));

        return isCamera ? avatarUri : data.getData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the storage-and-camera request is handled, and avatar selection starts only if
        // arePermissionsGranted reports the permissions as granted.
        if (requestCode == PermissionType.STORAGE_AND_CAMERA.getRequestCode()) {
            if (arePermissionsGranted()) {
                registationPresenter.prepareAvatarSelection();
            }
        }
    }

    /**
     * Method to restore the state of activity
     *
     * @param savedInstanceState Bundle containing the activity's state
     */
    public void restoreState(final Bundle savedInstanceState) {
        // A null bundle leaves the activity unchanged.
        if (savedInstanceState != null) {
            RegisterViewModel registerViewModel = savedInstanceState.getParcelable(KEY_REGISTER_VIEW_MODEL);
            int position = savedInstanceState.getInt(KEY_REGISTRATION_POSITION);

            Uri uri = Uri.parse(savedInstanceState.getString(KEY_AVATAR_URI));
            this.avatarUri = uri;
            // The pages are rebuilt from the saved model with an empty avatar path, so a picked
            // picture is not passed to the adapter here, unlike in showSelectedAvatar.
            this.fragmentPagerAdapter = fragmentPagerManagerFactory.createRegistrationAdapter("", registerViewModel);
            nonSwipeableViewPager.setAdapter(fragmentPagerAdapter);
            // The saved page is restored without animation, while goToPage scrolls smoothly.
            nonSwipeableViewPager.setCurrentItem(position);

            // The toolbar title follows the restored page, as it does in goToPage.
            RegistrationFragmentMessage message = RegistrationFragmentMessage.fromCode(position);
            toolbar.setTitle(message.getMessageRes());
        }
    }

    private void initInjection() {
        this.activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    public final void initFirstPage() {
        // An empty avatar path with EMPTY_MODEL gives a blank first page. showSelectedAvatar
        // later rebuilds the adapter with the picked picture's path.
        this.fragmentPagerAdapter = fragmentPagerManagerFactory.createRegistrationAdapter("", RegistrationFragmentAdapter.EMPTY_MODEL);
        nonSwipeableViewPager.setAdapter(fragmentPagerAdapter);
    }

    /**
     * Rebuilds the pages from the model last copied in onPause, with an empty avatar path.
     * showImageStatus uses it after an out-of-memory image error.
     */
    public final void restoreViewModelPage() {
        this.fragmentPagerAdapter = fragmentPagerManagerFactory.createRegistrationAdapter("", registerViewModel);
        nonSwipeableViewPager.setAdapter(fragmentPagerAdapter);
    }

    public final void goToPage(int pageInt) {
        // This scrolls smoothly to the page, and the code must also be one that
        // RegistrationFragmentMessage.fromCode recognises for the title.
        nonSwipeableViewPager.setCurrentItem(pageInt, true);

        RegistrationFragmentMessage message = RegistrationFragmentMessage.fromCode(pageInt);
        toolbar.setTitle(message.getMessageRes());
    }

    public final void goToPreviousPage() {
        // From page 2 the target is 1. From page 0 it is -1, so nothing happens.
        int previousPage = nonSwipeableViewPager.getCurrentItem() - 1;

        if (previousPage < 0) {
            return;
        }

        goToPage(previousPage);
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.register_activity_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public void navigateToConfirmNumber() {
        navigator.navigateToConfirmNumberActivity(RegistrationActivity.this, false);
    }

    @Override
    public void showLoading() {
        // The up arrow is hidden while the six commandments page is shown, and back from that page
        // leaves through the navigator.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        goToPage(RegistrationFragmentMessage.SIX_COMMANDEMENTS.getCode());
    }

    @Override
    public void hideLoading() {
        // Ending loading moves on to the privacy policy page.
        goToPage(RegistrationFragmentMessage.PRIVACY_POLICY.getCode());
    }

    @Override
    public void showPageContent() {
        // Only CGUFragment and PrivacyPolicyFragment pages react. Any other current fragment
        // ignores the call, here and in bind and showNetworkError.
        Fragment currentFragment = fragmentPagerAdapter.getCurrentFragment();

        if (currentFragment instanceof CGUFragment) {
            CGUFragment cguFragment = (CGUFragment) currentFragment;
            cguFragment.showContent();
        } else if (currentFragment instanceof PrivacyPolicyFragment) {
            PrivacyPolicyFragment fragment = (PrivacyPolicyFragment) currentFragment;
            fragment.showContent();
        }
    }

    @Override
    public void showSelectedAvatar(String avatarPath, RegisterViewModel registerViewModel) {
        // A null avatar path keeps the current pages and shows the generic pick-image error.
        if (avatarPath != null) {
            this.fragmentPagerAdapter = fragmentPagerManagerFactory.createRegistrationAdapter(avatarPath, registerViewModel);
            nonSwipeableViewPager.setAdapter(fragmentPagerAdapter);
        } else {
            showImageStatus(null);
        }
    }

    @Override
    public void showNoPictureError() {
        int message = R.string.register_activity__no_picture;
        alertFactory.createSnackbar(coordinatorLayout,
                message,
                Snackbar.LENGTH_LONG,
                AlertType.INFO_DISMISSABLE).show();
    }

    @Override
    public void bind(NetworkInfoViewModel result) {
        Fragment currentFragment = fragmentPagerAdapter.getCurrentFragment();

        if (currentFragment instanceof CGUFragment) {
            CGUFragment cguFragment = (CGUFragment) currentFragment;
            cguFragment.showNetworkInfo(result);
        } else if (currentFragment instanceof PrivacyPolicyFragment) {
            PrivacyPolicyFragment fragment = (PrivacyPolicyFragment) currentFragment;
            fragment.loadPrivacyPolicy(result);
        }
    }

    @Override
    public void showNetworkError() {
        Fragment currentFragment = fragmentPagerAdapter.getCurrentFragment();

        if (currentFragment instanceof CGUFragment) {
            CGUFragment cguFragment = (CGUFragment) currentFragment;
            cguFragment.showNetworkError();
        } else if (currentFragment instanceof PrivacyPolicyFragment) {
            PrivacyPolicyFragment fragment = (PrivacyPolicyFragment) currentFragment;
            fragment.showNetworkError();
        }
    }

    @Override
    public void navigateToCgu() {
        goToPage(RegistrationFragmentMessage.CGU.getCode());
    }

    @Override
    public void showMessage(int msgRes) {
        alertFactory.createSnackbar(coordinatorLayout, msgRes, Snackbar.LENGTH_LONG, AlertType.INFO_DISMISSABLE).show();
    }

    @Override
    public void navigateToImagePicker(File imageFile) {

        // A null file leaves avatarUri unchanged, so a later camera result falls back to the
        // earlier uri.
        if (imageFile != null) {
            this.avatarUri = Uri.fromFile(imageFile);
        }

        // The request code comes from the same integer resource that onActivityResult compares
        // against.
        navigator.navigateToImagePicker(RegistrationActivity.this,
                imageFile,
                getResources().getInteger(R.integer.register_activity__select_picture_from_gallery));
    }

    @Override
    public void showImageStatus(WriteImageToTempFileStatus writeImageToTempFileStatus) {

        // An out-of-memory status shows the large-image message and rebuilds the pages from
        // registerViewModel. A null status or any other status shows the generic message and keeps
        // the current pages.
        if (writeImageToTempFileStatus != null && writeImageToTempFileStatus.getType() == WriteImageToTempFileStatusType.OUT_OF_MEMORY_ERROR) {
            alertFactory.createSnackbar(coordinatorLayout,
                    R.string.update_info_activity__error_large_pick_image,
                    Snackbar.LENGTH_LONG,
                    AlertType.INFO_DISMISSABLE).show();

            restoreViewModelPage();

        } else {
            alertFactory.createSnackbar(coordinatorLayout,
                    R.string.update_info_activity__error_pick_image,
                    Snackbar.LENGTH_LONG,
                    AlertType.INFO_DISMISSABLE).show();
        }
    }

    @Override
    public void showNotOfLegalAgeError() {
        int message = R.string.register_activity__not_major;

        alertFactory.createSnackbar(coordinatorLayout,
                message,
                Snackbar.LENGTH_LONG,
                AlertType.INFO_DISMISSABLE).show();
    }

    @Override
    public void showRegistrationProgress() {
        // This progress dialog is stored in BaseActivity's dialog field, and
        // hideRegistrationProgress dismisses it.
        showDialog(this,
                getString(R.string.register_activity__dialog_title),
                getString(R.string.register_activity__dialog_body),
                DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
    }

    @Override
    public void showDifferentPasswordError() {
        int message = R.string.login_activity__error_password_different;

        alertFactory.createSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG, AlertType.INFO_DISMISSABLE).show();
    }

    @Override
    public void hideRegistrationProgress() {
        // This reads the BaseActivity dialog field that showDialog filled; nothing is dismissed if
        // no dialog was shown.
        Dialog dialog = this.dialog;

        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
