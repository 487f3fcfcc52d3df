package fr.ixsator.fleetme.presentation.presenter;

import fr.ixsator.fleetme.presentation.view.WizardActivityView;

/**
 * Only keeps the attached view; detachView, pause and resume do nothing, so the view reference
 * survives detachView.
 */
public class WizardPresenter implements Presenter<WizardActivityView> {

    public WizardActivityView view;

    public WizardPresenter() {
    }

    @Override
    public void setView(WizardActivityView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
