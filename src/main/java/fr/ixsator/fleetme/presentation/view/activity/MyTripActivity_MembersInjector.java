/*
 * Each static method writes one dependency straight into the matching public @Inject field of a
 * MyTripActivity: the presenter, the drawable factory, the timer factory and the animation
 * manager.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.tool.AnimationManager;
import fr.ixsator.fleetme.presentation.infrastructure.tool.TimerProgressDrawableFactory;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ValidationTimerFactory;
import fr.ixsator.fleetme.presentation.presenter.MyTripPresenter;

public final class MyTripActivity_MembersInjector {
  /**
   * No checks: whatever is passed, null included, is stored as is and replaces any earlier value.
   */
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
