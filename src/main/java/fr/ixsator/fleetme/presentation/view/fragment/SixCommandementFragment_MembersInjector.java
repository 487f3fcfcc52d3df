/*
 * Fills SixCommandementFragment's three @Inject fields, the presenter, navigator and image
 * handler, from Dagger providers. injectMembers reads each provider once per call and assigns the
 * result; the static methods set a single field directly, without a provider.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;

import javax.inject.Provider;

public final class SixCommandementFragment_MembersInjector
    implements MembersInjector<SixCommandementFragment> {
  private final Provider<RegistationPresenter> registationPresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageHandler> imageHandlerProvider;

  public SixCommandementFragment_MembersInjector(
      Provider<RegistationPresenter> registationPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    // Null providers are only caught here when JVM assertions are enabled; otherwise they fail on
    // get() during injection.
    assert registationPresenterProvider != null;
    this.registationPresenterProvider = registationPresenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert imageHandlerProvider != null;
    this.imageHandlerProvider = imageHandlerProvider;
  }

  @Override
  public void injectMembers(SixCommandementFragment instance) {
    // A null fragment is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so sharing of instances depends on each provider's
    // scope.
    instance.registationPresenter = registationPresenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.imageHandler = imageHandlerProvider.get();
  }

  public static void injectRegistationPresenter(
      SixCommandementFragment instance,
      RegistationPresenter registationPresenter) {
    instance.registationPresenter = registationPresenter;
  }

  public static void injectNavigator(
      SixCommandementFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectImageHandler(
      SixCommandementFragment instance, ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }
}
