/*
 * Shows the registration form, fills it from a view model and an avatar path passed as arguments,
 * and turns the fields back into a RegisterViewModel. onCreateView injects dependencies, binds the
 * views, reads both arguments and calls initializeUI, so instances must come from newInstance.
 * Tapping validate rebuilds the model, runs it through FormValidationController and either marks
 * the field named by the returned message or hands the model to the presenter for the promo-code
 * check. onPause also pushes the current input to the presenter. The fragment is its own
 * TextWatcher on the three birth-date fields and moves focus forward as each part is completed.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.controller.SubscriptionIdInputFilter;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.message.RegisterViewModelMessage;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Inject;

/**
 * @Description: Fragment permettant à un utilisateur de remplir son
 * formulaire d'inscription
 */
public class RegisterFragment extends BaseFragment implements TextWatcher {

    // Log
    public static final String logTag = "FLEETME " + RegisterFragment.class.getSimpleName();

    // Constant
    public static final String avatarPathKey = logTag + "REGISTER_AVATAR_PATH";
    /**
     * Both argument keys begin with logTag, so they cannot clash with keys of other fragments that
     * use plain names; this one holds the Parcelable RegisterViewModel and avatarPathKey holds the
     * avatar file path.
     */
    public static final String viewModelKey = logTag + "REGISTER_VIEW_MODEL";

    @Inject
    public ClickListenerFactory clickListenerFactory;
    @Inject
    public RegistationPresenter registationPresenter;
    @Inject
    public AlertFactory alertFactory;
    @Inject
    public FormValidationController formValidationController;
    @Inject
    public BitmapManager bitmapManager;
    @Inject
    public DateTimeManager dateTimeManager;
    @Inject
    public DialogBoxFactory dialogBoxFactory;

    /**
     * Each view field is filled by ButterKnife in initialize and set back to null when the binding
     * is unbound, so view code only works between onCreateView and unbind.
     */
    @BindView(R.id.register_activity__firstname)
    public EditText firstnameEditText;
    @BindView(R.id.register_activity__lastname)
    public EditText lastnameEditText;
    @BindView(R.id.register_activity__birthday_day)
    public EditText dayBirthdayEditText;
    @BindView(R.id.register_activity__birthday_month)
    public EditText monthBirthdayEditText;
    @BindView(R.id.register_activity__birthday_year)
    public EditText yearBirthdayEditText;
    @BindView(R.id.register_activity__phone)
    public EditText phoneEditText;
    @BindView(R.id.register_activity__email)
    public EditText emailEditText;
    @BindView(R.id.register_activity__password)
    public EditText passwordEditText;
    @BindView(R.id.register_activity__password_confirmation)
    public EditText passwordConfirmationEditText;
    @BindView(R.id.register_activity__validate)
    public TextView validate;
    @BindView(R.id.register_activity__avatar)
    public ImageView avatarImg;
    @BindView(R.id.register_activity__avatar_text)
    public TextView avatarAction;
    @BindView(R.id.register_activity__card_number)
    public EditText subscriptionIdEditText;
    @BindView(R.id.register_activity__promotional_code)
    public EditText promoCodeEditText;

    // Attributes
    public RegisterViewModel viewModel;
    /**
     * Starts as "" but onCreateView overwrites it with the argument value, which can be null;
     * initializeUI treats null and "" alike as no picture, while createRegisterModel passes the
     * value on unchanged.
     */
    public String avatarPath = "";

