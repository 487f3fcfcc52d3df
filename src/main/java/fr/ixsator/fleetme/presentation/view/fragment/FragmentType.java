/*
 * Pairs each of the two phone-confirmation fragment classes with a numeric value and a string tag;
 * getTag returns the same string as the public tag field.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

public enum FragmentType {
    ENTER_CODE_FRAGMENT(1, EnterCodeFragment.class, "EnterCodeFragmentTag"),
    ENTER_PHONE_NUMBER_FRAGMENT(2, EnterPhoneNumberFragment.class, "EnterPhoneNumberFragmentTag"),
    ;

    public final int value;
    public final Class fragmentClass;
    public final String tag;

    FragmentType(final int value, final Class clazz, final String tag) {
        this.value = value;
        this.fragmentClass = clazz;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
