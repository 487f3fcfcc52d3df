/*
 * Shows one page of the intro wizard. newInstance stores the page's WizardActivityMessageType as
 * its integer id in the fragment arguments. onCreateView inflates the layout, injects the fragment
 * through the activity component, reads the id back through fromCode and fills the icon, title and
 * message views from that type's resources.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.message.WizardActivityMessageType;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Inject;

/**
 * One page of the intro wizard: the icon, title and message of a WizardActivityMessageType.
 */
public class WizardFragment extends BaseFragment {

    public static final String KEY_MESSAGE_TYPE_CODE = "KEY_MESSAGE_TYPE_CODE";

    @Inject
    public ClickListenerFactory clickListenerFactory;

    /**
     * The page type travels as its code in the arguments, so a page recreated by the pager shows
     * the same step.
     */
    public static WizardFragment newInstance(WizardActivityMessageType messageType) {
        WizardFragment fragment = new WizardFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_MESSAGE_TYPE_CODE, messageType.getId());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment__wizard, container, false);
        // The injected fields are filled here, after inflation and before the views are bound.
        getComponent(ActivityComponent.class).inject(this);

        // With no arguments the code 0 is passed to fromCode, so the page shown then is whatever
        // type fromCode returns for 0.
        WizardActivityMessageType messageType = WizardActivityMessageType.fromCode(
                getArguments() != null ? getArguments().getInt(KEY_MESSAGE_TYPE_CODE) : 0);
        ImageView iconView = rootView.findViewById(R.id.wizard_fragment__icon);
        TextView titleView = rootView.findViewById(R.id.wizard_fragment__title);
        TextView messageView = rootView.findViewById(R.id.wizard_fragment__message);
        iconView.setImageResource(messageType.getIconRes());
        titleView.setText(messageType.getTitleRes());
        messageView.setText(messageType.getMessageRes());
        return rootView;
    }
}
