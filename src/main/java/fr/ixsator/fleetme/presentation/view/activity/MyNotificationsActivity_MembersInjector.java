/*
 * Assigns the given presenter directly to a MyNotificationsActivity's myNotificationsPresenter
 * field, which onCreate then relies on.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.presenter.MyNotificationsPresenter;

public final class MyNotificationsActivity_MembersInjector {
  public static void injectMyNotificationsPresenter(MyNotificationsActivity instance, MyNotificationsPresenter myNotificationsPresenter) {
    instance.myNotificationsPresenter = myNotificationsPresenter;
  }
}
