package fr.ixsator.fleetme.presentation.view.listener;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A dialog configured with resource ids and button listeners; onOffersLoaded tells the host that the
 * offers are shown.
 */
public interface PurchaseListener {

    void setPositiveListener(DialogInterface.OnClickListener listener);

    void setNegativeListener(DialogInterface.OnClickListener listener);

    void setTitleResId(int id);

    void setMessageResId(int id);

    int getMessageResId();

    Dialog getDialog();

    void onOffersLoaded();
}
