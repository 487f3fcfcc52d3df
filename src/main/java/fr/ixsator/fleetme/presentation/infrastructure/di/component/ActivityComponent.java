/*
 * Declares one inject method per activity, dialog and fragment type, each taking the object whose
 * injectable members are to be filled. Every overload shares the name inject, so the target is
 * chosen at compile time from the declared type of the argument, not its runtime class. An
 * activity passed through a variable typed as BaseActivity therefore reaches the BaseActivity
 * overload even when it is a LoginActivity, and only what that overload covers is set. Any class
 * implementing this interface must provide every overload.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.component;

import fr.ixsator.fleetme.presentation.view.activity.BaseActivity;
import fr.ixsator.fleetme.presentation.view.activity.BookingBriefingActivity;
import fr.ixsator.fleetme.presentation.view.activity.BookingsActivity;
import fr.ixsator.fleetme.presentation.view.activity.ChangePasswordActivity;
import fr.ixsator.fleetme.presentation.view.activity.ConfirmNumberActivity;
import fr.ixsator.fleetme.presentation.view.activity.DeleteAccountActivity;
import fr.ixsator.fleetme.presentation.view.activity.DrawerLayoutBaseActivity;
import fr.ixsator.fleetme.presentation.view.activity.DriverInformationsActivity;
import fr.ixsator.fleetme.presentation.view.activity.HistoryActivity;
import fr.ixsator.fleetme.presentation.view.activity.InteractiveSearchActivity;
import fr.ixsator.fleetme.presentation.view.activity.LoginActivity;
import fr.ixsator.fleetme.presentation.view.activity.MainActivity;
import fr.ixsator.fleetme.presentation.view.activity.MyCreditsActivity;
import fr.ixsator.fleetme.presentation.view.activity.MyNotificationsActivity;
import fr.ixsator.fleetme.presentation.view.activity.MyTripActivity;
import fr.ixsator.fleetme.presentation.view.activity.NetworkInfoActivity;
import fr.ixsator.fleetme.presentation.view.activity.ProfileActivity;
import fr.ixsator.fleetme.presentation.view.activity.PurchaseActivity;
import fr.ixsator.fleetme.presentation.view.activity.QRCodeReaderActivity;
import fr.ixsator.fleetme.presentation.view.activity.RatingActivity;
import fr.ixsator.fleetme.presentation.view.activity.RegistrationActivity;
import fr.ixsator.fleetme.presentation.view.activity.SearchStopResultActivity;
import fr.ixsator.fleetme.presentation.view.activity.ShowCarPictureActivity;
import fr.ixsator.fleetme.presentation.view.activity.SixCommandementsAndCGUActivity;
import fr.ixsator.fleetme.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.fleetme.presentation.view.activity.TripDateTimeActivity;
import fr.ixsator.fleetme.presentation.view.activity.TripPlanActivity;
import fr.ixsator.fleetme.presentation.view.activity.UpdateInfoActivity;
import fr.ixsator.fleetme.presentation.view.activity.WizardActivity;
import fr.ixsator.fleetme.presentation.view.custom.CustomDriverInfoDialog;
import fr.ixsator.fleetme.presentation.view.fragment.BookingConfirmedFragment;
import fr.ixsator.fleetme.presentation.view.fragment.BookingPendingFragment;
import fr.ixsator.fleetme.presentation.view.fragment.CGUFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PrivacyPolicyFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchasePaymentFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTermsFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTicketFragment;
import fr.ixsator.fleetme.presentation.view.fragment.RegisterFragment;
import fr.ixsator.fleetme.presentation.view.fragment.SixCommandementFragment;
import fr.ixsator.fleetme.presentation.view.fragment.WizardFragment;

public interface ActivityComponent {

    /**
     * Calling inject(this) inside BaseActivity resolves here, because this is typed as
     * BaseActivity in that class, whatever subclass is running.
     */
    void inject(BaseActivity baseActivity);
    /**
     * Each parameter type may appear only once, since a second inject with the same parameter type
     * is a duplicate method and does not compile.
     */
    void inject(LoginActivity loginActivity);
    void inject(MainActivity mainActivity);
    void inject(RegistrationActivity registrationActivity);
    void inject(ConfirmNumberActivity confirmNumberActivity);
    void inject(SearchStopResultActivity searchStopResultActivity);
    void inject(MyCreditsActivity myCreditsActivity);
    void inject(ProfileActivity profileActivity);

    /**
     * Screen overloads need a matching call with a variable of that exact type, such as
     * inject(this) inside the activity itself.
     */
    void inject(TripDateTimeActivity tripDateTimeActivity);

    void inject(UpdateInfoActivity updateInfoActivity);
    void inject(NetworkInfoActivity networkInfo);
    void inject(BookingsActivity bookingsActivity);
    void inject(WizardActivity wizardActivity);
    void inject(TripPlanActivity tripPlanActivity);
    void inject(PurchaseActivity purchasePaymentActivity);
    /**
     * Like BaseActivity, inject(this) written inside DrawerLayoutBaseActivity resolves to this
     * overload for every subclass instance.
     */
    void inject(DrawerLayoutBaseActivity drawerLayoutBaseActivity);
    void inject(SixCommandementsAndCGUActivity sixCommandementsAndCGUActivity);
    void inject(SplashScreenActivity splashScreenActivity);

    void inject(BookingBriefingActivity bookingBriefingActivity);
    void inject(DriverInformationsActivity driverInformationsActivity);

    void inject(MyTripActivity myTripActivity);

    void inject(InteractiveSearchActivity interactiveSearchActivity);
    void inject(ChangePasswordActivity changePasswordActivity);
    void inject(HistoryActivity historyActivity);
    void inject(RatingActivity ratingActivity);
    void inject(ShowCarPictureActivity showCarPictureActivity);
    void inject(MyNotificationsActivity myNotificationsActivity);
    void inject(QRCodeReaderActivity qrCodeReaderActivity);
    void inject(DeleteAccountActivity deleteAccountActivity);

    /**
     * Non-activity types can be listed too; only the parameter type matters for which overload is
     * called.
     */
    void inject(CustomDriverInfoDialog customDriverInfoDialog);

    /**
     * Fragment overloads; inject(this) inside each fragment resolves to the overload of that
     * fragment's own class, not to any shared fragment base.
     */
    void inject(WizardFragment wizardFragment);
    void inject(SixCommandementFragment sixCommandementFragment);
    void inject(CGUFragment cguFragment);
    void inject(PrivacyPolicyFragment privacyPolicyFragment);
    void inject(PurchaseTicketFragment purchaseTicketFragment);
    void inject(PurchasePaymentFragment purchasePaymentFragment);
    void inject(BookingConfirmedFragment bookingConfirmedFragment);
    void inject(BookingPendingFragment bookingPendingFragment);
    void inject(PurchaseTermsFragment purchaseTermsFragment);
    /**
     * A new screen type without its own overload would compile against a supertype overload such
     * as inject(BaseActivity) if it has one, so adding the overload here is what routes it to its
     * own.
     */
    void inject(RegisterFragment registerFragment);
}
