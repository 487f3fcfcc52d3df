/*
 * Loads the network information page. setView resets the view and requests the info at once, the
 * answer arrives on the event bus and is bound as the view's content, and the view's web page
 * callbacks report when loading ends. The presenter must be registered on the bus for the answer
 * to reach onNetworkInfoReceived.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.NetworkInfoAnswer;
import fr.ixsator.fleetme.domain.usecase.GetNetworkInfoUseCase;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.view.NetworkInfoView;
import fr.ixsator.fleetme.presentation.view.callback.WebPageLoadedCallback;

public class NetworkInfoPresenter implements RetryablePresenter<NetworkInfoView>, WebPageLoadedCallback {

    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final EventBus eventBus;

    public NetworkInfoView view;

    public NetworkInfoPresenter(final EventBus eventBus,
                                final UseCaseRunner useCaseRunner,
                                final UseCaseFactory useCaseFactory) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
    }

    public void setView(final NetworkInfoView view) {
        this.view = view;
        // Starts a load at once, so the view passed in must be non-null.
        retry();
    }

    @Override
    public void onPageLoaded(final String url) {
        // A finished page load switches the view to showing the info.
        view.showInfo();
    }

    public void detachView() {
        view = null;
    }

    public final void getNetworkInfo() {
        final GetNetworkInfoUseCase getNetworkInfoUseCase = useCaseFactory.createGetNetworkInfoUseCase("YOUR_NETWORK_ID");
        useCaseRunner.runUseCase(getNetworkInfoUseCase);
    }

    public void unregister() {
        eventBus.unregisterSubscriber(this);
    }

    public void register() {
        eventBus.registerSubscriber(this);
    }

    @Override
    public void retry() {
        // The view is reset before every request, including the first one from setView.
        view.reset();
        getNetworkInfo();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onNetworkInfoReceived(final NetworkInfoAnswer answer) {
        if (answer.isSuccessful()) {
            // The status content is wrapped into the view model that the view binds.
            final NetworkInfoViewModel viewModel = new NetworkInfoViewModel(answer.getStatus().getContent());
            view.bind(viewModel);
        } else {
            view.showLoadError();
        }
    }

    @Override
    public void onPageLoadFailed() {
        // Load failures are ignored
    }

}
