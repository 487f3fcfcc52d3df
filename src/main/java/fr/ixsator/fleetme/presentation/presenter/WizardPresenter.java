package fr.ixsator.fleetme.presentation.presenter;

import fr.ixsator.fleetme.presentation.view.WizardActivityView;

/**
 * Only keeps the attached view; destroy, pause and resume do nothing, so the view reference
 * survives destroy.
 */
public class WizardPresenter implements Presenter<WizardActivityView> {

    public WizardActivityView view;

    public WizardPresenter() {
    }

    public void setView(WizardActivityView view) {
        this.view = view;
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
