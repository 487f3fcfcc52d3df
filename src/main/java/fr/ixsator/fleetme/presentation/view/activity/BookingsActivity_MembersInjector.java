/*
 * Fills the @Inject fields of a BookingsActivity for Dagger. injectMembers first runs the
 * DrawerLayoutBaseActivity injector, then sets navigator, bookingPresenter,
 * fragmentPagerAdapterFactory and alertFactory from their providers. Each static inject method
 * sets one of those fields on its own.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.BookingPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;

import javax.inject.Provider;

public final class BookingsActivity_MembersInjector implements MembersInjector<BookingsActivity> {
  /**
   * Injects the fields declared in DrawerLayoutBaseActivity, before the four fields of this class
   * are set.
   */
  private final MembersInjector<DrawerLayoutBaseActivity> supertypeInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BookingPresenter> bookingPresenterProvider;

  private final Provider<FragmentPagerManagerFactory> fragmentPagerAdapterFactoryProvider;

  private final Provider<AlertFactory> alertFactoryProvider;

  public BookingsActivity_MembersInjector(
      MembersInjector<DrawerLayoutBaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<BookingPresenter> bookingPresenterProvider,
      Provider<FragmentPagerManagerFactory> fragmentPagerAdapterFactoryProvider,
      Provider<AlertFactory> alertFactoryProvider) {
    // These asserts check for null only when assertions are enabled at runtime. Otherwise a null
    // provider is stored and throws a NullPointerException on its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert bookingPresenterProvider != null;
    this.bookingPresenterProvider = bookingPresenterProvider;
    assert fragmentPagerAdapterFactoryProvider != null;
    this.fragmentPagerAdapterFactoryProvider = fragmentPagerAdapterFactoryProvider;
    assert alertFactoryProvider != null;
    this.alertFactoryProvider = alertFactoryProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged.
   */
  public static MembersInjector<BookingsActivity> create(
      MembersInjector<DrawerLayoutBaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<BookingPresenter> bookingPresenterProvider,
      Provider<FragmentPagerManagerFactory> fragmentPagerAdapterFactoryProvider,
      Provider<AlertFactory> alertFactoryProvider) {
    return new BookingsActivity_MembersInjector(
        supertypeInjector,
        navigatorProvider,
        bookingPresenterProvider,
        fragmentPagerAdapterFactoryProvider,
        alertFactoryProvider);
  }

  @Override
  public void injectMembers(BookingsActivity instance) {
    // A null target throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on each provider once per injection; whether instances are shared depends on
    // the component's scopes.
    instance.navigator = navigatorProvider.get();
    instance.bookingPresenter = bookingPresenterProvider.get();
    instance.fragmentPagerAdapterFactory = fragmentPagerAdapterFactoryProvider.get();
    instance.alertFactory = alertFactoryProvider.get();
  }

  /**
   * Sets only this one field, without running the supertype injector or any provider.
   */
  public static void injectBookingPresenter(
      BookingsActivity instance, BookingPresenter bookingPresenter) {
    instance.bookingPresenter = bookingPresenter;
  }

  public static void injectNavigator(BookingsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFragmentPagerAdapterFactory(
      BookingsActivity instance,
      FragmentPagerManagerFactory fragmentPagerAdapterFactory) {
    instance.fragmentPagerAdapterFactory = fragmentPagerAdapterFactory;
  }

  public static void injectAlertFactory(
      BookingsActivity instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }
}
