package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.tool.AnimationManager;
import fr.ixsator.fleetme.presentation.infrastructure.tool.TimerProgressDrawableFactory;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ValidationTimerFactory;
import fr.ixsator.fleetme.presentation.presenter.MyTripPresenter;

import javax.inject.Provider;

/**
 * Writes injected dependencies straight into the activity's fields, so those fields must stay
 * visible to this package. It assigns whatever instance it is given, without checks.
 */
public final class MyTripActivity_MembersInjector implements MembersInjector<MyTripActivity> {
  private final Provider<MyTripPresenter> myTripPresenterProvider;
  private final Provider<TimerProgressDrawableFactory> timerProgressDrawableFactoryProvider;
  private final Provider<ValidationTimerFactory> validationTimerFactoryProvider;
  private final Provider<AnimationManager> animationManagerProvider;

  public MyTripActivity_MembersInjector(
    Provider<MyTripPresenter> myTripPresenterProvider,
    Provider<TimerProgressDrawableFactory> timerProgressDrawableFactoryProvider,
    Provider<ValidationTimerFactory> validationTimerFactoryProvider,
    Provider<AnimationManager> animationManagerProvider) {
    this.myTripPresenterProvider = myTripPresenterProvider;
    this.timerProgressDrawableFactoryProvider = timerProgressDrawableFactoryProvider;
    this.validationTimerFactoryProvider = validationTimerFactoryProvider;
    this.animationManagerProvider = animationManagerProvider;
  }

  @Override
  public void injectMembers(MyTripActivity instance) {
    injectMyTripPresenter(instance, myTripPresenterProvider.get());
    injectTimerProgressDrawableFactory(instance, timerProgressDrawableFactoryProvider.get());
    injectValidationTimerFactory(instance, validationTimerFactoryProvider.get());
    injectAnimationManager(instance, animationManagerProvider.get());
  }

  public static void injectMyTripPresenter(MyTripActivity instance, MyTripPresenter myTripPresenter) {
    instance.myTripPresenter = myTripPresenter;
  }

  public static void injectTimerProgressDrawableFactory(MyTripActivity instance,
      TimerProgressDrawableFactory timerProgressDrawableFactory) {
    instance.timerProgressDrawableFactory = timerProgressDrawableFactory;
  }

  public static void injectValidationTimerFactory(MyTripActivity instance,
      ValidationTimerFactory validationTimerFactory) {
    instance.validationTimerFactory = validationTimerFactory;
  }

  public static void injectAnimationManager(MyTripActivity instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }
}
