package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.presenter.MyNotificationsPresenter;

import javax.inject.Provider;

/**
 * Dagger calls this from inject(). myNotificationsPresenter must stay non-private for this
 * assignment to compile.
 */
public final class MyNotificationsActivity_MembersInjector implements MembersInjector<MyNotificationsActivity> {
  private final Provider<MyNotificationsPresenter> myNotificationsPresenterProvider;

  public MyNotificationsActivity_MembersInjector(
    Provider<MyNotificationsPresenter> myNotificationsPresenterProvider) {
    this.myNotificationsPresenterProvider = myNotificationsPresenterProvider;
  }

  @Override
  public void injectMembers(MyNotificationsActivity instance) {
    injectMyNotificationsPresenter(instance, myNotificationsPresenterProvider.get());
  }

  public static void injectMyNotificationsPresenter(MyNotificationsActivity instance, MyNotificationsPresenter myNotificationsPresenter) {
    instance.myNotificationsPresenter = myNotificationsPresenter;
  }
}
