package fr.ixsator.fleetme.presentation.view.adapter;

import android.app.FragmentManager;
import android.content.Context;

import fr.ixsator.fleetme.presentation.model.BookingsActivityViewModel;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;

/**
 * The class what generate the FragmentPagerAdapter subclass
 */
public class FragmentPagerManagerFactory {

    /**
     * The fragment manager
     */
    private final FragmentManager fragmentManager;

    /**
     * The application context
     */
    private Context context;

    /**
     * FragmentPagerManagerFactory constructor what manage the generation of the FragmentPagerAdapter subclass
     *  @param context                 The application context
     * @param pFragmentManager        The fragment manager
     */
    public FragmentPagerManagerFactory(Context context, FragmentManager pFragmentManager) {

        // Every adapter built by this factory shares this framework FragmentManager and this
        // context.
        fragmentManager = pFragmentManager;
        this.context = context;
    }

    /**
     * Return a WizardFragmentAdapter fragment pager adapter
     *
     * @return A new WizardFragmentAdapter
     */
    public WizardFragmentAdapter createWizardAdapter() {
        // Each call returns a new adapter. Repeated calls do not reuse an earlier one.
        return new WizardFragmentAdapter(fragmentManager, context);
    }

    /**
     * Return a RegistrationFragmentAdapter fragment pager adapter
     *
     * @return A new RegistrationFragmentAdapter
     */
    public RegistrationFragmentAdapter createRegistrationAdapter(String avatarPath, RegisterViewModel viewModel) {

        return new RegistrationFragmentAdapter(fragmentManager, avatarPath, viewModel);
    }

    /**
     * Return a BookingFragmentAdapter fragment pager adapter
     *
     * @param viewModel The booking view model
     * @return A new BookingFragmentAdapter
     */
    public BookingFragmentAdapter createBookingAdapter(BookingsActivityViewModel viewModel) {

        return new BookingFragmentAdapter(fragmentManager, context, viewModel);
    }
}
