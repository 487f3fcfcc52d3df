package fr.ixsator.fleetme.presentation.view.adapter;

import fr.ixsator.fleetme.alterneo.passenger.R;

/**
 * The activity state
 */
public enum LoginStateType {
    /**
     * The default state
     */
    DEFAULT(0, R.anim.slide_in_from_left, R.anim.slide_out_to_right),
    /**
     * Show the login layout
     */
    LOGIN_FROM_DEFAULT(1, R.anim.slide_in_from_right, R.anim.slide_out_to_left),
    /**
     * Show the login layout
     */
    LOGIN_FROM_RESET_PASSWORD(2, R.anim.slide_in_from_left, R.anim.slide_out_to_right),
    /**
     * Show the reset password layout
     */
    RESET_PASSWORD(3, R.anim.slide_in_from_right, R.anim.slide_out_to_left);

    /**
     * The identifier
     */
    public final int code;


    /**
     * The enter animation
     */
    private final int enterAnimation;

    /**
     * The exit animation
     */
    private final int exitAnimation;

    /**
     * LoginStateType constructor
     *
     * @param code           The identification
     * @param enterAnimation The animation id
     * @param exitAnimation  The animation id
     */
    LoginStateType(int code, int enterAnimation, int exitAnimation) {
        // Forward steps, from default to login and from login to reset password, enter from the
        // right and leave to the left. The steps back use the mirror animations.
        this.code = code;
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }

    /**
     * Get the enter animation
     *
     * @return The animation id
     */
    public int getEnterAnimation() {
        return enterAnimation;
    }

    /**
     * Get the exit animation
     *
     * @return The animation id
     */
    public int getExitAnimation() {
        return exitAnimation;
    }
}
