/*
 * Drives the passenger sign-up screen. It keeps form input in a RegisterViewModel, starts use
 * cases through the runner, and reacts to their answers, which reach it only while it is
 * registered on the bus. The main path is checkPromoCode, which may first validate the code and
 * store it, then register. A successful registration logs in with the same email and password,
 * then uploads the avatar, and finally saves the PHONE_NOT_CERTIFIED registration state. Side
 * paths create a temporary file for the image picker, turn a picked picture URI into a path, and
 * fetch the network info shown on the terms pages.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.content.ContentResolver;
import android.net.Uri;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.config.AppConfiguration;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.CreateTemporaryFileForPictureAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetImagePathAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.NetworkInfoAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.PassengerRegistrationAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UploadAvatarAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UserLoginAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ValidatePromoCodeAnswer;
import fr.ixsator.fleetme.domain.service.AuthenticationStatusType;
import fr.ixsator.fleetme.domain.usecase.CreateTemporaryFileForPictureUseCase;
import fr.ixsator.fleetme.domain.usecase.GetImagePathUseCase;
import fr.ixsator.fleetme.domain.usecase.GetNetworkInfoUseCase;
import fr.ixsator.fleetme.domain.usecase.RegistrationUseCase;
import fr.ixsator.fleetme.domain.usecase.UploadAvatarUseCase;
import fr.ixsator.fleetme.domain.usecase.UserAuthenticationUseCase;
import fr.ixsator.fleetme.domain.usecase.ValidatePromoCodeUseCase;
import fr.ixsator.fleetme.presentation.controller.RegistrationState;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.message.AuthenticationAnswerMessage;
import fr.ixsator.fleetme.presentation.message.UploadPassengerInformationMessage;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;
import fr.ixsator.fleetme.presentation.view.RegisterActivityView;
import fr.ixsator.fleetme.presentation.view.callback.WebPageLoadedCallback;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Implements retry for the terms pages and receives load callbacks from their web views.
 */
public class RegistationPresenter implements RetryablePresenter<RegisterActivityView>, WebPageLoadedCallback {

    /**
     * Evaluates to "FLEETME RegistationPresenter" and is used as the tag of every log call in this
     * class.
     */
    public static final String logTag = "FLEETME " + RegistationPresenter.class.getSimpleName();

    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final DateTimeManager dateTimeManager;
    public final AppConfiguration appConfiguration;
    public final UserPreferences userPreferences;

    /**
     * Is null before attachView and after detachView. Every answer handler dereferences it, so
     * answers must not arrive outside that window.
     */
    public RegisterActivityView view;
    /**
     * Must be set through setRegisterViewModel before register, checkPromoCode, validatePromoCode
     * or the upload and login steps run, because they all read the form from it.
     */
    public RegisterViewModel viewModel;

    /**
     * An empty string means no promo code. It holds the code returned by a successful validation,
     * is reset by checkPromoCode when the field is empty, and is sent as-is with register. A
     * failed validation leaves the previous value in place.
     */
    public String promoCode = "";

    public RegistationPresenter(EventBus eventBus,
                                UseCaseRunner useCaseRunner,
                                UseCaseFactory useCaseFactory,
                                DateTimeManager dateTimeManager,
                                AppConfiguration appConfiguration,
                                UserPreferences userPreferences) {
        Logger.createLogger().debug(logTag,"RegistationPresenter.RegistationPresenter #64");
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.dateTimeManager = dateTimeManager;
        this.appConfiguration = appConfiguration;
        this.userPreferences = userPreferences;
    }

    /**
     * Answers are delivered to the handlers below only after this registration. Anything posted
     * before attachView is not received here.
     */
    public void attachView(RegisterActivityView view) {
        Logger.createLogger().debug(logTag,"RegistationPresenter.setView #87");
        this.view = view;
        // Registering after the view is assigned means no handler can run while view is still
        // null.
        eventBus.registerSubscriber(this);
    }

    public void detachView() {
        // Unregistering before clearing the view stops any later answer from reaching a handler
        // with a null view.
        eventBus.unregisterSubscriber(this);
        this.view = null;
    }

