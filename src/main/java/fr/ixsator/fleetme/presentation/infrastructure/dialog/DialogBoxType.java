/*
 * Kinds of dialog box, each with a numeric code and a dismissable flag; DialogBoxFactory passes
 * getDismissable() to setCancelable, so false blocks the back key.
 */
package fr.ixsator.fleetme.presentation.infrastructure.dialog;

public enum DialogBoxType {
    OK_CANCEL_NOT_DISMISSIBLE(0, false),
    OK_CANCEL_DISMISSIBLE(1, true),
    PROGRESS_NOT_DISMISSIBLE(2, false),
    OK_NOT_DISMISSIBLE(3, false),
    OK_DISMISSIBLE(4, true),
    PROGRESS_NOT_DISMISSIBLE_NO_BUTTON(5, false);

    public final int code;
    public final boolean dismissable;

    DialogBoxType(int code, boolean dismissable) {
        this.code = code;
        this.dismissable = dismissable;
    }

    public boolean getDismissable() {
        return dismissable;
    }
}
