/*
 * Supplies the pages of a wizard pager from an integer array resource. The page count is the
 * array's length, and the page at a position is a WizardFragment built from the message type whose
 * code sits at that index.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import androidx.legacy.app.FragmentStatePagerAdapter;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.message.WizardActivityMessageType;
import fr.ixsator.fleetme.presentation.view.fragment.WizardFragment;

import javax.inject.Inject;

public class WizardFragmentAdapter extends FragmentStatePagerAdapter {

    public final Context context;

    @Inject
    public WizardFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;

    }

    @Override
    public int getCount() {
        // Reads the resource on every call. An array of 4 codes gives 4 pages.
        return context.getResources().getIntArray(R.array.wizard_screen_id_with_mandatory_booking).length;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 2 takes the third code. FragmentStatePagerAdapter calls this for positions
        // below getCount, and calls it again when a page whose fragment it released comes back.
        return WizardFragment.newInstance(WizardActivityMessageType.fromCode(context.getResources()
                .getIntArray(R.array.wizard_screen_id_with_mandatory_booking)[position]));
    }
}
