/*
 * Snackbar alert kinds with a numeric code and a dismissable flag; AlertFactory branches on the
 * constant itself.
 */
package fr.ixsator.fleetme.presentation.infrastructure.dialog;

public enum AlertType {

    INFO_DISMISSABLE(0, true),
    INFO_UNDISMISSABLE(1, false);

    public final int code;
    public final boolean dismissable;

    AlertType(final int code, final boolean dismissable) {
        this.code = code;
        this.dismissable = dismissable;
    }

}
