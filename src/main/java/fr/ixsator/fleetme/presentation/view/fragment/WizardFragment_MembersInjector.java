/*
 * Assigns the click listener factory directly to WizardFragment's public field, with no null check
 * on either argument.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

/**
 * Sets WizardFragment's own click listener factory.
 */
public final class WizardFragment_MembersInjector {
  public static void injectClickListenerFactory(
      WizardFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }
}
