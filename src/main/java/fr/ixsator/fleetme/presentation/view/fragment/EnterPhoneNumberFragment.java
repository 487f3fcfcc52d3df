/*
 * Lets the user enter or correct a phone number, prefilled from the value given to newInstance,
 * then submit it or skip confirmation through the host ConfirmNumberActivity's callback. The
 * number is stored in the fragment arguments under the key currentPhoneNumber and read back in
 * onCreate. onCreateView writes it into the field after attaching the text watcher.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.view.activity.ConfirmNumberActivity;
import fr.ixsator.fleetme.presentation.view.callback.ConfirmPhoneNumberCallback;

public class EnterPhoneNumberFragment extends BaseFragment implements TextWatcher {


    @BindView(R.id.fragment_enter_phone_number__validate)
    public TextView validatePhoneNumber;
    @BindView(R.id.fragment_enter_phone_number__number)
    public EditText phoneNumber;

    public Context appContext;
    public ConfirmPhoneNumberCallback callback;
    public String initialPhoneNumber;


    public static Fragment newInstance(final String initialPhoneNumber) {
        Fragment fragment = new EnterPhoneNumberFragment();
        Bundle arguments = new Bundle();
        // Putting the number in the arguments, rather than in a field, keeps it available when the
        // platform recreates the fragment.
        arguments.putString("currentPhoneNumber", initialPhoneNumber);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void afterTextChanged(final Editable text) {
        if (text.length() > 0) {
            validatePhoneNumber.setEnabled(true);
        } else {
            validatePhoneNumber.setEnabled(false);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onAttach(final Context context) {
        super.onAttach(context);
        // From API M this overload is called, so the callback is set here; the cast throws
        // ClassCastException for any other host.
        this.callback = (ConfirmNumberActivity) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getActivity().getApplicationContext();
        Bundle args = getArguments();
        // A missing key or a null value yields "", so newInstance(null) starts with an empty
        // field.
        initialPhoneNumber = args.getString("currentPhoneNumber", "");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_phone_number, container, false);
        ButterKnife.bind(this, view);
        // The watcher is attached before setText so the prefilled text passes through
        // afterTextChanged: a prefilled number enables validate at once, while an empty one leaves
        // it disabled.
        phoneNumber.addTextChangedListener(this);
        phoneNumber.setText(initialPhoneNumber);
        return view;
    }

    @OnClick(R.id.ignore_step)
    public void onIgnoreStepClick() {
        callback.onSkipConfirmation();
    }

    @OnClick(R.id.fragment_enter_phone_number__validate)
    public void validateNumberPhone() {
        // Sends the field text exactly as typed.
        callback.onPhoneNumberSubmitted(phoneNumber.getText().toString());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Below API M only this overload runs; from M the Context overload already set the
        // callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.callback = (ConfirmNumberActivity) activity;
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
