/*
 * Declares nothing beyond the default bind from AppView.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.WizardActivityViewModel;

public interface WizardActivityView<T extends WizardActivityViewModel> extends AppView<T> {

}
