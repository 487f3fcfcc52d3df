/*
 * Sets BaseFragment's two injected fields from providers. injectMembers pulls one value from each
 * provider per call, the dialog factory first and then the click-listener factory; the static
 * methods each set a single field directly.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    public static void injectDialogBoxFactory(
            BaseFragment instance, DialogBoxFactory dialogBoxFactory) {
        instance.dialogBoxFactory = dialogBoxFactory;
    }

    public static void injectClickListenerFactory(
            BaseFragment instance, ClickListenerFactory clickListenerFactory) {
        instance.clickListenerFactory = clickListenerFactory;
    }
    private final Provider<DialogBoxFactory> dialogBoxFactoryProvider;

    private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
    /**
     * Package-private, so it can only be built from inside this package; the providers are kept
     * and asked again on every injectMembers call.
     */
    BaseFragment_MembersInjector(
            Provider<DialogBoxFactory> dialogBoxFactoryProvider,
            Provider<ClickListenerFactory> clickListenerFactoryProvider) {
        this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // Each get() decides itself whether a new or a shared instance comes back.
        injectDialogBoxFactory(instance, dialogBoxFactoryProvider.get());
        injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
    }
}
