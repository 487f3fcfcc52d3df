package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.presenter.MyCreditsPresenter;

import javax.inject.Provider;

/**
 * Dagger calls this from the component's inject(). myCreditsPresenter must stay non-private for
 * the assignment to compile.
 */
public final class MyCreditsActivity_MembersInjector implements MembersInjector<MyCreditsActivity> {
  private final Provider<MyCreditsPresenter> myCreditsPresenterProvider;

  public MyCreditsActivity_MembersInjector(
    Provider<MyCreditsPresenter> myCreditsPresenterProvider) {
    this.myCreditsPresenterProvider = myCreditsPresenterProvider;
  }

  @Override
  public void injectMembers(MyCreditsActivity instance) {
    injectMyCreditsPresenter(instance, myCreditsPresenterProvider.get());
  }

  public static void injectMyCreditsPresenter(MyCreditsActivity instance, MyCreditsPresenter myCreditsPresenter) {
    instance.myCreditsPresenter = myCreditsPresenter;
  }
}