    public void setRegisterViewModel(RegisterViewModel viewModel){
        Logger.createLogger().debug(logTag,"RegistationPresenter.setRegisterViewModel #144");
        this.viewModel = viewModel;
    }

    public RegisterViewModel getRegisterViewModel(){
        Logger.createLogger().debug(logTag,"RegistationPresenter.getRegisterViewModel #149");
        return this.viewModel;
    }

    public void showNoPictureError(){
        Logger.createLogger().debug(logTag,"RegistationPresenter.showNoPictureError #154");
        view.showNoPictureError();
    }

    public void showDifferentPasswordError(){
        Logger.createLogger().debug(logTag,"RegistationPresenter.showDifferentpasswordError #159");
        view.showDifferentPasswordError();
    }

    public void showOfLegalAgeError(){
        Logger.createLogger().debug(logTag,"RegistationPresenter.showOfLegalAgeError #164");
        view.showNotOfLegalAgeError();
    }

    public void setCguAccepted(boolean accepted){
        Logger.createLogger().debug(logTag,"RegistationPresenter.setCGUAccepted #169");
        viewModel.setCguAccepted(accepted);
    }

    public void setPrivacyPolicyAccepted(boolean accepted){
        Logger.createLogger().debug(logTag,"RegistationPresenter.setPrivacyPolicyAccepted #174");
        viewModel.setPrivacyPolicyAccepted(accepted);
    }

    public void register(){
        Logger.createLogger().info(logTag,"RegistationPresenter.register #179");
        // The progress shown here stays on through login and avatar upload when each step
        // succeeds. It is hidden only by a failure answer or by onUploadAvatarAnswer.
        view.showRegistrationProgress();
        // The day, month and year fields are combined into one ISO date string. The exact format
        // is decided by DateTimeManager.
        final String birthDate = dateTimeManager.formatIsoDate(viewModel.getDayBirth(), viewModel.getMonthBirth(), viewModel.getYearBirth());
        final String deviceId = appConfiguration.getDeviceId();
        final String platform = "YOUR_PLATFORM_ID";
        // The use case takes ten arguments in this fixed order. promoCode is empty unless
        // onValidatePromoCodeAnswer stored a validated code.
        final RegistrationUseCase useCase = useCaseFactory.createRegistrationUseCase(birthDate, viewModel.getEmail(), viewModel.getFirstName(), viewModel.getLastName(),
                deviceId, viewModel.getPhone(), viewModel.getPassword(), platform,viewModel.getSubscriptionId(), promoCode);
        useCaseRunner.runUseCase(useCase);
    }

    public void validateCGU(){
        Logger.createLogger().info(logTag,"RegistationPresenter.validateCGU #196");
        view.hideLoading();
        // The privacy page now on screen asks for the network's pages: the request it sent when the
        // pager built it beside the terms page was answered to the terms page, then on screen.
        retry();
    }

    public void resume() {
    }

    @Override
    public void onPageLoadFailed() {
    }

    /**
     * Fetches network info for the platform. The URL in the answer is bound in onCguUrlReceived,
     * and a failed answer shows a network error.
     */
    @Override
    public void retry() {
        Logger.createLogger().debug(logTag,"RegistationPresenter.startUseCase #276");
        final String platform = "YOUR_PLATFORM_ID";
        // The answer arrives as a NetworkInfoAnswer in onCguUrlReceived, which binds it or shows a
        // network error.
        final GetNetworkInfoUseCase getNetworkCgu = useCaseFactory.createGetNetworkInfoUseCase(platform);
        useCaseRunner.runUseCase(getNetworkCgu);
    }

    @Override
    public void onPageLoaded(String url) {
        Logger.createLogger().debug(logTag,"RegistationPresenter.onWebPageLoaded #283");
        // The loaded url is ignored. Any finished page load reveals the page content.
        view.showPageContent();
    }

    public void pause() {
    }

    public void checkPromoCode(){
        Logger.createLogger().debug(logTag,"RegistationPresenter.checkPromoCode #293");
        // An empty field skips the server check. For example, "" clears promoCode and goes
        // straight to the terms. "ABC" starts validation, and navigation waits for
        // onValidatePromoCodeAnswer.
        if(viewModel.getPromoCode().isEmpty()){
            promoCode = "";
            view.navigateToCgu();
        } else {
            validatePromoCode();
        }
    }

