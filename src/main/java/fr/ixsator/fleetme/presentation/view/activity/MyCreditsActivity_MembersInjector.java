/*
 * Assigns the given presenter directly to a MyCreditsActivity's public myCreditsPresenter field.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.presenter.MyCreditsPresenter;

public final class MyCreditsActivity_MembersInjector {
  public static void injectMyCreditsPresenter(MyCreditsActivity instance, MyCreditsPresenter myCreditsPresenter) {
    instance.myCreditsPresenter = myCreditsPresenter;
  }
}
