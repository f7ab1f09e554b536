package com.eldaza.notifyme;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.eldaza.jossandmain.R;

import app.cart.dialog.EldazaFragmentManager;
import app.di.providers.FragmentInjectionKt;
import app.mvp.TrackedPresenterFragment;
import app.notifyme.LayoutIds;
import app.notifyme.NotifyMeClickListener;
import app.notifyme.NotifyMeDialogView;
import app.notifyme.NotifyMeFormView;
import app.notifyme.NotifyMePresenter;
import app.notifyme.NotifyMeResourceIds;
import app.notifyme.SimpleTextWatcher;
import app.notifyme.StringResources;
import app.notifyme.StylesListAdapter;
import d.a.checkout.contact.ContactForm;
import d.a.checkout.contactitem.ContactFormItem;
import dagger.Lazy;

/**
 * The notify-me dialog: a form (first and last name, email address, email opt-in) prefilled from
 * the customer and sent for one product's sku and selected options. The presenter is kept in a
 * retained {@link StylesListAdapter}; presenter, router and fragment manager come from the
 * application's fragment injector and the hosting activity.
 * <p>
 * The form hooks are wired by what reaches them: the presenter hands setEmailListener the handler
 * that stores the first name and setFirstNameListener the one that stores the email address, and
 * the interactor's submit checks call onPrivacyPolicyClicked for a blank email, onFirstNameChanged
 * for a blank last name, onPrivacyPolicyTitleClicked for a blank first name and onLastNameChanged
 * for an invalid email.
 */
public class NotifyMeFragment extends TrackedPresenterFragment<NotifyMePresenter, NotifyMeDialogView, StylesListAdapter>
        implements NotifyMeFormView {
    private static final String ARG_SKU = "notifyme_sku";
    private static final String ARG_OPTION_IDS = "notifyme_option_ids";
    private static final String ARG_EMAIL_CHECKED = "notifyme_email_checked";

    public NotifyMePresenter presenter;
    public Lazy<NotifyMePresenter> presenterLazy;
    public NotifyMeDialogView router;
    public EldazaFragmentManager eldazaFragmentManager;
    public String transactionId;

    private EditText firstNameField;
    private EditText lastNameField;
    private EditText emailField;
    private CheckBox emailCheckBox;
    private SimpleTextWatcher firstNameWatcher;
    private SimpleTextWatcher lastNameWatcher;
    private SimpleTextWatcher emailWatcher;

    /**
     * @param sku the product (or event) sku to be notified about
     * @param optionIds the selected option ids, comma separated; may be null
     * @param emailChecked whether the email opt-in starts checked
     */
    public static NotifyMeFragment newInstance(String sku, String optionIds, boolean emailChecked) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SKU, sku);
        arguments.putString(ARG_OPTION_IDS, optionIds);
        arguments.putBoolean(ARG_EMAIL_CHECKED, emailChecked);
        NotifyMeFragment fragment = new NotifyMeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public String getSku() {
        return requireArguments().getString(ARG_SKU);
    }

    public String getOptionIds() {
        return requireArguments().getString(ARG_OPTION_IDS);
    }

    public boolean isEmailChecked() {
        return requireArguments().getBoolean(ARG_EMAIL_CHECKED);
    }

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach, as the retained presenter fragments are.
        FragmentInjectionKt.inject(this);
        super.onAttach(context);
        if (context instanceof EldazaFragmentManager) {
            eldazaFragmentManager = (EldazaFragmentManager) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog keeps the presenter (and its pending request) of the retained state.
        StylesListAdapter retainedState = new ViewModelProvider(this).get(StylesListAdapter.class);
        if (retainedState.getPresenter() == null) {
            retainedState.setPresenter(presenterLazy.get());
        }
        presenter = retainedState.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.notifyme_dialog_notify_me, container, false);
        firstNameField = view.findViewById(R.id.notifyme_first_name);
        lastNameField = view.findViewById(R.id.notifyme_last_name);
        emailField = view.findViewById(R.id.notifyme_email_address);
        emailCheckBox = view.findViewById(R.id.notifyme_email_check_box);
        view.findViewById(R.id.notifyme_submit).setOnClickListener(new NotifyMeClickListener(this));

        String privacyText = getString(StringResources.notifyme_privacy_policy);
        SpannableString privacySpannable = new SpannableString(privacyText);
        privacySpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.showProgress();
            }
        }, getResources().getInteger(NotifyMeResourceIds.notifyme_privacy_policy_span_start),
                getResources().getInteger(NotifyMeResourceIds.notifyme_privacy_policy_span_end),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView privacyPolicy = view.findViewById(R.id.notifyme_privacy_policy);
        privacyPolicy.setText(privacySpannable);
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this, router);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onDetach() {
        eldazaFragmentManager = null;
        super.onDetach();
    }

    @Override
    public String getArgTransactionId() {
        return transactionId;
    }

    @Override
    public void setEmailListener(SimpleTextWatcher.OnTextChangedListener listener) {
        firstNameWatcher = replaceWatcher(firstNameField, firstNameWatcher, listener);
    }

    @Override
    public void setFirstNameListener(SimpleTextWatcher.OnTextChangedListener listener) {
        emailWatcher = replaceWatcher(emailField, emailWatcher, listener);
    }

    @Override
    public void setLastNameListener(SimpleTextWatcher.OnTextChangedListener listener) {
        lastNameWatcher = replaceWatcher(lastNameField, lastNameWatcher, listener);
    }

    @Override
    public void setPrivacyCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        emailCheckBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Shows the form's current values; the listeners set before store them back unchanged.
     */
    @Override
    public void setPrivacyListener(ContactFormItem item) {
        ContactForm form = item.getDataModel();
        firstNameField.setText(form.getFirstName());
        lastNameField.setText(form.getLastName());
        emailField.setText(form.getEmailAddress());
        emailCheckBox.setChecked(form.isEmailChecked());
    }

    @Override
    public void onPrivacyPolicyClicked() {
        showEmptyError(emailField, StringResources.notifyme_email_address);
    }

    @Override
    public void onFirstNameChanged() {
        showEmptyError(lastNameField, StringResources.notifyme_last_name);
    }

    @Override
    public void onPrivacyPolicyTitleClicked() {
        showEmptyError(firstNameField, StringResources.notifyme_first_name);
    }

    @Override
    public void onLastNameChanged() {
        emailField.setError(getString(StringResources.notifyme_email_address_invalid_error));
    }

    /**
     * The messages the notify-me request answered with; the dialog is dismissed right after, so they
     * are shown by the host.
     */
    @Override
    public void onEmailChanged(String message) {
        if (eldazaFragmentManager != null && !message.isEmpty()) {
            eldazaFragmentManager.showMessage(message);
        }
    }

    private void showEmptyError(EditText field, int fieldNameRes) {
        field.setError(getString(StringResources.notifyme_field_cannot_be_empty_format, getString(fieldNameRes)));
    }

    private static SimpleTextWatcher replaceWatcher(EditText field, SimpleTextWatcher previous,
                                                    SimpleTextWatcher.OnTextChangedListener listener) {
        if (previous != null) {
            field.removeTextChangedListener(previous);
        }
        SimpleTextWatcher watcher = new SimpleTextWatcher(listener);
        field.addTextChangedListener(watcher);
        return watcher;
    }
}
