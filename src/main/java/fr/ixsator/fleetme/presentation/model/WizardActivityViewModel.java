/*
 * Declares a ViewModel type with no fields of its own, built from two string arguments.
 */
package fr.ixsator.fleetme.presentation.model;

public class WizardActivityViewModel implements ViewModel
{
    public WizardActivityViewModel(final String registerValue, final String pictureUrl)
    {
    }
}
