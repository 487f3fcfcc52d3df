/*
 * Pager adapter for the registration flow. Page 0 is the register form, built from the avatarPath
 * and view model given at injection, followed by CGUFragment, PrivacyPolicyFragment and
 * SixCommandementFragment pages. It also tracks which fragment is on screen so callers can reach
 * it through getCurrentFragment, and it asks the pager to rebuild every page after a data change.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

import androidx.legacy.app.FragmentStatePagerAdapter;

import fr.ixsator.fleetme.presentation.message.RegistrationFragmentMessage;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;
import fr.ixsator.fleetme.presentation.view.fragment.CGUFragment;
import fr.ixsator.fleetme.presentation.view.fragment.PrivacyPolicyFragment;
import fr.ixsator.fleetme.presentation.view.fragment.RegisterFragment;
import fr.ixsator.fleetme.presentation.view.fragment.SixCommandementFragment;

import javax.inject.Inject;

/**
 * <p>
 * Pager adapter for the registration steps
 * </p>
 */
public class RegistrationFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * A null constant; passing it as the register model hands null to the register page.
     */
    public static final RegisterViewModel EMPTY_MODEL = null;

    /**
     * The page on screen: the pager may build neighbouring pages ahead of it with getItem, and
     * then hands the shown one to setPrimaryItem.
     */
    public Fragment currentFragment;

    public final String avatarPath;
    public final RegisterViewModel viewModel;
    
    @Inject
    public RegistrationFragmentAdapter(FragmentManager fragmentManager, String avatarPath, RegisterViewModel registerModel) {
        super(fragmentManager);

        this.avatarPath = avatarPath;
        this.viewModel = registerModel;
    }

    /**
     * The page count follows the number of RegistrationFragmentMessage constants, while getItem
     * builds distinct pages only for positions 0 to 3, and any other position gets another
     * register page.
     */
    @Override
    public int getCount() {

        // registration steps
        return RegistrationFragmentMessage.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // This assignment can be overwritten by setPrimaryItem, since the pager may build
                // a neighbouring page after the shown one.
                return currentFragment = RegisterFragment.newInstance(avatarPath, viewModel);
            case 1:
                return currentFragment = CGUFragment.newInstance();
            case 2:
                return currentFragment = PrivacyPolicyFragment.newInstance();
            case 3:
                return currentFragment = SixCommandementFragment.newInstance();
            default:
                return currentFragment = RegisterFragment.newInstance(avatarPath, viewModel);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Calling super first keeps the base class's own handling of the new primary page before
        // the field is updated.
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }

    public Fragment getCurrentFragment() { return currentFragment; }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged remove every page and build it again
     * through getItem.
     */
    @Override
    public int getItemPosition(Object object) {
        // always recreate the fragment
        return POSITION_NONE;
    }
}
