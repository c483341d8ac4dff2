/*
 * Form for opening a demo or real account. The name, email and phone fields are checked as they
 * change, and the create button is enabled only while all checks pass, plus the agreement checkbox
 * for a real account. Button and text clicks go to an OpenAccountPresenterImpl built in onCreate,
 * which reports back through the OpenAccountView methods here. On success the host activity is
 * told through OpenAccountListener. The account type and options come from the OpenAccount in the
 * arguments, and accountData prefills the fields and is handed to the presenter.
 */
package com.prinorix.android.usefull.ui.account;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.prinorix.android.usefull.data.network.model.AccountNet;

import com.app.android.usefull.DimenIds;
import com.app.android.usefull.DrawableIds;
import com.app.android.usefull.LayoutIds;
import app.account.StringIds;
import com.app.android.usefull.ViewIds;
import app.base.ui.BaseActivity;
import app.base.ui.BaseFragment;
import account.prefs.AccountPrefs;
import app.component.AppComponent;
import app.openaccount.OpenAccount;
import app.openaccount.TextResource;
import app.util.KeyboardUtils;
import app.util.LinkifyHelper;
import com.app.android.usefull.util.NetworkUtils;
import app.util.Validators;

import io.reactivex.Observable;

public class OpenAccountFragment extends BaseFragment implements OpenAccountView, View.OnClickListener {
    /**
     * These view fields are assigned in onCreateView and used by populateForm and the view
     * callbacks.
     */
    ViewGroup agreeGroup;
    TextView agreeTextView;
    TextView descTextView;
    ImageView moreDescIcon;
    CheckBox agreeCheckBox;

    EditText nameEdit;
    EditText emailEdit;
    EditText phoneEdit;

    TextInputLayout nameLayout;
    TextInputLayout emailLayout;
    TextInputLayout phoneLayout;

    Button createAccountButton;

    ViewGroup descGroup;

    /**
     * The host activity, cast in onAttach; the cast succeeds or onAttach throws, so it is set
     * before any callback can use it.
     */
    private OpenAccountListener listener;
    private OpenAccountPresenter presenter;

    /**
     * Read by onCreate, which passes it to the presenter, and by populateForm to prefill the
     * fields; it must be set before onCreate.
     */
    AccountPrefs accountData;

    /**
     * Prefills the fields from accountData and then builds the validation streams. The RxBinding
     * text and checkbox observables emit their current value on subscribe, so results for the
     * prefilled values appear at once.
     */
    private void populateForm() {
        emailEdit.setText(accountData.getEmail());
        phoneEdit.setText(accountData.getPhone());
        nameEdit.setText(accountData.getName());

        Observable<TextResource> validName = Validators.validateName(com.jakewharton.rxbinding3.widget.RxTextView.textChanges(nameEdit));
        Observable<TextResource> validEmail = Validators.validateEmail(com.jakewharton.rxbinding3.widget.RxTextView.textChanges(emailEdit));
        Observable<TextResource> validPhone = Validators.validatePhone(com.jakewharton.rxbinding3.widget.RxTextView.textChanges(phoneEdit));

        com.jakewharton.rxbinding3.InitialValueObservable<Boolean> agreement = com.jakewharton.rxbinding3.widget.RxCompoundButton.checkedChanges(agreeCheckBox);
        Observable<Boolean> isAccountDataValid;

        // A real account also needs the agreement checkbox; for a demo account the agreement and
        // description groups are hidden and the checkbox is left out of the check.
        if (getAccountParams().isRealAccount()) {
            isAccountDataValid = combineValidityWithAgreement(validName, validEmail, validPhone, agreement);
        } else {
            isAccountDataValid = combineValidity(validName, validEmail, validPhone);
            agreeGroup.setVisibility(View.GONE);
            descGroup.setVisibility(View.GONE);
        }
        // combineLatest emits only after every source has emitted once; the initial-value bindings
        // make that happen at subscription, so the button state is set straight away.
        addDisposable(isAccountDataValid.subscribe(isValid -> {
            if (createAccountButton != null) {
                createAccountButton.setEnabled(isValid);
            }
        }));
        // A TextResource whose isEnabled is true means the field is valid and clears the error;
        // otherwise its text is resolved from resources and shown on the layout.
        addDisposable(validEmail.subscribe(res -> emailLayout.setError(res.isEnabled() ? null : res.resolve(getResources()))));
        addDisposable(validPhone.subscribe(res -> phoneLayout.setError(res.isEnabled() ? null : res.resolve(getResources()))));
        addDisposable(validName.subscribe(res -> nameLayout.setError(res.isEnabled() ? null : res.resolve(getResources()))));
    }

    /**
     * The OpenAccount goes into the arguments under "open_account", the same key getAccountParams
     * reads.
     */
    public static OpenAccountFragment newInstance(OpenAccount params) {
        Bundle args = new Bundle();
        OpenAccountFragment f = new OpenAccountFragment();
        args.putParcelable("open_account", params);
        f.setArguments(args);
        return f;
    }

    private OpenAccount getAccountParams() {
        return getArguments().getParcelable("open_account");
    }

    private Observable<Boolean> combineValidity(Observable<TextResource> name,
                                                 Observable<TextResource> email,
                                                 Observable<TextResource> phone) {
        // Example: a valid name and email with an invalid phone gives false, which keeps the
        // button disabled until a phone change makes it valid.
        return Observable.combineLatest(name, email, phone,
                (n, e, p) -> n.isEnabled() && e.isEnabled() && p.isEnabled()
        );
    }

