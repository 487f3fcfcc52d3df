/*
 * Saves edits to the passenger profile: avatar, personal details, phone number and promo code.
 * submit records the entered values and fills useCases with the work that changed fields need.
 * retry then starts every queued use case, and completeUpdate closes the screen once the map is
 * empty. Answers arrive on the event bus only between resume and pause. Each success removes its
 * key and tries to complete. Each failure shows a field error and leaves its entry queued, so a
 * later retry runs it again. A changed promo code is validated first, and only a valid answer
 * queues the profile update. Picture selection works separately, through the image-path and
 * temporary-file use cases.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.config.AppConfiguration;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.CreateTemporaryFileForPictureAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetImagePathAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UpdatePassengerInfoAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UploadAvatarAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ValidatePromoCodeAnswer;
import fr.ixsator.fleetme.domain.usecase.CreateTemporaryFileForPictureUseCase;
import fr.ixsator.fleetme.domain.usecase.GetImagePathUseCase;
import fr.ixsator.fleetme.domain.usecase.UploadAvatarUseCase;
import fr.ixsator.fleetme.domain.usecase.UseCase;
import fr.ixsator.fleetme.domain.usecase.ValidatePromoCodeUseCase;
import fr.ixsator.fleetme.presentation.controller.RegistrationState;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.message.UploadPassengerInformationMessage;
import fr.ixsator.fleetme.presentation.model.UpdateInfoViewModel;
import fr.ixsator.fleetme.presentation.view.UpdateInfoView;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class UpdateInfoPresenter implements RetryablePresenter<UpdateInfoView> {

    public static final String nullValue = null;
    /**
     * The class's simple name with a fixed prefix, used as the tag for every debug log call below.
     */
    public static final String logTag = "FLEETME " + UpdateInfoPresenter.class.getSimpleName();
    public static final String nullValueAlt = null;
    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final DateTimeManager dateTimeManager;
    public final AppConfiguration appConfiguration;
    // pending use cases: 1 = avatar upload, 2 = passenger info update, 3 = promo code validation
    public final Map<Integer, UseCase> useCases;
    public final UserPreferences userPreferences;
    public UpdateInfoView view;
    /**
     * These fields hold the values from the last submit. onValidatePromoCodeAnswer reads them back
     * to build the profile update once the code is accepted.
     */
    public int birthDay;
    /**
     * The stored profile that entered values are compared against. It starts as an empty
     * UpdateInfoViewModel until setViewModel replaces it.
     */
    public UpdateInfoViewModel viewModel;
    public int birthMonth;
    public int birthYear;
    public String biography;
    public String subscriptionId;
    public String email;
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String promoCode;
    /**
     * Computed on each submit by checkPhoneNumberChange and read by completeUpdate.
     */
    public boolean phoneNumberChanged = false;

    @Inject
    public UpdateInfoPresenter(EventBus eventBus,
                               UseCaseRunner useCaseRunner,
                               UseCaseFactory useCaseFactory,
                               DateTimeManager dateTimeManager,
                               AppConfiguration appConfiguration,
                               UserPreferences userPreferences) {

        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.dateTimeManager = dateTimeManager;
        this.appConfiguration = appConfiguration;
        this.viewModel = new UpdateInfoViewModel();
        this.useCases = new HashMap<>();
        this.userPreferences = userPreferences;
    }

    public void setView(UpdateInfoView view) {
        Preconditions.checkNotNull(view, "UpdateInfoPresenter.setView #99 View cannot be null");
        this.view = view;
    }

    public void submit(String firstName, String lastName, int birthDay,
                       int birthMonth, int birthYear, String phoneNumber, String email, String imagePath,
                       String subscriptionId, String promoCode, String biography) {
        Logger.createLogger().debug(logTag, "UpdateInfoPresenter.onValidation #116 onValidation");

        this.birthDay = birthDay;
        this.birthMonth = birthMonth;
        this.birthYear = birthYear;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.subscriptionId = subscriptionId;
        this.promoCode = promoCode;
        this.biography = biography;

        // Clearing drops entries left over from an earlier failed attempt, so only the work for
        // this submit runs.
        useCases.clear();
        // This must run before retry, because retry can call completeUpdate right away, and
        // completeUpdate reads phoneNumberChanged.
        checkPhoneNumberChange(phoneNumber);

        //when the picture has changed
        if (imagePath != null && !imagePath.isEmpty() && !imagePath.equals(viewModel.getAvatarPath())) {
            final UploadAvatarUseCase uploadAvatarUseCase = useCaseFactory.createUploadAvatarUseCase(imagePath);
            useCases.put(1, uploadAvatarUseCase);
        }
        //when change for the promo-Code
        if (!promoCode
                .isEmpty() && viewModel.differsFromPromoCode(promoCode)) {
            final ValidatePromoCodeUseCase validatePromoCodeUseCase = useCaseFactory.createValidatePromoCodeUseCase("PROMO_CODE_SERVICE_ID", promoCode);
            useCases.put(3, validatePromoCodeUseCase);
        }
        else if (viewModel.differsFromOneOf(firstName, lastName, birthDay, birthMonth, birthYear, phoneNumber, email, subscriptionId, promoCode, biography)) {
            final String formattedBirthDate = dateTimeManager.formatIsoDate(birthDay, birthMonth, birthYear);
            // An empty code sends an empty id. Otherwise the id already stored in the view model
            // is kept.
            final String promoCodeId = promoCode.isEmpty() ? "" : viewModel.getPromoCodeId();

            final UseCase updatePassengerInfoUseCase = useCaseFactory.
                    createUpdatePassengerInfoWithSettingsUseCase(formattedBirthDate, email,
                            firstName, lastName, phoneNumber, appConfiguration.getDeviceId(),
                            subscriptionId, promoCodeId, biography);
            useCases.put(2, updatePassengerInfoUseCase);
        }
        // With nothing queued, retry still shows progress and then closes the screen through
        // completeUpdate.
        retry();
    }

    /**
     * Acts only when no use case is pending. On a phone change the stored registration,
     * connection, name and picture are reset, and closeAfterSave receives the same flag.
     */
    public final void completeUpdate() {
        if (useCases.isEmpty()) {
            if (phoneNumberChanged) {
                userPreferences.setRegistrationState(RegistrationState.PHONE_NOT_CERTIFIED.getId());
                userPreferences.setConnected(false);
                userPreferences.setPassengerName(null);
                userPreferences.setPassengerPictureUrl(null);
            }
            // The view is only called when the map is empty, so it must be attached at that point.
            view.closeAfterSave(phoneNumberChanged);
        }
    }

    public void pause() {
        eventBus.unregisterSubscriber(this);
    }

    public void createPictureFile() {
        // The resulting file comes back as a CreateTemporaryFileForPictureAnswer to
        // onTemporaryFileForPictureCreated.
        final CreateTemporaryFileForPictureUseCase createTemporaryFileForPictureUseCase = useCaseFactory.createCreateTemporaryFileForPictureUseCase("fr.ixsator.fleetme.alterneo.passengeravatar", "jpg");
        useCaseRunner.runUseCase(createTemporaryFileForPictureUseCase);
    }

    public void resume() {
        eventBus.registerSubscriber(this);
    }

    @Subscribe
    public void onPicturePathFromUriReturned(GetImagePathAnswer gia) {
        if (gia.isSuccessful()) {
            view.showAvatar(gia.getImagePath());
        } else {
            // On failure, the answer's status is passed to the view instead of a path.
            view.showImageStatus(gia.getStatus());
        }
    }

    @Subscribe
    public void onTemporaryFileForPictureCreated(CreateTemporaryFileForPictureAnswer answer) {
        Logger.createLogger().debug(logTag, "UpdateInfoPresenter.onTemporaryFileForPictureCreated #207");
        File picture;
        // If creation fails, null is handed to the image picker.
        if (answer.isCreated()) {
            picture = answer.getFile();
        } else {
            picture = null;
        }
        view.navigateToImagePicker(picture);
    }

    @Subscribe
    public void onUpdatePassengerInfoAnswer(UpdatePassengerInfoAnswer updatePassengerAnswer) {
        Logger.createLogger().debug(logTag, "UpdateInfoPresenter.onUpdatePassengerInfoAnswer #160");
        if (updatePassengerAnswer.isSuccessful()) {
            // Removing key 2 lets completeUpdate close the screen, but only if the avatar and
            // promo entries are also gone.
            useCases.remove(2);
            completeUpdate();
        } else {
            // The entry stays queued, so retry sends the same update again; the message resource
            // is chosen from the HTTP status.
            final UploadPassengerInformationMessage message = UploadPassengerInformationMessage.fromHttpStatus(updatePassengerAnswer.getStatusCode());
            view.showFieldError(message.getMessageRes());
        }
    }

    @Subscribe
    public void onUploadAvatarAnswer(UploadAvatarAnswer uploadAvatarAnswer) {
        Logger.createLogger().debug(logTag, "UpdateInfoPresenter.onUploadAvatarAnswer #149");
        if (uploadAvatarAnswer.isSuccessful()) {
            // Same pattern as the profile update, but with key 1.
            useCases.remove(1);
            completeUpdate();
        } else {
            view.showFieldError(
                    R.string.update_info_activity__upload_picture_failed);
        }
    }

    @Subscribe
    public void onValidatePromoCodeAnswer(ValidatePromoCodeAnswer validatePromoCodeAnswer) {
        Logger.createLogger().debug(logTag, "UpdateInfoPresenter.onValidatePromoCodeAnswer #172");
        // An accepted code swaps key 3 for a key 2 update. That update is built from the values
        // stored in submit, with the code carried by the answer. retry then shows progress and
        // runs every entry still in the map, which includes key 1 if its answer has not arrived
        // yet.
        if (validatePromoCodeAnswer.getStatus().isValid()) {
            useCases.remove(3);

            final String formattedBirthDate = dateTimeManager.formatIsoDate(birthDay, birthMonth, birthYear);
            final UseCase updatePassengerInfoUseCase =
                    useCaseFactory.createUpdatePassengerInfoWithSettingsUseCase(formattedBirthDate, email,
                            firstName, lastName, phoneNumber, appConfiguration.getDeviceId(),
                            subscriptionId, validatePromoCodeAnswer.getPromoCode(), biography);
            useCases.put(2, updatePassengerInfoUseCase);

            retry();
            completeUpdate();
        } else {
            // A rejected code keeps key 3 queued, and no profile update is sent.
            view.showFieldError(
                    UploadPassengerInformationMessage.WRONG_PROMO_CODE.getMessageRes());
        }
    }

    public void setViewModel(UpdateInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void selectPicture(Uri uri) {
        // The scheme match ignores case, so "CONTENT" also goes through the use case. URIs with
        // any other scheme are ignored without feedback.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            loadPictureFromUri(uri);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            view.showAvatar(uri.getPath());
        }
    }

    public boolean hasChanges(String firstName, String lastName, int birthDay,
                              int birthMonth, int birthYear, String phoneNumber, String email, String picturePath,
                              String subscriptionId, String promoCode, String biography) {
        // Uses the same comparisons submit uses to queue the profile update and avatar upload,
        // without changing any state.
        return viewModel.differsFromOneOf(firstName, lastName, birthDay, birthMonth, birthYear,
                phoneNumber, email, subscriptionId, promoCode, biography)
                || (null != picturePath
                && !picturePath.isEmpty()
                && !picturePath.equals(viewModel.getAvatarPath()));
    }

    @Override
    public void retry() {
        // Progress is shown before anything runs, even when the map is empty.
        view.showSavingProgress();

        // A HashMap gives no guaranteed iteration order, so nothing should depend on which use
        // case starts first.
        for (Map.Entry<Integer, UseCase> entry : useCases.entrySet()) {
            useCaseRunner.runUseCase(useCases.get(entry.getKey()));
        }
        completeUpdate();
    }

    public final void checkPhoneNumberChange(final String phoneNumber) {
        // Both numbers are parsed with France as the default region, so national and international
        // forms compare equal. For example, "06 12 34 56 78" and "+33 6 12 34 56 78" give the same
        // number, and the flag stays false.
        final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        final String previousPhoneNumber = viewModel.getPhoneNumber();

        Phonenumber.PhoneNumber previousPhoneNumberProto = null;
        Phonenumber.PhoneNumber newPhoneNumberProto = null;
        try {
            previousPhoneNumberProto = phoneUtil.parse(previousPhoneNumber, Locale.FRANCE.getCountry());
            newPhoneNumberProto = phoneUtil.parse(phoneNumber, Locale.FRANCE.getCountry());
        } catch (final NumberParseException ignored) {

        }
        {
            // The flag is set only when both numbers parse. If the stored number fails to parse,
            // the new one is never parsed, and the result is false.
            phoneNumberChanged = previousPhoneNumberProto!=null & newPhoneNumberProto!=null && !previousPhoneNumberProto.equals(newPhoneNumberProto);
        }
    }

    public void detachView() {
        this.view = null;
    }

    public final void loadPictureFromUri(Uri uri) {
        URI picturePath;
        try {
            // The Android Uri is converted through its string form. A syntax error reports a null
            // status to the view instead of starting the use case. A successful call answers
            // through onPicturePathFromUriReturned.
            picturePath = new URI(uri.toString());
            final GetImagePathUseCase getImagePathUseCase = useCaseFactory.createGetImagePathUseCase(picturePath, "fr.ixsator.fleetme.alterneo.passengeravatar", "jpg");

            useCaseRunner.runUseCase(getImagePathUseCase);
        } catch (final URISyntaxException e) {
            view.showImageStatus(null);
        }
    }
}
