/*
 * Lets the user type a confirmation code and passes it, or a report that no SMS arrived, to the
 * host ConfirmNumberActivity through ConfirmPhoneNumberCallback. The callback is taken from the
 * host in onAttach. onCreateView binds the code field and starts watching it, and
 * onActivityCreated focuses it and opens the keyboard. The validate button is enabled only while
 * the field holds at least one character.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.view.activity.ConfirmNumberActivity;
import fr.ixsator.fleetme.presentation.view.callback.ConfirmPhoneNumberCallback;

public class EnterCodeFragment extends BaseFragment implements TextWatcher {

    @BindView(R.id.enter_code_fragment__code)
    public EditText code;

    @BindView(R.id.enter_code_fragment__validate_code)
    public TextView validateCode;

    public Context appContext;
    public ConfirmPhoneNumberCallback callback;

    public static Fragment newInstance() {
        return new EnterCodeFragment();
    }

    @Override
    public void afterTextChanged(final Editable text) {
        // Any non-empty text enables validate: typing one digit enables it and deleting it
        // disables it again. The content itself is not checked here.
        if (text.length() > 0) {
            validateCode.setEnabled(true);
        } else {
            validateCode.setEnabled(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        code.requestFocus();
        InputMethodManager inputM = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputM.showSoftInput(code, 0);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onAttach(final Context context) {
        super.onAttach(context);
        // From API M the platform calls this overload, so the callback is set here; the cast
        // throws ClassCastException if the host is not a ConfirmNumberActivity.
        this.callback = (ConfirmNumberActivity) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_code, container, false);
        ButterKnife.bind(this, view);
        code.addTextChangedListener(this);
        return view;
    }

    @OnClick(R.id.sms_not_receive)
    public void onNoSmsReceive() {
        callback.onSmsNotReceived();
    }

    @OnClick(R.id.enter_code_fragment__validate_code)
    public void validateCode() {
        // Sends the field text as typed; the button is enabled only while that text is non-empty.
        callback.onCodeSubmitted(code.getText().toString());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Below API M only this overload is called, so the callback is set here for those devices;
        // from M onward the Context overload has already set it, and the check avoids assigning it
        // twice.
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
