/*
 * Describes the four pages of the introduction wizard, each with an icon, a title and a message
 * resource. fromCode turns a page index into its page, and isYourTurn and isOptionalBooking let
 * the caller single out the fourth and third pages. code doubles as the page position from 0 to 3
 * and is exposed by getId.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum WizardActivityMessageType {
	INIT_RESEARCH(0, R.drawable.ic_intro_pass1, R.string.wizard_activity__init_research_title, R.string.wizard_activity__init_research_message),
    SEE_DRIVERS(1, R.drawable.ic_intro_pass2, R.string.wizard_activity__see_drivers_title, R.string.wizard_activity__see_drivers_message),
    OPTIONNAL_BOOKING(2, R.drawable.generated__ic_intro_pass3, R.string.wizard_activity__optionnal_booking_title, R.string.wizard_activity__optionnal_booking_message),
    YOUR_TURN(3, R.drawable.ic_intro_pass4, R.string.wizard_activity__your_turn_title, R.string.wizard_activity__your_turn_message),
	;
	
	public final int code;
    public final int iconRes;
	public final int titleRes;
	public final int messageRes;

	private WizardActivityMessageType(final int code, final int iconRes, final int titleRes, final int messageRes) {
		this.code = code;
        this.iconRes = iconRes;
		this.titleRes = titleRes;
		this.messageRes = messageRes;
	}
	public int getMessageRes() {
		return messageRes;
	}
	public int getTitleRes() {
		return titleRes;
	}
	/**
	 * Compares against getId, which is code; an out-of-range index such as 4 or -1 yields
	 * INIT_RESEARCH rather than null or an exception.
	 */
	public static WizardActivityMessageType fromCode(final int code) {
		for (WizardActivityMessageType wizardActivityMessageType: values()) {
			if (wizardActivityMessageType.getId() == code) {
				return wizardActivityMessageType;
			}
		}
		return WizardActivityMessageType.INIT_RESEARCH;
	}

    /**
     * Codes 0 to 3 are distinct, so comparing codes gives the same answer as comparing with
     * YOUR_TURN itself.
     */
    public boolean isYourTurn() {
        return code == YOUR_TURN.code;
    }

    public boolean isOptionalBooking() {
        return code == OPTIONNAL_BOOKING.code;
    }

    public int getId() {
        return code;
    }

    public int getIconRes() {
        return iconRes;
    }
}