    private Observable<Boolean> combineValidityWithAgreement(Observable<TextResource> name,
                                                              Observable<TextResource> email,
                                                              Observable<TextResource> phone,
                                                              Observable<Boolean> agreement) {
        return Observable.combineLatest(name, email, phone, agreement,
                (n, e, p, a) -> n.isEnabled() && e.isEnabled() && p.isEnabled() && a
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter captures accountData here, so its value at this point is what the
        // presenter works with.
        presenter = new OpenAccountPresenterImpl(this,
                buildComponent().getAccountRepository(),
                buildComponent().getTracker(),
                accountData
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_account_open, container, false);

        agreeGroup = rootView.findViewById(ViewIds.accountOpen_agreeGroup);
        agreeTextView = rootView.findViewById(ViewIds.accountOpen_agreeTextView);
        descTextView = rootView.findViewById(ViewIds.accountOpen_descTextView);
        moreDescIcon = rootView.findViewById(ViewIds.accountOpen_moreDescTextView);
        agreeCheckBox = rootView.findViewById(ViewIds.accountOpen_agreeCheckBox);

        nameEdit = rootView.findViewById(ViewIds.accountOpen_nameEdit);
        emailEdit = rootView.findViewById(ViewIds.accountOpen_emailEdit);
        phoneEdit = rootView.findViewById(ViewIds.accountOpen_phoneEdit);

        nameLayout = rootView.findViewById(ViewIds.accountOpen_nameTextInputLayout);
        emailLayout = rootView.findViewById(ViewIds.accountOpen_emailTextInputLayout);
        phoneLayout = rootView.findViewById(ViewIds.accountOpen_phoneTextInputLayout);

        createAccountButton = rootView.findViewById(ViewIds.accountOpen_createAccountButton);
        descGroup = rootView.findViewById(ViewIds.accountOpen_descGroupView);
        descGroup.setOnClickListener(this);
        agreeTextView.setOnClickListener(this);

        createAccountButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the views still exist.
        presenter.refresh();
        super.onDestroyView();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reapplied on every resume and is chosen by the account type in the
        // arguments.
        if (getAccountParams().isRealAccount()) {
            setActionBarTitle(getString(StringIds.accountForm_title));
        } else {
            setActionBarTitle(getString(StringIds.accountForm_openAccountDemo));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // populateForm uses the views assigned in onCreateView, so it must run after them.
        populateForm();
    }

    @Override
    public void openUri(Uri uri) {
        // Hands the URI to whichever activity handles ACTION_VIEW; if none is installed,
        // startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onAccountCreated(AccountNet account) {
        // The success toast shows only for a no-deposit-bonus request.
        if (getAccountParams().isNoDepositBonus()) {
            Toast.makeText(getContext(), StringIds.account_successOpened, Toast.LENGTH_LONG).show();
        }
        // listener is set in onAttach, which throws if the host does not implement OpenAccountListener.
        listener.onAccountOpened();
    }

    @Override
    public void showTryAgainDialog(String message) {
        int space = getResources().getDimensionPixelSize(DimenIds.first_keylines);
        TextView textView = new TextView(getContext());
        // The dialog body is the accountRegistration_tryAgainHtml string passed through
        // linkifyHtml; LinkMovementMethod makes its links respond to taps.
        textView.setText(new LinkifyHelper().linkifyHtml(getContext(), getString(StringIds.accountRegistration_tryAgainHtml)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setPadding(space, space, space, space);
        KeyboardUtils.setTextAppearanceCompat(textView, android.R.style.TextAppearance_DeviceDefault_Medium);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(StringIds.error_title)
                .setView(textView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
    }

    @Override
    public void setDescriptionExpanded(boolean expand) {
        // 1000 lines sets no practical limit when the description is expanded; collapsed, it shows
        // one line.
        descTextView.setMaxLines(expand ? 1000 : 1);
        moreDescIcon.setImageResource(expand ? DrawableIds.ic_keyboard_arrow_up_grey_24dp_vector : DrawableIds.ic_keyboard_arrow_down_grey_24dp_vector);
    }

    @Override
    public void setBrandedToolbar(boolean isBranded) {
        // requireActivity throws if the fragment is detached. The branded state is shown as
        // BaseActivity's progress display with the accountRegistration_instafore text, and turning
        // it off dismisses that display.
        BaseActivity activity = (BaseActivity) requireActivity();
        if (isBranded) {
            activity.showProgress(getString(StringIds.accountRegistration_instafore));
        } else {
            activity.dismissProgress();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.accountOpen_createAccountButton) {
            // The keyboard is hidden first; the raw field texts and the arguments' OpenAccount
            // then go to the presenter.
            KeyboardUtils.hideKeyboard(getActivity());
            presenter.createAccount(nameEdit.getText().toString(),
                                    emailEdit.getText().toString(),
                                    phoneEdit.getText().toString(),
                                    getAccountParams());
        } else if (id == ViewIds.accountOpen_agreeTextView) {
            presenter.onAgreementClicked();
        } else if (id == ViewIds.accountOpen_descGroupView) {
            presenter.onDescriptionClicked();
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getActivity());
    }

    @SuppressLint("ResourceType")
    @Override
    public void showMessage(int res, String message) {
        // A positive res takes priority. A res of 0 or less falls back to message, and if message
        // is also null nothing is shown.
        if (res > 0) {
            Toast.makeText(getActivity(), res, Toast.LENGTH_LONG).show();
        } else if (message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    /** Used to notify Activity that user opened account */
    interface OpenAccountListener {
        void onAccountOpened();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OpenAccountListener; otherwise attaching fails at once with a
        // RuntimeException.
        if (context instanceof OpenAccountListener) {
            listener = (OpenAccountListener) context;
        } else {
            throw new RuntimeException("Activity should implements OpenAccountListener");
        }
    }
}