    public void validatePromoCode(){
        Logger.createLogger().info(logTag,"RegistationPresenter.validatePromoCode #189");
        // Both outcomes of the validation answer hide this progress again.
        view.showRegistrationProgress();
        final String platform = "YOUR_PLATFORM_ID";
        final ValidatePromoCodeUseCase useCase = useCaseFactory.createValidatePromoCodeUseCase(platform, viewModel.getPromoCode());
        useCaseRunner.runUseCase(useCase);
    }

    /**
     * The picker is not opened here. It opens in onTemporaryFileForPictureCreated once the use
     * case reports the jpg file created under the given authority.
     */
    public void prepareAvatarSelection(){
        Logger.createLogger().debug(logTag,"RegistationPresenter.prepareAvatarSelection #92");
        final String authority = "fr.ixsator.fleetme.alterneo.passengeravatar";
        final String extension = "jpg";
        final CreateTemporaryFileForPictureUseCase useCase = useCaseFactory.createCreateTemporaryFileForPictureUseCase(authority, extension);
        useCaseRunner.runUseCase(useCase);
    }

    @Subscribe
    public void onTemporaryFileForPictureCreated(CreateTemporaryFileForPictureAnswer answer){
        Logger.createLogger().debug(logTag,"RegistationPresenter.onTemporaryFileForPictureCreated #97");
        File file = null;
        // When creation fails, file stays null and the view is still asked to open the picker,
        // with no output file.
        if(answer.isCreated()){
            file = answer.getFile();
        }
        view.navigateToImagePicker(file);
    }

