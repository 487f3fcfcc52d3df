/*
 * Edits a passenger's profile: onCreate reads a parcelable view model from the launch intent, or
 * restores saved state, and fills the form. Each edit then re-runs afterTextChanged, which enables
 * the validate button only when the presenter reports changes and the form validation controller
 * returns NO_ERROR. Choosing an avatar runs from a click, to a permission check, to the
 * presenter's createPictureFile, to navigateToImagePicker (which records the camera file in
 * imageUri), to onActivityResult, to selectPicture on the presenter, and finally to showAvatar.
 * The presenter is attached with setView in onCreate, driven by onPause and onResume, and detached
 * in onDestroy.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;
import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatusType;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.controller.SubscriptionIdInputFilter;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.message.UpdateInfoMessage;
import fr.ixsator.fleetme.presentation.model.UpdateInfoViewModel;
import fr.ixsator.fleetme.presentation.presenter.UpdateInfoPresenter;
import fr.ixsator.fleetme.presentation.view.UpdateInfoView;
import fr.ixsator.fleetme.presentation.view.listener.SnackBarOkDismissClickListener;

import java.io.File;

import javax.inject.Inject;

/**
 * UpdateInfoActivity displays the update info page of the application. 
 * It allows to a user to update his personal infos.
 */

public class UpdateInfoActivity extends BaseActivity implements UpdateInfoView<UpdateInfoViewModel>,
        HasComponent<ActivityComponent>, TextWatcher{

    /**
     * Prefix of the intent extra and instance state keys.
     */
    public static final String KEY_PREFIX         = "FLEETME " + UpdateInfoActivity.class.getSimpleName();

    /**
     * Each key is KEY_PREFIX followed directly by its suffix, with no separator, e.g. "FLEETME
     * UpdateInfoActivityPASSENGER_ENTITY_EXTRA". The extra key is read in onCreate, and the rest
     * are used by onSaveInstanceState and populateFields. No key exists for the promo code field,
     * so its text is neither saved nor restored.
     */
    public static final String PASSENGER_ENTITY_EXTRA_KEY      = KEY_PREFIX + "PASSENGER_ENTITY_EXTRA";
    public static final String DISPLAY_PASSENGER_PICTURE_KEY   = KEY_PREFIX + "DISPLAY_PASSENGER_PICTURE";
    public static final String PASSENGER_FIRST_NAME_KEY        = KEY_PREFIX + "PASSENGER_FIRST_NAME";
    public static final String PASSENGER_LAST_NAME_KEY         = KEY_PREFIX + "PASSENGER_LAST_NAME";
    public static final String PASSENGER_DATE_OF_BIRTH_DAY_KEY = KEY_PREFIX + "PASSENGER_DATE_OF_BIRTH_DAY";
    public static final String PASSENGER_DATE_OF_BIRTH_MONTH_KEY =  KEY_PREFIX + "PASSENGER_DATE_OF_BIRTH_MONTH";
    public static final String PASSENGER_DATE_OF_BIRTH_YEAR_KEY   = KEY_PREFIX + "PASSENGER_DATE_OF_BIRTH_YEAR";
    public static final String PASSENGER_PHONE_NUMBER_KEY      = KEY_PREFIX + "PASSENGER_PHONE_NUMBER";
    public static final String PASSENGER_SUBSCRIPTION_ID_KEY      = KEY_PREFIX + "PASSENGER_SUBSCRIPTION_ID";
    public static final String PASSENGER_EMAIL_KEY             = KEY_PREFIX + "PASSENGER_EMAIL";
    public static final String PASSENGER_BIOGRAPHY_KEY         = KEY_PREFIX + "PASSENGER_BIOGRAPHY";
    public static final String CAMERA_IMAGE_FILE_URI_KEY       = KEY_PREFIX + "CAMERA_IMAGE_FILE_URI";

    /**
     * Filled by mActivityComponent.inject in injectDependencies, so it is null until onCreate has
     * run that step.
     */
    @Inject
    public UpdateInfoPresenter updateInfoPresenter;

    @BindView(R.id.update_info_activity__avatar)                
    public ImageView   passengerPicture;
    @BindView(R.id.update_info_activity__avatar_text)           
    public TextView    passengerPictureAction;

    @BindView(R.id.update_info_activity__toolbar)               
    public Toolbar     toolbar;
    @BindView(R.id.update_info_activity__validate)              
    public TextView    validation;
    @BindView(R.id.update_info_activity__coordinator_layout)    
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.update_info_activity__firstname)             
    public EditText    firstnameEditText;
    @BindView(R.id.update_info_activity__lastname)              
    public EditText    lastnameEditText;
    @BindView(R.id.update_info_activity__birthday_day)                 
    public EditText   dayBirthdayEditText;
    @BindView(R.id.update_info_activity__birthday_month)           
    public EditText   monthBirthdayEditText;
    @BindView(R.id.update_info_activity__birthday_year)            
    public EditText   yearBirthdayEditText;
    @BindView(R.id.update_info_activity__email)                 
    public EditText    emailEditText;
    @BindView(R.id.update_info_activity__phone)                 
    public EditText    phoneEditText;
    @BindView(R.id.update_info_activity__card_number)                 
    public EditText    subscriptionIdEditText;
    @BindView(R.id.update_info_activity__promotional_code)                 
    public EditText    promoCodeEditText;
    @BindView(R.id.update_info_activity__biography)             
    public EditText    biographyEditText;

    @Inject
    public BitmapManager bitmapManager;
    @Inject 
    public FormValidationController formValidationController;  
    @Inject
    public ImageHandler imageHandler;


    /**
     * Built in injectDependencies and returned by getComponent.
     */
    public ActivityComponent mActivityComponent; 
    /**
     * Path of an avatar chosen and decoded in this session. It stays empty until showAvatar
     * succeeds or saved state restores it, and it is passed to hasChanges and submit.
     */
    public String            avatarPath = "";      
    /**
     * Starts as Uri.EMPTY rather than null, so imageUri.toString() in onSaveInstanceState always
     * has a value. It holds the camera target file set in navigateToImagePicker.
     */
    public Uri imageUri = Uri.EMPTY;
    /**
     * Passed to validateUpdateInfo for the date-of-birth checks.
     */
    @Inject 
    public DateTimeManager dateTimeManager;   

    /**
     * Initialize UI of the update info page
     *
     * @param savedInstanceState The saved instance
     */
    @Override
    public void onCreate (Bundle savedInstanceState){
        // setContentView must come before injectDependencies, because ButterKnife.bind looks up
        // views in the inflated layout.
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity__update_info);
        injectDependencies ();
        // Attaches the view before the model is handed over, so presenter callbacks can reach this
        // activity.
        updateInfoPresenter.setView (this);
        setupToolbar ();

        Bundle extras = getIntent ().getExtras ();
        // The launching intent must carry extras; getExtras returns null otherwise and this line
        // would throw.
        UpdateInfoViewModel model = extras.getParcelable (PASSENGER_ENTITY_EXTRA_KEY);
        updateInfoPresenter.setViewModel (model);
        // Runs before the text watchers are registered, so the setText calls in populateFields do
        // not trigger afterTextChanged or the focus jumps in onTextChanged.
        populateFields (savedInstanceState, model);
        overridePendingTransition (R.anim.slide_up_in, R.anim.hold);

        // Both fields are forced visible here, whatever the layout declares.
        subscriptionIdEditText.setVisibility(View.VISIBLE);
        promoCodeEditText.setVisibility(View.VISIBLE);

        // Registered last, so validation first runs on the user's first edit and the validate
        // button keeps its layout state until then.
        registerTextWatchers ();
    }

    /**
     * Saves the form fields, the avatar path and the camera image uri.
     */
    @Override
    public void onSaveInstanceState (Bundle outState){
        outState.putString (DISPLAY_PASSENGER_PICTURE_KEY,   avatarPath);
        outState.putString (PASSENGER_FIRST_NAME_KEY,        firstnameEditText.getText ().toString ());
        outState.putString (PASSENGER_LAST_NAME_KEY,         lastnameEditText.getText ().toString ());
        outState.putString (PASSENGER_DATE_OF_BIRTH_DAY_KEY,   dayBirthdayEditText.getText ().toString());
        outState.putString (PASSENGER_DATE_OF_BIRTH_MONTH_KEY, monthBirthdayEditText.getText ().toString());
        outState.putString (PASSENGER_DATE_OF_BIRTH_YEAR_KEY,  yearBirthdayEditText.getText ().toString());
        outState.putString (PASSENGER_EMAIL_KEY,             emailEditText.getText ().toString ());
        outState.putString (PASSENGER_PHONE_NUMBER_KEY,      phoneEditText.getText ().toString ());
        // Saved so that, if the activity is recreated while the camera is open, resolveImageUri
        // can still return the target file after restore.
        outState.putString (CAMERA_IMAGE_FILE_URI_KEY,       imageUri.toString ());
        outState.putString (PASSENGER_SUBSCRIPTION_ID_KEY,      subscriptionIdEditText.getText ().toString ());
        outState.putString (PASSENGER_BIOGRAPHY_KEY,         biographyEditText.getText ().toString ());
        super.onSaveInstanceState (outState);
    }


    /**
     * Handles only the picture-picker request; any other request code passes through to super
     * only.
     */
    @Override
    public void onActivityResult (int requestCode, int resultCode, final Intent data){
        super.onActivityResult (requestCode, resultCode, data);

        // The request code must equal the one passed to navigateToImagePicker in navigateToImagePicker, or
        // results are ignored.
        if(requestCode == getResources().getInteger (R.integer.update_info_activity__select_picture_from_gallery)){

            // A cancelled pick returns without any message.
            if (resultCode != Activity.RESULT_OK){
                return;
            }

            // This local shadows the imageUri field; resolveImageUri returns that field when the
            // result came from the camera.
            Uri imageUri = resolveImageUri (data);

            if(imageUri != null){
                updateInfoPresenter.selectPicture (imageUri);
            } else {
                // A null uri shows the generic pick-image error, because showImageStatus treats
                // null like any status other than out-of-memory.
                showImageStatus (null);
            }
        }
    }

    /**
     * Required by TextWatcher; validation happens only after the text has changed.
     */
    @Override
    public void beforeTextChanged (CharSequence s, int start, int count, int after){
    }

    /**
     * Enable the validate button if the form has changes and no error. Otherwise, set error field to display error. 
     */
    @Override
    public void afterTextChanged (Editable s){

        // Runs after an edit to any of the ten watched fields and re-reads every field, not only
        // the one that changed.
        String firstname      = firstnameEditText.getText          ().toString ().trim ();
        String lastname       = lastnameEditText.getText           ().toString ().trim ();
        
        int    day            = 0;
        int    month          = 0;
        int    year           = 0;
        
        // Any parse failure leaves all three parts at 0. For "12", "", "1990", month throws, so
        // year is never assigned and stays 0, and the catch resets day. The result is (0,0,0),
        // which the validator then reports as a birth-date error.
        try{
            day        = Integer.parseInt (dayBirthdayEditText.getText           ().toString ().trim ());
            month      = Integer.parseInt (monthBirthdayEditText.getText         ().toString ().trim ());
            year       = Integer.parseInt (yearBirthdayEditText.getText          ().toString ().trim ());
        }catch (NumberFormatException ex){
            day        = 0;
            month      = 0;
        }

        String email          = emailEditText.getText              ().toString ().trim ();
        String phone          = phoneEditText.getText              ().toString ().trim ();
        String subscriptionId    = subscriptionIdEditText.getText           ().toString ().trim ();
        String promoCode        = promoCodeEditText.getText           ().toString ().trim ();
        String biography      = biographyEditText.getText          ().toString ().trim ();
        boolean isFormValid   = false;

        // Overwrites the initial false. The avatar path counts as a change only when showAvatar or
        // saved state has set it.
        isFormValid = updateInfoPresenter.hasChanges (firstname,
               lastname,
               day,
               month,
               year,
          phone, 
               email, 
               avatarPath, 
               subscriptionId, 
               promoCode, 
               biography);

        // A single UpdateInfoMessage comes back, so at most one field shows an error per edit.
        UpdateInfoMessage formState = formValidationController.validateUpdateInfo(firstname,
           lastname,
           day,
           month,
           year,
          phone,
           email,
           subscriptionId, dateTimeManager);
        
        // The button needs both a change and a clean form; an unchanged but valid form leaves it
        // disabled.
        isFormValid = isFormValid && formState == UpdateInfoMessage.NO_ERROR; 

        // showFieldError also requests focus, so an error on another field moves the cursor there
        // while the user types. The birth-date cases call setError on the day field directly and
        // leave focus where it is.
        if(!(formState == UpdateInfoMessage.NO_ERROR)){
            switch (formState){
                case FIRSTNAME_EMPTY:
                    showFieldError (firstnameEditText, this.getString (formState.getMessageRes ()));
                    break;
                case LASTNAME_EMPTY:
                    showFieldError (lastnameEditText, this.getString (formState.getMessageRes ()));
                    break;
                case MONTHBIRTH_EMPTY:
                case DAYBIRTH_EMPTY:
                case YEARBIRTH_EMPTY:
                case NOT_OF_LEGAL_AGE:
                case DATE_DONT_EXIST:
                    dayBirthdayEditText.setError (this.getString (formState.getMessageRes ()));
                    break;
                case EMAIL_EMPTY:
                case EMAIL_SPELL:
                    showFieldError (emailEditText, this.getString (formState.getMessageRes()));
                    break;
                case PHONE_ERROR:
                case PHONE_EMPTY:
                    showFieldError (phoneEditText, this.getString (formState.getMessageRes()));
                    break;
                case NOT_CORRECT_PHONE_NUMBER:
                    showFieldError (phoneEditText, this.getString (formState.getMessageRes()));
                    break;
            case    INVALID_SUBSCRIPTION_ID:
              showFieldError(subscriptionIdEditText,this.getString(formState.getMessageRes()));
                default:
                    break;
            }
            
        }

        // The state set here lasts until the next edit; showAvatar can enable the button in
        // between without validating.
        validation.setEnabled (isFormValid);

    }

    /**
     * Treats the result as a camera capture when there is no intent, no data uri, or the action is
     * ACTION_IMAGE_CAPTURE, and then returns the field set in navigateToImagePicker. Otherwise it
     * returns the gallery's data uri. If no file was ever recorded, this returns Uri.EMPTY, which
     * is not null, so onActivityResult forwards it to selectPicture.
     */
    public Uri resolveImageUri (Intent data){
        boolean isCamera = (data == null || data.getData () == null) || (data.getAction () != null && data.getAction ().equals (MediaStore.ACTION_IMAGE_CAPTURE));
        return isCamera ? imageUri : data.getData ();
    }

    @Override
    public void onDestroy (){
        super.onDestroy ();
        // Detaches the presenter so later callbacks do not reach a destroyed view.
        updateInfoPresenter.detachView ();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        // The toolbar close icon arrives as android.R.id.home. The exit animation is set right
        // after finish so it applies to this closing.
        switch(item.getItemId ()){
            case android.R.id.home:
                finish ();
                overridePendingTransition (R.anim.hold, R.anim.slide_out_down);
                return true;
            default:
                return super.onOptionsItemSelected (item);
        }
    }

    @Override
    public void onBackPressed (){
        // Uses the same slide-down exit as the toolbar close action.
        super.onBackPressed ();
        overridePendingTransition (R.anim.hold, R.anim.slide_out_down);
    }

    @Override
    public void onPause (){
        super.onPause ();
        // Forwards the lifecycle to the presenter; onResume does the same with resume.
        updateInfoPresenter.pause ();
        Logger.createLogger ().info (KEY_PREFIX, "onPause");
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult (requestCode, permissions, grantResults);
        // Only the STORAGE_AND_CAMERA request code starts picture-file creation, and only when
        // arePermissionsGranted holds. A denial does nothing and shows nothing.
        if(requestCode == PermissionType.STORAGE_AND_CAMERA.getRequestCode () && arePermissionsGranted ()){
            updateInfoPresenter.createPictureFile ();
        }
    }

    @Override
    public void onResume (){
        super.onResume ();
        updateInfoPresenter.resume ();
        Logger.createLogger ().info (KEY_PREFIX, "onResume");
    }

    @Override
    public void showSavingProgress (){
        // Non-dismissible progress dialog. It is closed by closeAfterSave or by showFieldError(int).
        showDialog (this, getString (R.string.update_info_activity__update_profil_in_progress_title), getString (R.string.update_info_activity__update_profil_in_progress_message), DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
    }

    @Override
    public void navigateToImagePicker (File imageFile){
        // With a null file, imageUri keeps its previous value, yet the picker is still opened. The
        // request code read from resources is the same one onActivityResult checks.
        if(imageFile != null){
            imageUri = Uri.fromFile (imageFile);
        }

        navigator.navigateToImagePicker (UpdateInfoActivity.this, imageFile, getResources ().getInteger (R.integer.update_info_activity__select_picture_from_gallery));

    }

    /**
     * Shows an error on the given field and focuses it.
     * @param field The corresponding edittext
     * @param message The error message to display
     */
    public final void showFieldError (EditText field, String message){
        // setError shows the message on the field, and requestFocus moves the cursor there.
        field.setError (message);
        field.requestFocus ();
    }

    @Override
    public void closeAfterSave (boolean phoneNumberChanged){
        // The progress dialog is closed before finishing. After a phone number change the app
        // navigates to the main activity instead of playing the slide-down exit.
        dismissProgressDialog ();
        finish ();
        if (phoneNumberChanged){
            navigator.navigateToMainActivity (this);
        }else {
            overridePendingTransition (R.anim.hold, R.anim.slide_out_down);
        }
    }

    /**
    * Dismiss the progress dialog displays when the update info requests is being processed.
    */          
    private void dismissProgressDialog (){
        // dialog is inherited from BaseActivity. The guard makes the call a no-op when no dialog
        // exists or it is already hidden, so calling it twice is harmless.
        if(dialog != null && dialog.isShowing ()){
            dialog.dismiss ();
        }
    }

    @Override
    public void showFieldError (int errorRes){
        final SnackBarOkDismissClickListener snackBarListener = clickListenerFactory.createSnackBarOkDismissListener ();
        // Closes the progress dialog from showSavingProgress before the alert appears.
        dismissProgressDialog ();
        // The snackbar is anchored to the coordinator layout and closed through the listener's OK
        // action.
        alertFactory.createSnackbarWithOkAction (coordinatorLayout, errorRes, -2, AlertType.INFO_DISMISSABLE, snackBarListener)
                .show ();
    }

    /**
     * Set the avatarPath and enable the validate button after updating the avatar.
     */
    @Override
    public void showAvatar (String imagePath){
        // On success the path becomes avatarPath and the button is enabled without running form
        // validation.
        Bitmap avatar = bitmapManager.loadScaledBitmap (imagePath, this);

        // A null bitmap means the file could not be decoded, so avatarPath and the button stay
        // unchanged and the generic error shows.
        if(avatar != null){
            // The stored orientation of the picture is applied so the preview is displayed
            // upright.
            int rotation = bitmapManager.getPictureOrientation (imagePath);
            avatar = bitmapManager.rotateBitmap (avatar, rotation, this);
            passengerPicture.setImageBitmap (avatar);
            passengerPictureAction.setText (getString(R.string.update_info_activity__avatar_modify));
            // Set only after a successful decode. Because populateFields also calls this on
            // restore, a restored avatar enables the validate button when the activity is
            // recreated.
            avatarPath = imagePath;
            validation.setEnabled (true);
        } else {
            showImageStatus (null);
        }
    }
        
    @Override
    public void showImageStatus (WriteImageToTempFileStatus writeImageToTempFileStatus){
        // Only OUT_OF_MEMORY_ERROR gets the large-image message; null and any other status get the
        // generic pick error.
        if(writeImageToTempFileStatus != null && writeImageToTempFileStatus.getType () == WriteImageToTempFileStatusType.OUT_OF_MEMORY_ERROR){
            alertFactory.createSnackbar (coordinatorLayout, R.string.update_info_activity__error_large_pick_image, 0, AlertType.INFO_DISMISSABLE).show ();
        } else {
            alertFactory.createSnackbar (coordinatorLayout, R.string.update_info_activity__error_pick_image, 0, AlertType.INFO_DISMISSABLE).show ();
        }
    }
    
    private void injectDependencies (){
        // getApplicationComponent and createActivityModule come from BaseActivity. The component
        // must exist before inject, and ButterKnife binds the views first.
        mActivityComponent = DaggerActivityComponent.builder ()
                .applicationComponent (getApplicationComponent ())
                .activityModule (createActivityModule ())
                .build ();
        ButterKnife.bind (this);
        mActivityComponent.inject (this);
    }

    /**
     * On text changed auto focus the next edit text field if its fulfilled.
     */
    @Override
    public void onTextChanged (CharSequence s, int start, int before, int count){

        // Fires for every watched field but checks only the date fields, moving focus forward once
        // one is full and the next is empty. For example, typing "0" then "7" in the day field,
        // with the month field empty, focuses the month field. The checks are independent, so when
        // several match, the last requestFocus wins.
        if (dayBirthdayEditText.getText ().toString ().length () == 2
                && monthBirthdayEditText.getText ().toString ().isEmpty ()){
            monthBirthdayEditText.requestFocus ();
        }

        if (monthBirthdayEditText.getText ().toString ().length () == 2
                && yearBirthdayEditText.getText ().toString ().isEmpty ()){
            yearBirthdayEditText.requestFocus ();
        }

        if (yearBirthdayEditText.getText ().toString ().length () == 4
                && phoneEditText.getText ().toString ().isEmpty ()){
            phoneEditText.requestFocus ();
        }
    }

    /**
     * Populate the fields from the extras passed on the created view. 
     * @param savedInstanceState The savedInstanceState of the current update info state
     * @param model The model passed by the extras of the intent.
     */
    public final void populateFields (Bundle savedInstanceState, UpdateInfoViewModel model){
        // Saved state takes precedence over the intent model, so the model fills the form only on
        // first creation.
        if(savedInstanceState != null){
            firstnameEditText.setText          (savedInstanceState.getString (PASSENGER_FIRST_NAME_KEY));
            lastnameEditText.setText           (savedInstanceState.getString (PASSENGER_LAST_NAME_KEY));

            dayBirthdayEditText.setText        (savedInstanceState.getString (PASSENGER_DATE_OF_BIRTH_DAY_KEY));
            monthBirthdayEditText.setText      (savedInstanceState.getString (PASSENGER_DATE_OF_BIRTH_MONTH_KEY));
            yearBirthdayEditText.setText       (savedInstanceState.getString (PASSENGER_DATE_OF_BIRTH_YEAR_KEY));
            emailEditText.setText              (savedInstanceState.getString (PASSENGER_EMAIL_KEY));
            phoneEditText.setText              (savedInstanceState.getString (PASSENGER_PHONE_NUMBER_KEY));
            // Always present when this state came from onSaveInstanceState, which always writes
            // it.
            avatarPath = savedInstanceState.getString (DISPLAY_PASSENGER_PICTURE_KEY);

            subscriptionIdEditText.setText        (savedInstanceState.getString (PASSENGER_SUBSCRIPTION_ID_KEY));
            biographyEditText.setText          (savedInstanceState.getString (PASSENGER_BIOGRAPHY_KEY));

            // A restored path is decoded again through showAvatar, which also sets avatarPath and
            // enables the validate button.
            if (avatarPath != null && !avatarPath.isEmpty ()){
                showAvatar (avatarPath);
            }

            // Restores the camera target so a capture result that arrives after recreation still
            // resolves to the file.
            if(savedInstanceState.containsKey (CAMERA_IMAGE_FILE_URI_KEY)){
                imageUri = Uri.parse (savedInstanceState.getString (CAMERA_IMAGE_FILE_URI_KEY));               
            }

        } else if(model != null){
            firstnameEditText.setText          (model.getFirstName ());
            lastnameEditText.setText           (model.getLastName ());
            // The date parts are converted to text as the model returns them; an afterTextChanged
            // parse later turns them back into ints.
            dayBirthdayEditText.setText        (String.valueOf (model.getDayDateOfBirth ()));
            monthBirthdayEditText.setText      (String.valueOf (model.getMonthDateOfBirth ()));
            yearBirthdayEditText.setText       (String.valueOf (model.getYearDateOfBirth ()));
            emailEditText.setText              (model.getEmail ());
            phoneEditText.setText              (model.getPhoneNumber ());
            subscriptionIdEditText.setText        (model.getSubscriptionId());
            promoCodeEditText.setText      (model.getPromoCode());
            biographyEditText.setText          (model.getBiography ());

            // The model's avatar is displayed through imageHandler, but avatarPath stays empty, so
            // an existing avatar does not count as a change.
            if (model.getAvatarPath () != null && !model.getAvatarPath ().isEmpty ()){
                imageHandler.showAvatar(this,model.getAvatarPath(),passengerPicture);
            } else {
                // With no avatar, the action label reads "add"; showAvatar later switches it to
                // "modify".
                passengerPictureAction.setText(getString(R.string.update_info_activity__avatar_add));
            }
        }
        // Installed in every case, after the fields are filled, so text placed by this method is
        // not passed through the filter. setFilters replaces any filters declared in the layout.
        final SubscriptionIdInputFilter subscriptionIdInputFilter = new SubscriptionIdInputFilter();
        subscriptionIdEditText.setFilters(new InputFilter[]{subscriptionIdInputFilter});
    }

    /**
     * Sets up the view of the toolbar.
     */
    public final void setupToolbar(){
        // The close icon is the navigation button; its click arrives in onOptionsItemSelected as
        // android.R.id.home.
        toolbar.setNavigationIcon (R.drawable.ic_close_light);
        setupActionBar (toolbar);
    }

    /**
     * Adds text watchers to the input fields.
     */
    public final void registerTextWatchers(){
        // This activity is the single watcher for all ten fields, so every edit runs
        // onTextChanged, then afterTextChanged.
        firstnameEditText.addTextChangedListener (this);
        lastnameEditText.addTextChangedListener (this);
        dayBirthdayEditText.addTextChangedListener(this);      
        monthBirthdayEditText.addTextChangedListener(this);    
        yearBirthdayEditText.addTextChangedListener (this);
        phoneEditText.addTextChangedListener (this);    
        emailEditText.addTextChangedListener (this);
        subscriptionIdEditText.addTextChangedListener (this);
        promoCodeEditText.addTextChangedListener (this);
        biographyEditText.addTextChangedListener (this);
    }

    /**
     * @return The activity component.
     */
    @Override
    public ActivityComponent getComponent (){
        // Null until injectDependencies has run in onCreate.
        return mActivityComponent;
    }


    /**
     * Requests the storage and camera permissions in order to select the avatar picture.
     */
    @OnClick({R.id.update_info_activity__avatar, R.id.update_info_activity__avatar_text})
    public void prepareAvatarSelection (){
        // The outcome arrives in onRequestPermissionsResult, which starts picture-file creation
        // when the permissions are granted.
        checkPermission (PermissionType.STORAGE_AND_CAMERA);
    }

    /**
     * Checks the subscription id and submits the updated info. 
     */
    @OnClick(R.id.update_info_activity__validate)
    public void updateInfo (){
        // Reads the fields the same way afterTextChanged does, including the rule that any date
        // parse failure sends (0,0,0).
        String firstname      = firstnameEditText.getText          ().toString ().trim ();
        String lastname       = lastnameEditText.getText           ().toString ().trim ();
        int    day            = 0;
        int    month          = 0;
        int    year           = 0;
        
        try{
            day = Integer.parseInt (dayBirthdayEditText.getText ().toString ()
                    .trim ());
            month = Integer.parseInt (monthBirthdayEditText.getText ()
                    .toString ().trim ());
            year = Integer.parseInt (yearBirthdayEditText.getText ().toString ()
                    .trim ());
        }catch (NumberFormatException ex){
            day = 0;
            month = 0;
        }

        String email          = emailEditText.getText              ().toString ().trim ();
        String phone          = phoneEditText.getText              ().toString ().trim ();
        String subscriptionId    = subscriptionIdEditText.getText           ().toString ().trim ();
        String promoCode   = promoCodeEditText.getText().toString().trim();
        String biography      = biographyEditText.getText          ().toString ().trim ();

        // An empty subscription id skips the check and is submitted as empty. An invalid one
        // blocks submission and shows the error on that field.
        if (!subscriptionId.isEmpty() && !formValidationController.isValidSubscriptionId (subscriptionId)){
            showFieldError (subscriptionIdEditText,this.getString (UpdateInfoMessage.INVALID_SUBSCRIPTION_ID.getMessageRes()));
        } else {
            updateInfoPresenter.submit (firstname, lastname, day, month, year, phone, email, avatarPath, subscriptionId, promoCode, biography);
        }
    }
}
