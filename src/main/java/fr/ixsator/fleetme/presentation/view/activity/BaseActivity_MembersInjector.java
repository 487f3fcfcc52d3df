/*
 * Static setters that each store one dependency in the matching public field of a BaseActivity.
 * There are seven, one for each injected field. None checks its argument, so a null simply leaves
 * the field null.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.controller.AnalyticsController;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.fleetme.presentation.presenter.BaseActivityPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

/**
 * Works only because the target fields are public and this class is in the same package. The
 * setters can be called in any order.
 */
public final class BaseActivity_MembersInjector {

    /**
     * A plain field write. The activity's lifecycle methods call this presenter, so it must be set
     * before onCreate continues past injection.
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

    /**
     * onCreate uses this right after injection to send the screen-name event.
     */
    public static void injectAnalyticsController(BaseActivity instance, AnalyticsController analyticsController) {
        instance.analyticsController = analyticsController;
    }
}