    /**
     * Méthode permettant de créer une nouvelle instance de ce fragment
     *
     * @param avatarPath
     * @param model
     *
     * @return RegisterFragment
     */
    public static RegisterFragment newInstance(String avatarPath, RegisterViewModel model){
        Logger.createLogger().debug(logTag, "RegisterFragment.newInstance #82");
        // Both values go into the arguments Bundle rather than into fields, because Android keeps
        // a fragment's arguments when it recreates the fragment; onCreateView reads them back
        // under the same two keys.
        Bundle arguments = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        arguments.putString(avatarPathKey, avatarPath);
        arguments.putParcelable(viewModelKey, model);
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Méthode permettant de demander la permission d'accéder à la caméra
     * du téléphone et à la mémoire
     *
     */
    @OnClick({R.id.register_activity__avatar, R.id.register_activity__avatar_text})
    public void prepareAvatarSelection(){
        Logger.createLogger().debug(logTag, "RegisterFragment.prepareAvatarSelection #115");
        // The avatar image and its caption both lead here, and this method only asks for the
        // combined storage and camera permission through the inherited requestPermission.
        requestPermission(PermissionType.STORAGE_AND_CAMERA);
    }

    /**
     * Méthode permettant d'initialiser les composants de la vue
     *
     * @param savedInstanceState
     * @param viewModel
     */
    public final void initializeUI(Bundle savedInstanceState, RegisterViewModel viewModel){
        Logger.createLogger().debug(logTag, "RegisterFragment.initializeUI #133");
        // Without a view model every field keeps its layout text and no date watcher is attached,
        // so focus auto-advance only works when a model was passed in.
        if (viewModel != null) {
            firstnameEditText.setText(viewModel.getFirstName());
            lastnameEditText.setText(viewModel.getLastName());

            // A birth-date part of 0 means unset, so only a positive value is written back; for
            // example day 7 becomes "7" while day 0 leaves the field empty, matching the 0 that
            // createRegisterModel produces for an empty field.
            String dayBirth = viewModel.getDayBirth() > 0 ? String.valueOf(viewModel.getDayBirth()) : "";
            String monthBirth = viewModel.getMonthBirth() > 0 ? String.valueOf(viewModel.getMonthBirth()) : "";
            String yearBirth = viewModel.getYearBirth() > 0 ? String.valueOf(viewModel.getYearBirth()) : "";

            dayBirthdayEditText.setText(dayBirth);
            monthBirthdayEditText.setText(monthBirth);
            yearBirthdayEditText.setText(yearBirth);

            emailEditText.setText(viewModel.getEmail());
            phoneEditText.setText(viewModel.getPhone());
            subscriptionIdEditText.setText(viewModel.getSubscriptionId());
            promoCodeEditText.setText(viewModel.getPromoCode());

            // The watchers are attached after the setText calls, so restoring a saved date does
            // not trigger the focus jumps in onTextChanged.
            dayBirthdayEditText.addTextChangedListener(this);
            monthBirthdayEditText.addTextChangedListener(this);
            yearBirthdayEditText.addTextChangedListener(this);
        }

        // A non-empty path loads and shows the previously chosen avatar, or reports a picture
        // error if it can no longer be read.
        if (avatarPath != null && !avatarPath.isEmpty()){
            updatePictureChanging(avatarPath);
        }

        // setFilters replaces every filter already on the field, including any maxLength declared
        // in the layout, so the subscription field ends up with only this filter.
        InputFilter inputFilter = new SubscriptionIdInputFilter();
        subscriptionIdEditText.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Méthode permettant de créer un RegisterViewModel
     * à partir du contenu des différents champs de saisie de la vue
     *
     * @return RegisterViewModel
     */
    public final RegisterViewModel createRegisterModel(){
        Logger.createLogger().debug(logTag, "RegisterFragment.createRegisterModel #172");
        // Every text field is trimmed before it goes into the model; the password confirmation is
        // not part of the model and is read separately in checkValidation.
        String firstname = firstnameEditText.getText().toString().trim();
        String lastname = lastnameEditText.getText().toString().trim();
        String phone = phoneEditText.getText().toString().trim();
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        String subscriptionId = subscriptionIdEditText.getText().toString().trim();
        String promoCode = promoCodeEditText.getText().toString().trim();

        // An empty date field becomes 0, the unset marker that initializeUI turns back into an
        // empty field; a typed "03" parses to 3.
        int dayBirth = !dayBirthdayEditText.getText().toString().isEmpty() ?
                Integer.valueOf(dayBirthdayEditText.getText().toString().trim()) : 0;
        int monthBirth = !monthBirthdayEditText.getText().toString().isEmpty() ?
                Integer.valueOf(monthBirthdayEditText.getText().toString().trim()) : 0;
        int yearBirth = !yearBirthdayEditText.getText().toString().isEmpty() ?
                Integer.valueOf(yearBirthdayEditText.getText().toString().trim()) : 0;

        // avatarPath comes from the field, so the model carries whatever path was passed as
        // argument, possibly null or empty.
        return new RegisterViewModel(firstname, lastname, dayBirth, monthBirth,
                yearBirth, phone, email, password, avatarPath, subscriptionId, promoCode);
    }

    @Override
    @TargetApi(23)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.createLogger().debug(logTag, "RegisterFragment.onCreateView #96");
        final View rootView = inflater.inflate(R.layout.fragment__register, container, false);

        // initialize must come first: initializeUI writes to bound views and updatePictureChanging
        // uses the injected bitmapManager, both of which are null until it runs.
        initialize(rootView);

        // Reads back what newInstance stored; the view model may be null, a case initializeUI
        // handles by leaving the fields as laid out.
        avatarPath = getArguments().getString(avatarPathKey);
        viewModel = getArguments().getParcelable(viewModelKey);

        initializeUI(savedInstanceState, viewModel);

        // The subscription and promo-code fields are made visible in code, whatever visibility the
        // layout gives them.
        subscriptionIdEditText.setVisibility(View.VISIBLE);
        promoCodeEditText.setVisibility(View.VISIBLE);


        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.createLogger().debug(logTag, "RegisterFragment.onOptionsItemSelected #270");
        // The home (up) button finishes the whole hosting activity instead of going back one
        // fragment; every other item is left to the superclass.
        if(item.getItemId() == android.R.id.home){
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        //Set register view model
        viewModel = createRegisterModel();
        // The model is rebuilt from the fields and handed to the presenter on each pause, so the
        // presenter holds the latest input even if the user never pressed validate.
        registationPresenter.setRegisterViewModel(viewModel);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
        // One watcher serves all three date fields, so every check runs on each change rather than
        // only for the edited field; each jump happens only when the next field is still empty.
        Logger.createLogger().debug(logTag, "RegisterFragment.onTextChanged #312");
        // For example, typing "12" in the day field while the month is empty moves focus to the
        // month, a two-digit month moves it to the year, and a four-digit year moves it to the
        // phone field.
        if (dayBirthdayEditText.getText().toString().length() == 2 &&
                monthBirthdayEditText.getText().toString().isEmpty()){
            monthBirthdayEditText.requestFocus();
        }

        if (monthBirthdayEditText.getText().toString().length() == 2 &&
                yearBirthdayEditText.getText().toString().isEmpty()){
            yearBirthdayEditText.requestFocus();
        }

        if (yearBirthdayEditText.getText().toString().length() == 4 &&
                phoneEditText.getText().toString().isEmpty()){
            phoneEditText.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @OnClick(R.id.register_activity__validate)
    public void formValidation(){
        Logger.createLogger().debug(logTag, "RegisterFragment.formValidation #123");
        // viewModel must be refreshed before checkValidation, which validates this field rather
        // than taking a parameter.
        viewModel = createRegisterModel();
        RegisterViewModelMessage registerViewModelMessage = checkValidation();

        // Only a fully valid form reaches the presenter; on any other message checkValidation has
        // already shown the error and nothing is submitted.
        if (registerViewModelMessage == RegisterViewModelMessage.NO_ERROR){
            registationPresenter.setRegisterViewModel(viewModel);
            registationPresenter.checkPromoCode();
        }
    }

    public final RegisterViewModelMessage checkValidation(){
        Logger.createLogger().debug(logTag, "RegisterFragment.checkValidation #196");
        // The confirmation text is taken raw from the view, untrimmed, while everything else is
        // validated from viewModel.
        String confirmatioPassword = passwordConfirmationEditText.getText().toString();
        // The validator returns one message, so at most one error is shown per validation attempt.
        RegisterViewModelMessage viewModelMessage = formValidationController.validateRegistration(viewModel, dateTimeManager, confirmatioPassword);
        // Errors tied to a field are shown on it through setErrorOnEditText; a date that does not
        // exist is reported on the day field, and the age, missing-picture and password-mismatch
        // errors go to the presenter instead because no single field carries them.
        switch (viewModelMessage){
            case NO_ERROR:
                break;
            case EMAIL_EMPTY:
                setErrorOnEditText(emailEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case EMAIL_SPELL:
                setErrorOnEditText(emailEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case PASSWORD_EMPTY:
                setErrorOnEditText(passwordEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case PASSWORD_TOO_SHORT:
                setErrorOnEditText(passwordEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case FIRSTNAME_EMPTY:
                setErrorOnEditText(firstnameEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case LASTTNAME_EMPTY:
                setErrorOnEditText(lastnameEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case DAYBIRTH_EMPTY:
                setErrorOnEditText(dayBirthdayEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case DATE_DONT_EXIST:
                setErrorOnEditText(dayBirthdayEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case NOT_OF_LEGAL_AGE:
                showOfLegalAgeError();
                break;
            case MONTHBIRTH_EMPTY:
                setErrorOnEditText(monthBirthdayEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case YEARBIRTH_EMPTY:
                setErrorOnEditText(yearBirthdayEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case PHONE_EMPTY:
                setErrorOnEditText(phoneEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case PHONE_ERROR:
                setErrorOnEditText(phoneEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case NOT_FRENCH_NUMBER:
                setErrorOnEditText(phoneEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case INVALID_SUBSCRIPTION_ID:
                setErrorOnEditText(subscriptionIdEditText, getString(viewModelMessage.getMessageRes()));
                break;
            case NO_PICTURE:
                showNoPictureError();
                break;
            case PASSWORD_DIFFERENT:
                showDifferentPasswordError();
                break;
            case CONFIRMATION_PASSWORD_EMPTY:
                setErrorOnEditText(passwordConfirmationEditText, getString(viewModelMessage.getMessageRes()));
                break;
        }
            // formValidation compares this result with NO_ERROR to decide whether to submit.
            return viewModelMessage;
    }

    /*
     * toutes les méthodes qui communiquent avec Presenter
     */
    public final void showDifferentPasswordError() {
        // These four methods only log and forward to the presenter method of the same name.
        Logger.createLogger().debug(logTag, "RegisterFragment.showDifferentPasswordError #295");
        registationPresenter.showDifferentPasswordError();
    }

    public final void showNoPictureError() {
        Logger.createLogger().debug(logTag, "RegisterFragment.showNoPictureError #285");
        registationPresenter.showNoPictureError();
    }

    public final void showOfLegalAgeError() {
        Logger.createLogger().debug(logTag, "RegisterFragment.showOfLegalAgeError #290");
        registationPresenter.showOfLegalAgeError();
    }

    public final void onGetPictureError(){
        // Called from updatePictureChanging when the avatar file cannot be turned into a bitmap.
        Logger.createLogger().debug(logTag, "RegisterFragment.onGetPictureError #280");
        registationPresenter.onGetPictureError();
    }

    /**
     * Méthode permettant d'initialiser la vue depuis son identifiant
     *
     * @param rootView
     */
    public final void initialize(View rootView){
        Logger.createLogger().debug(logTag, "RegisterFragment.initialize #301");
        // Injection runs before binding, and both before initializeUI, which needs bitmapManager
        // and the bound views.
        getComponent(ActivityComponent.class).inject(this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Méthode permettant de mettre à jour l'UI
     * lorsque l'utilisateur a changer sa photo de profil
     *
     * @param imagePath
     */
    public final void updatePictureChanging(String imagePath){
        Logger.createLogger().debug(logTag, "RegisterFragment.updatePictureChanging #259");
        // A null bitmap means the image could not be loaded; the avatar view is then left
        // unchanged and the presenter is told of the error.
        Bitmap profilBitmap = bitmapManager.loadScaledBitmap(imagePath, getActivity());
        if(profilBitmap != null){
            // The orientation read from the same path is applied before display, so the image is
            // shown rotated as that value says.
            int orientation = bitmapManager.getPictureOrientation(imagePath);
            Bitmap rotatedBitmap = bitmapManager.rotateBitmap(profilBitmap, orientation, getActivity());
            avatarImg.setImageBitmap(rotatedBitmap);
            // Once a picture is shown, the caption switches from choosing an avatar to the
            // modify-avatar text.
            avatarAction.setText(getString(R.string.update_info_activity__avatar_modify));
        }else{
            onGetPictureError();
        }
    }

    /**
     * Méthode permettant d'ajouter une erreur au champs de saisi Edit Text
     *
     * @param editText Champs modifié validation
     * @param error Message d'erreur à afficher
     */
    public final void setErrorOnEditText(EditText editText, String error){
        Logger.createLogger().debug(logTag, "RegisterFragment.setErrorOnEditText #263");
        // The message appears on the field and focus moves there, so the user lands on the input
        // that failed.
        editText.setError(error);
        editText.requestFocus();
    }
}
