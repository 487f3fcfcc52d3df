/*
 * Shows a driver's name, message and picture inside an alert dialog built from fragment arguments.
 * newInstance packs title, message, name, picture URL, dialog type and button labels into a
 * Bundle, so they survive re-creation. onCreateDialog reads them back, injects the image handler
 * and click factory from the hosting activity's component, binds the content views and builds the
 * AlertDialog. Both buttons get a listener from createDismissListener.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Inject;

public class CustomDriverInfoDialog extends DialogFragment {

    public static final String TAG = "CustomDriverInfoDialog";

    /**
     * Each key is TAG followed by its own name, for example CustomDriverInfoDialogKEY_TITLE.
     */
    public static final String KEY_TITLE = TAG + "KEY_TITLE";
    public static final String KEY_MESSAGE = TAG + "KEY_MESSAGE";
    public static final String KEY_NAME = TAG + "KEY_NAME";
    public static final String KEY_IMG_URL = TAG + "KEY_IMG_URL";
    public static final String KEY_DIALOG_TYPE = TAG + "KEY_DIALOG_TYPE";
    public static final String KEY_POSITIVE_BUTTON_TEXT = TAG + "KEY_POSITIVE_BUTTON_TEXT";
    public static final String KEY_NEGATIVE_BUTTON_TEXT = TAG + "KEY_NEGATIVE_BUTTON_TEXT";

    @Inject public ImageHandler imageHandler;
    @Inject public ClickListenerFactory clickListenerFactory;
    @BindView(R.id.driver_info_view__name) public TextView nameView;
    @BindView(R.id.driver_info_view__message) public TextView messageView;
    @BindView(R.id.driver_info_view__picture) public ImageView driverPictureView;


    public static CustomDriverInfoDialog newInstance(String title, String message, String name, String imgUrl, DialogBoxType types, String positiveButtonText, String negativeButtonText) {
        Bundle args = new Bundle();
        args.putString(CustomDriverInfoDialog.KEY_TITLE, title);
        args.putString(CustomDriverInfoDialog.KEY_MESSAGE, message);
        args.putString(CustomDriverInfoDialog.KEY_NAME, name);
        args.putString(CustomDriverInfoDialog.KEY_IMG_URL, imgUrl);
        // The type is stored as Serializable and cast back in onCreateDialog. Null is allowed and
        // leaves cancelability at its default.
        args.putSerializable(CustomDriverInfoDialog.KEY_DIALOG_TYPE, types);
        args.putString(KEY_POSITIVE_BUTTON_TEXT, positiveButtonText);
        args.putString(KEY_NEGATIVE_BUTTON_TEXT, negativeButtonText);


        CustomDriverInfoDialog fragment = new CustomDriverInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with a null parent because the dialog's content view has no parent
        // yet.
        View content = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment__driver_info_view, null);
        // Injection must happen before the builder calls below, which use clickListenerFactory and
        // imageHandler.
        injectAndBindViews(content);

        String title = getArguments().getString(KEY_TITLE);
        String name = getArguments().getString(KEY_NAME);
        String message = getArguments().getString(KEY_MESSAGE);
        String imgUrl = getArguments().getString(KEY_IMG_URL);
        DialogBoxType types = (DialogBoxType) getArguments().getSerializable(KEY_DIALOG_TYPE);
        String positiveButtonText = getArguments().getString(KEY_POSITIVE_BUTTON_TEXT);
        String negativeButtonText = getArguments().getString(KEY_NEGATIVE_BUTTON_TEXT);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setPositiveButton(positiveButtonText, clickListenerFactory.createDismissListener());
        builder.setNegativeButton(negativeButtonText, clickListenerFactory.createDismissListener());
        // The flag goes on both the builder and the fragment, because a DialogFragment applies its
        // own cancelable setting to the dialog it shows.
        if(types!=null) {
            builder.setCancelable(types.getDismissable());
            setCancelable(types.getDismissable());
        }
        nameView.setText(name);
        messageView.setText(message);
        imageHandler.showAvatar(getActivity(), imgUrl, driverPictureView);
        builder.setView(content);

        return builder.create();
    }

    public final void injectAndBindViews(View view) {
        // The hosting activity must implement HasComponent and return an ActivityComponent,
        // otherwise a ClassCastException is thrown.
        getComponent(ActivityComponent.class).inject(this);
        ButterKnife.bind(CustomDriverInfoDialog.this, view);
    }

    public final <C> C getComponent(Class<C> componentType) {
        // Class.cast checks the runtime type, and the raw HasComponent cast lets one method serve
        // any component type.
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }
}
