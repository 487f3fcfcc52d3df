/*
 * Names the steps of the registration flow by code and title resource, and fromCode maps a code
 * back to its step.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum RegistrationFragmentMessage {
	INFORMATIONS(0, R.string.register_activity_title),
	CGU(1, R.string.cgu_activity__title),
	PRIVACY_POLICY(2, R.string.privacy_policy_activity__title),
	SIX_COMMANDEMENTS(3, R.string.commandm_activity__title),
	;
	
	public final int code;
	public final int messageRes;
	
	private RegistrationFragmentMessage(final int code, final int messageRes) {
		this.code = code;
		this.messageRes = messageRes;
	}
	public int getMessageRes() {
		return messageRes;
	}
	/**
	 * Scans the four constants in declaration order; an unknown code such as 7 falls back to
	 * INFORMATIONS instead of returning null.
	 */
	public static RegistrationFragmentMessage fromCode(final int code) {
		for (RegistrationFragmentMessage registrationFragmentMessage: values()) {
			if (registrationFragmentMessage.getCode() == code) {
				return registrationFragmentMessage;
			}
		}
		return RegistrationFragmentMessage.INFORMATIONS;
	}
	public int getCode() {
		return code;
	}
}
