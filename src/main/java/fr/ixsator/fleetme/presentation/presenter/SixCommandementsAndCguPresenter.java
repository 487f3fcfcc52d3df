/*
 * Shows a commandments and terms page built from the network info. attachView starts the fetch
 * through retry, which shows progress before the use case runs. onCguUrlReceived binds the
 * answer's content or shows a network error, and onPageLoaded reveals the page once the web view
 * has finished. Bus registration is kept apart from attach and detach, in registerEventBus and
 * unregisterEventBus, which the caller must pair around the time answers are expected.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.NetworkInfoAnswer;
import fr.ixsator.fleetme.domain.usecase.GetNetworkInfoUseCase;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.view.SixCommandementsAndCguView;
import fr.ixsator.fleetme.presentation.view.callback.WebPageLoadedCallback;

public class SixCommandementsAndCguPresenter implements RetryablePresenter<SixCommandementsAndCguView>, WebPageLoadedCallback {

    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final EventBus eventBus;

    public SixCommandementsAndCguView view;

    public SixCommandementsAndCguPresenter(EventBus eventBus,
                                           UseCaseRunner useCaseRunner,
                                           UseCaseFactory useCaseFactory) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
    }

    public void attachView(SixCommandementsAndCguView view) {
        // The check must come before retry, because retry calls the view straight away.
        Preconditions.checkNotNull(view, "CguView cannot be null");
        this.view = view;
        // attachView starts the fetch, but the answer handler only receives events between
        // registerEventBus and unregisterEventBus. An answer posted outside that window does not
        // reach this presenter.
        retry();
    }

    @Override
    public void onPageLoaded(String url) {
        // The url is ignored. Any finished load shows the page.
        view.showPage();
    }

    /**
     * detachView does not unregister from the bus. unregisterEventBus is expected to have run
     * first.
     */
    public void detachView(){
        this.view = null;
    }

    @Override
    public void onPageLoadFailed() { }

    @Override
    public void retry() {
        // Can be called again after showNetworkError to repeat the same fetch, with progress shown
        // again.
        view.showProgress();
        fetchNetworkInfo();
    }

    public final void fetchNetworkInfo() {
        final String PLATFORM_TEST_ID = "YOUR_PLATFORM_ID";
        final GetNetworkInfoUseCase useCase = useCaseFactory.createGetNetworkInfoUseCase(PLATFORM_TEST_ID);
        useCaseRunner.runUseCase(useCase);
    }


    public void unregisterEventBus() {
        eventBus.unregisterSubscriber(this);
    }

    public void registerEventBus() {
        eventBus.registerSubscriber(this);
    }

    @Subscribe
    public void onCguUrlReceived(NetworkInfoAnswer answer) {
        if (answer.isSuccessful()) {
            // The status content is wrapped for binding, the same way RegistationPresenter does
            // it.
            view.bind(new NetworkInfoViewModel(answer.getStatus().getContent()));
        } else {
            view.showNetworkError();
        }
    }
}
