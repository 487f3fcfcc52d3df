/*
 * Supplies a BaseActivityVisualStateController built by
 * ActivityModule.provideBaseActivityVisualStateController from a DialogBoxFactory and an
 * AlertFactory. Both are resolved through providers each time get runs, and a null result is
 * rejected.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.controller.BaseActivityVisualStateController;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideBaseActivityVisualStateControllerFactory
        implements Factory<BaseActivityVisualStateController> {
    public final ActivityModule activityModule;
    public final Provider<DialogBoxFactory> dialogBoxFactoryProvider;
    /**
     * The module's provideAlertFactory needs a ClickListenerFactory. So when this provider is
     * backed by that binding, each get here also resolves a click listener factory and, through
     * the module's provideClickListenerFactory, a Navigator and UserPreferences.
     */
    public final Provider<AlertFactory> alertFactoryProvider;

    public ActivityModule_ProvideBaseActivityVisualStateControllerFactory(ActivityModule activityModule, 
            Provider<DialogBoxFactory> dialogBoxFactoryProvider, 
            Provider<AlertFactory> alertFactoryProvider) {
        this.activityModule = activityModule;
        this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
        this.alertFactoryProvider = alertFactoryProvider;
    }

    @Override
    public BaseActivityVisualStateController get() {
        // The dialog box factory is requested before the alert factory, so if the first provider
        // throws, the second is never asked.
        return provideBaseActivityVisualStateController(activityModule, dialogBoxFactoryProvider.get(), alertFactoryProvider.get());
    }

    public static ActivityModule_ProvideBaseActivityVisualStateControllerFactory create(ActivityModule activityModule, 
            Provider<DialogBoxFactory> dialogBoxFactoryProvider, 
            Provider<AlertFactory> alertFactoryProvider) {
        return new ActivityModule_ProvideBaseActivityVisualStateControllerFactory(activityModule, dialogBoxFactoryProvider, alertFactoryProvider);
    }

    /**
     * Parameters follow the module method's order: dialog box factory first, then alert factory.
     */
    public static BaseActivityVisualStateController provideBaseActivityVisualStateController(ActivityModule instance, DialogBoxFactory dialogBoxFactory, AlertFactory alertFactory) {
        return Preconditions.checkNotNull(instance.provideBaseActivityVisualStateController(dialogBoxFactory, alertFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
