package fr.ixsator.fleetme.presentation.view.adapter;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.view.fragment.PurchasePaymentFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTermsFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PurchaseTicketFragment;

/**
 * Purchase fragment types
 */
public enum PurchaseFragmentType {

    /**
     * Purchase fragment first step
     */
    PURCHASE(0, PurchaseTicketFragment.class, R.string.purchase_fragment__step_1_title, R.string.purchase_fragment__select_ticket_title),

    /**
     * Purchase fragment second step
     */
    TERMS(1, PurchaseTermsFragment.class, R.string.purchase_fragment__step_2_title, R.string.purchase_fragment__accept_terms_title),

    /**
     * Purchase fragment third step
     */
    PAYMENT(2, PurchasePaymentFragment.class, R.string.purchase_fragment__step_3_title, R.string.purchase_fragment__payment_title);

    /**
     * Fragment position
     */
    public final int position;

    /**
     * Fragment class
     */
    public final Class fragmentClass;

    /**
     * Fragment title string resource identifier
     */
    public int titleResId;

    /**
     * Fragment description string resource identifier
     */
    public int descriptionResId;

    /**
     * Positions must be unique and cover 0..count-1. fromPosition matches on them, and the pager
     * asks for each index below getCount.
     */
    PurchaseFragmentType(int position, Class fragmentClass, int titleResId, int descriptionResId) {
        this.position = position;
        this.fragmentClass = fragmentClass;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    /**
     * Get total fragments
     *
     * @return total fragments
     */
    public static int getCount() {
        // Currently 3, one per step.
        return values().length;
    }

    /**
     * Get fragment from position
     *
     * @param position Fragment position
     * @return Fragment
     */
    public static PurchaseFragmentType fromPosition(int position) {
        // Linear search over three constants. The order of declaration does not matter, only the
        // position values.
        for (PurchaseFragmentType fragment : values()) {
            if (position == fragment.position) {
                return fragment;
            }
        }
        // Any unmatched position, e.g. -1 or 5, falls back to the first step rather than failing.
        return PURCHASE;
    }

    /**
     * Get fragment description string resource identifier
     *
     * @return Fragment description string resource identifier
     */
    public int getDescriptionResId() {
        return descriptionResId;
    }

    /**
     * Get fragment position
     *
     * @return Fragment position
     */
    public int getPosition() {
        return position;
    }

    /**
     * Get fragment title string resource identifier
     *
     * @return Fragment title string resource identifier
     */
    public int getTitleResId() {
        return titleResId;
    }
}
