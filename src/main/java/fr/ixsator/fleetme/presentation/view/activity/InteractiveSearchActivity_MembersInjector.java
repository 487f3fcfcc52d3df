/*
 * Sets the activity's six @Inject fields: the presenter, map wrapper, click-listener factory,
 * alert factory, adapter factory and bitmap manager. The constructor stores one provider for each
 * field. injectMembers then takes one instance from each provider and assigns it through the
 * matching static helper, in a fixed order. The helpers write the activity's public fields
 * directly, so the fields must stay non-private for this to compile.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.presenter.InteractiveSearchPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;

public final class InteractiveSearchActivity_MembersInjector implements MembersInjector<InteractiveSearchActivity> {

    /**
     * One provider for each injected field. Whether get() returns a shared instance or a new one
     * depends on how the component scopes that binding.
     */
    private final javax.inject.Provider<InteractiveSearchPresenter> interactiveSearchPresenterProvider;
    private final javax.inject.Provider<MapWrapper> mapWrapperProvider;
    private final javax.inject.Provider<ClickListenerFactory> clickListenerFactoryProvider;
    private final javax.inject.Provider<AlertFactory> alertFactoryProvider;
    private final javax.inject.Provider<AdapterFactory> adapterFactoryProvider;
    private final javax.inject.Provider<BitmapManager> bitmapManagerProvider;

    public InteractiveSearchActivity_MembersInjector(javax.inject.Provider<InteractiveSearchPresenter> interactiveSearchPresenterProvider,
                                                     javax.inject.Provider<MapWrapper> mapWrapperProvider,
                                                     javax.inject.Provider<ClickListenerFactory> clickListenerFactoryProvider,
                                                     javax.inject.Provider<AlertFactory> alertFactoryProvider,
                                                     javax.inject.Provider<AdapterFactory> adapterFactoryProvider,
                                                     javax.inject.Provider<BitmapManager> bitmapManagerProvider) {
        this.interactiveSearchPresenterProvider = interactiveSearchPresenterProvider;
        this.mapWrapperProvider = mapWrapperProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
        this.alertFactoryProvider = alertFactoryProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.bitmapManagerProvider = bitmapManagerProvider;
    }

    /**
     * Each static helper performs only a field assignment. It can be called on its own to set one
     * dependency, for example from a test.
     */
    public static void injectInteractiveSearchPresenter(InteractiveSearchActivity activity, InteractiveSearchPresenter interactiveSearchPresenter) {
        activity.interactiveSearchPresenter = interactiveSearchPresenter;
    }

    public static void injectMapWrapper(InteractiveSearchActivity activity, MapWrapper mapWrapper) {
        activity.mapWrapper = mapWrapper;
    }

    public static void injectClickListenerFactory(InteractiveSearchActivity activity, ClickListenerFactory clickListenerFactory) {
        activity.clickListenerFactory = clickListenerFactory;
    }

    public static void injectAlertFactory(InteractiveSearchActivity activity, AlertFactory alertFactory) {
        activity.alertFactory = alertFactory;
    }

    public static void injectAdapterFactory(InteractiveSearchActivity activity, AdapterFactory adapterFactory) {
        activity.adapterFactory = adapterFactory;
    }

    public static void injectBitmapManager(InteractiveSearchActivity activity, BitmapManager bitmapManager) {
        activity.bitmapManager = bitmapManager;
    }

    /**
     * Calls get() once per provider on each injection, so injecting the activity again replaces
     * all six fields with whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(InteractiveSearchActivity activity) {
        injectInteractiveSearchPresenter(activity, interactiveSearchPresenterProvider.get());
        injectMapWrapper(activity, mapWrapperProvider.get());
        injectClickListenerFactory(activity, clickListenerFactoryProvider.get());
        injectAlertFactory(activity, alertFactoryProvider.get());
        injectAdapterFactory(activity, adapterFactoryProvider.get());
        injectBitmapManager(activity, bitmapManagerProvider.get());
    }
}
