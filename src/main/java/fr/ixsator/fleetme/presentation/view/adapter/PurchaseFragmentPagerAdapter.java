/*
 * Pager adapter for the three-step ticket purchase flow. The page count, page content and page
 * titles all come from PurchaseFragmentType, whose fromPosition turns a pager position into a
 * step, so reordering or adding steps there changes this pager too.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import androidx.legacy.app.FragmentStatePagerAdapter;

import fr.ixsator.fleetme.presentation.view.fragment.PurchasePaymentFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTermsFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTicketFragment;

import javax.inject.Inject;

public class PurchaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public final Context context;

    @Inject
    public PurchaseFragmentPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public int getCount() {
        // three steps
        return PurchaseFragmentType.getCount();
    }

    @Override
    public Fragment getItem(int position) {
        // get fragment from its position
        PurchaseFragmentType type = PurchaseFragmentType.fromPosition(position);
        // fromPosition never returns null and falls back to PURCHASE, so position 7 shows the
        // ticket page.
        switch (type) {
            case PURCHASE:
                return PurchaseTicketFragment.newInstance();
            case TERMS:
                return PurchaseTermsFragment.newInstance();
            case PAYMENT:
                return PurchasePaymentFragment.newInstance();
        }
        // Java does not treat a switch over an enum as covering every case, so a return is needed
        // after it.
        return PurchaseTicketFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PurchaseFragmentType type = PurchaseFragmentType.fromPosition(position);
        // Position 1 maps to TERMS and shows its step-two title string, and an unknown position
        // shows the PURCHASE title.
        String title = context.getString(type.getTitleResId());
        return title;
    }
}
