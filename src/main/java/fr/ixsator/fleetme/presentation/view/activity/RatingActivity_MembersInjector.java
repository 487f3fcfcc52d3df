/*
 * Fills RatingActivity's three @Inject fields from the providers passed to the constructor.
 * injectMembers takes one instance from each provider per call, in the order presenter, pager
 * factory, image handler, and stores each through a static setter. The static setters can also be
 * used alone to set a single field on an instance.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.presenter.RatingPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  public RatingActivity_MembersInjector(Provider<RatingPresenter> ratingPresenterProvider,
      Provider<FragmentPagerManagerFactory> fragmentPagerManagerFactoryProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    this.ratingPresenterProvider = ratingPresenterProvider;
    this.fragmentPagerManagerFactoryProvider = fragmentPagerManagerFactoryProvider;
    this.imageHandlerProvider = imageHandlerProvider;
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    // Each call asks the provider again, so whether the same presenter comes back depends on the
    // provider's scope.
    injectRatingPresenter(instance, ratingPresenterProvider.get());
    injectFragmentPagerManagerFactory(instance, fragmentPagerManagerFactoryProvider.get());
    injectImageHandler(instance, imageHandlerProvider.get());
  }

  public static void injectRatingPresenter(RatingActivity instance, RatingPresenter ratingPresenter) {
    instance.ratingPresenter = ratingPresenter;
  }

  public static void injectFragmentPagerManagerFactory(RatingActivity instance,
      FragmentPagerManagerFactory fragmentPagerManagerFactory) {
    instance.fragmentPagerManagerFactory = fragmentPagerManagerFactory;
  }

  public static void injectImageHandler(RatingActivity instance, ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }

  private final Provider<RatingPresenter> ratingPresenterProvider;
  private final Provider<FragmentPagerManagerFactory> fragmentPagerManagerFactoryProvider;
  private final Provider<ImageHandler> imageHandlerProvider;
}
