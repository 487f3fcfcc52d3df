/*
 * Feeds a pager with one booking fragment per BookingFragmentType value, each built from the same
 * view model. Position maps to a type through BookingFragmentType.fromValue for both the tab title
 * and the page content. getCount uses the number of enum values, so adding a value adds a page.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import androidx.legacy.app.FragmentStatePagerAdapter;

import fr.ixsator.fleetme.presentation.model.BookingsActivityViewModel;
import fr.ixsator.fleetme.presentation.view.fragment.BookingConfirmedFragment;
import fr.ixsator.fleetme.presentation.view.fragment.BookingFragmentType;
import fr.ixsator.fleetme.presentation.view.fragment.BookingPendingFragment;

public class BookingFragmentAdapter extends FragmentStatePagerAdapter {

    public static final BookingsActivityViewModel EMPTY_VIEW_MODEL = null;
    public static final BookingsActivityViewModel NO_OP_VIEW_MODEL = BookingsActivityViewModel.NO_OP;
    public final BookingsActivityViewModel viewModel;
    public final Context context;

    public BookingFragmentAdapter(FragmentManager fragmentManager, Context context, BookingsActivityViewModel viewModel) {
        super(fragmentManager);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        BookingFragmentType fragmentType = BookingFragmentType.fromValue(position);
        return context.getString(fragmentType.getLabelRes());
    }

    @Override
    public Fragment getItem(int position) {
        BookingFragmentType fragmentType = BookingFragmentType.fromValue(position);

        // The confirmed type gets the confirmed fragment; every other type, including any value
        // added later, gets the pending fragment.
        switch (fragmentType) {
            case MY_CONFIRMED_BOOKING:
                return BookingConfirmedFragment.newInstance(viewModel);
            case MY_PENDING_BOOKINGS:
                return BookingPendingFragment.newInstance(viewModel);
            default:
                return BookingPendingFragment.newInstance(viewModel);
        }
    }

    @Override
    public int getCount() {
        return BookingFragmentType.values().length;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed, so
        // notifyDataSetChanged rebuilds all fragments instead of keeping the existing ones.
        return POSITION_NONE;
    }
}