    public void retrieveAndUpdatePicture(Uri uri){
        Logger.createLogger().debug(logTag,"RegistationPresenter.retrieveAndUpdatePicture #109");
        // Content URIs need the use case to resolve them to a file path, while file URIs already
        // carry one. The scheme is compared without regard to case. Any other scheme, or a null
        // one, matches neither branch and nothing is shown.
        if(ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())){
            startGetPicturePathFromUriUseCase(uri);
        } else if(ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            // The decoded path is passed, so percent escapes in it are resolved.
            view.showSelectedAvatar(uri.getPath(),viewModel);
        }
    }

    public final void startGetPicturePathFromUriUseCase(Uri uriFile) {
        Logger.createLogger().debug(logTag,"RegistationPresenter.startGetPicturePathFromUriUseCase #118");
        try {
            // The use case takes a java.net.URI, so the Android Uri is re-parsed from its string
            // form. A string the Java parser rejects shows an image status of null instead of
            // starting the use case.
            final URI input = new URI(uriFile.toString());
            final String authority = "fr.ixsator.fleetme.alterneo.passengeravatar";
            final String extension = "jpg";
            final GetImagePathUseCase useCase = useCaseFactory.createGetImagePathUseCase(input, authority, extension);
            useCaseRunner.runUseCase(useCase);
        } catch (URISyntaxException e) {
            view.showImageStatus(null);
        }
    }

    public void onGetPictureError() {
        Logger.createLogger().debug(logTag,"RegistationPresenter.onGetPictureError #139");
        // Shows the same null status that a URI parse failure produces.
        view.showImageStatus(null);
    }

    @Subscribe
    public void onPicturePathFromUriReturned(GetImagePathAnswer answer){
        Logger.createLogger().debug(logTag,"RegistationPresenter.onPicturePathFromUriReturned #130");
        // A success shows the resolved path with the view model. A failure hands the answer's
        // status to the view to explain.
        if(answer.isSuccessful()){
            String imagePath = answer.getImagePath();
            view.showSelectedAvatar(imagePath,viewModel);
        } else {
            view.showImageStatus(answer.getStatus());
        }
    }

    @Subscribe
    public void onCguUrlReceived(NetworkInfoAnswer answer) {
        Logger.createLogger().debug(logTag,"RegistationPresenter.onCguUrlReceived #266");
        // The status content is wrapped in a NetworkInfoViewModel for the view to bind.
        if (answer.isSuccessful()) {
            view.bind(new NetworkInfoViewModel(answer.getStatus().getContent()));
        } else {
            view.showNetworkError();
        }
    }

    @Subscribe
    public void onRegistrationAnswer(PassengerRegistrationAnswer answer){
        Logger.createLogger().debug(logTag,"RegistationPresenter.onRegistrationAnswer #214");
        // On success the progress keeps showing and login starts with the form's credentials. On
        // failure the HTTP status is mapped to a message resource.
        if(answer.isSuccessful()){
            authenticateFromRegistration();
        } else {
            view.hideRegistrationProgress();
            final UploadPassengerInformationMessage message = UploadPassengerInformationMessage.fromHttpStatus(answer.getStatus());
            view.showMessage(message.getMessageRes());
        }
    }

    @Subscribe
    public void onValidatePromoCodeAnswer(ValidatePromoCodeAnswer answer){
        Logger.createLogger().debug(logTag,"RegistationPresenter.onValidatePromoCodeAnswer #202");
        view.hideRegistrationProgress();
        // The stored code is the one in the answer, not the typed text, and register later sends
        // it. An invalid code shows WRONG_PROMO_CODE and leaves both promoCode and the screen
        // unchanged.
        if(answer.getStatus().isValid()){
            // Valid info
            promoCode = answer.getPromoCode();
            view.navigateToCgu();
        } else {
            view.showMessage(UploadPassengerInformationMessage.WRONG_PROMO_CODE.getMessageRes());
        }
    }

    public final void authenticateFromRegistration() {
        Logger.createLogger().debug(logTag,"RegistationPresenter.authenticateFromRegistration #224");
        // Uses the email and password just registered. The answer arrives in onAuthenticateAnswer.
        final UserAuthenticationUseCase executeAuthentication = useCaseFactory.createUserAuthenticationUseCase(
                viewModel.getEmail(), viewModel.getPassword());
        useCaseRunner.runUseCase(executeAuthentication);
    }

    @Subscribe
    public void onAuthenticateAnswer(final UserLoginAnswer answer) {
        Logger.createLogger().debug(logTag,"RegistationPresenter.onAuthenticateAnswer #231");
        // PHONE_NOT_CERTIFIED is treated like a successful login, so a new account whose phone
        // number is not yet confirmed still goes on to the avatar upload. Any other failure status
        // ends the flow with its mapped message.
        if (answer.isLoggedIn() || answer.getAuthenticationStatus() == AuthenticationStatusType.PHONE_NUMBER_NOT_CERTIFIED) {
            uploadAvatarAndRedirect();
        } else {
            view.hideRegistrationProgress();
            view.showMessage(AuthenticationAnswerMessage.fromStatusType(answer.getAuthenticationStatus()).getMessageRes());
        }
    }

    public final void uploadAvatarAndRedirect() {
        Logger.createLogger().debug(logTag,"RegistationPresenter.uploadAvatarAndRedirect #241");
        // The avatar URL is read from the view model, which is handed to the view in
        // showSelectedAvatar along with the chosen path.
        final UploadAvatarUseCase useCase = useCaseFactory.createUploadAvatarUseCase(viewModel.getAvatarURL());
        useCaseRunner.runUseCase((useCase));
    }

    @Subscribe
    public void onUploadAvatarAnswer(UploadAvatarAnswer answer) {
        Logger.createLogger().debug(logTag,"RegistationPresenter.onUploadAvatarAnswer #248");
        // The progress started in register ends here whatever the outcome.
        view.hideRegistrationProgress();
        if (answer.isSuccessful()) {
            // The saved state id is read by SplashScreenPresenter on the next start, which then
            // opens number confirmation directly.
            userPreferences.setRegistrationState(RegistrationState.PHONE_NOT_CERTIFIED.getId());
            view.showLoading();
        } else {
            // By this point registration and login have both succeeded. A failed upload only shows
            // a message and does not save the registration state.
            view.showMessage(R.string.update_info_activity__upload_picture_failed);
        }
    }

    public void acceptCommandments(){
        Logger.createLogger().debug(logTag,"RegistationPresenter.setCommandmentsAccepted #259");
        // The flag is set on the view model before leaving for the number confirmation screen.
        viewModel.setCommandmentsAccepted(true);
        view.navigateToConfirmNumber();
    }
}
