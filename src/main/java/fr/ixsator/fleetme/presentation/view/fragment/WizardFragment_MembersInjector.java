package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

/**
 * Sets BaseFragment's fields, then WizardFragment's own click listener factory.
 */
public final class WizardFragment_MembersInjector implements MembersInjector<WizardFragment> {
  private final Provider<DialogBoxFactory> dialogBoxFactoryProvider;

  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

  public WizardFragment_MembersInjector(
      Provider<DialogBoxFactory> dialogBoxFactoryProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider) {
    this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
  }

  @Override
  public void injectMembers(WizardFragment instance) {
    BaseFragment_MembersInjector.injectDialogBoxFactory(instance, dialogBoxFactoryProvider.get());
    BaseFragment_MembersInjector.injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
    injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
  }

  public static void injectClickListenerFactory(
      WizardFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }
}
