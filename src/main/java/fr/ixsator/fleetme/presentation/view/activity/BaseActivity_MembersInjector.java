package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.controller.AnalyticsController;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.fleetme.presentation.presenter.BaseActivityPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

/**
 * Writes each injected field of BaseActivity directly. Those fields must therefore stay visible to
 * this package.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<BaseActivityPresenter> baseActivityPresenterProvider;
    private final Provider<PermissionsController> permissionsControllerProvider;
    private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
    private final Provider<DialogBoxFactory> dialogBoxFactoryProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AlertFactory> alertFactoryProvider;
    private final Provider<AnalyticsController> analyticsControllerProvider;

    public BaseActivity_MembersInjector(
        Provider<BaseActivityPresenter> baseActivityPresenterProvider,
        Provider<PermissionsController> permissionsControllerProvider,
        Provider<ClickListenerFactory> clickListenerFactoryProvider,
        Provider<DialogBoxFactory> dialogBoxFactoryProvider,
        Provider<Navigator> navigatorProvider,
        Provider<AlertFactory> alertFactoryProvider,
        Provider<AnalyticsController> analyticsControllerProvider) {
        this.baseActivityPresenterProvider = baseActivityPresenterProvider;
        this.permissionsControllerProvider = permissionsControllerProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
        this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.alertFactoryProvider = alertFactoryProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        injectBaseActivityPresenter(instance, baseActivityPresenterProvider.get());
        injectPermissionsController(instance, permissionsControllerProvider.get());
        injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
        injectDialogBoxFactory(instance, dialogBoxFactoryProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAlertFactory(instance, alertFactoryProvider.get());
        injectAnalyticsController(instance, analyticsControllerProvider.get());
    }

    /**
     * Each setter does a plain assignment with no null check. A null provider value therefore
     * leaves the field null.
     */
    public static void injectBaseActivityPresenter(BaseActivity instance, BaseActivityPresenter baseActivityPresenter) {
        instance.baseActivityPresenter = baseActivityPresenter;
    }

    public static void injectPermissionsController(BaseActivity instance, PermissionsController permissionsController) {
        instance.permissionsController = permissionsController;
    }

    public static void injectClickListenerFactory(BaseActivity instance, ClickListenerFactory clickListenerFactory) {
        instance.clickListenerFactory = clickListenerFactory;
    }

    public static void injectDialogBoxFactory(BaseActivity instance, DialogBoxFactory dialogBoxFactory) {
        instance.dialogBoxFactory = dialogBoxFactory;
    }

    public static void injectNavigator(BaseActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectAlertFactory(BaseActivity instance, AlertFactory alertFactory) {
        instance.alertFactory = alertFactory;
    }

    public static void injectAnalyticsController(BaseActivity instance, AnalyticsController analyticsController) {
        instance.analyticsController = analyticsController;
    }
}
