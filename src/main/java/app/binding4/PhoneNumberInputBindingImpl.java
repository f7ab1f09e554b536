/*
 * Binds a phone number edit text to a TextInputViewModel in both directions. executeBindings
 * pushes the model's input text into the field, adds a PhoneNumberFormattingTextWatcher and
 * registers a listener that forwards each text change to the model. The inverse listener built in
 * the constructor writes the field's text back into the model's TextNotificationsDataModel as the
 * phone number. mDirtyFlags tracks pending work: setVariable, onFieldChange and invalidateAll set
 * it, and each binding pass clears it at the start.
 */
package app.binding4;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;

import app.databinding7.DataJalvoRia;
import app.binding2.LayoutIds;
import d.a.j3.phone.model.TextNotificationsDataModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.promo.viewmodel.TextInputViewModel;

import java.util.Objects;

public class PhoneNumberInputBindingImpl extends PhoneNumberInputBinding {
    public PhoneNumberInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps three views: the root LinearLayout at 0, the edit text at 1, and the
        // edit_text_layout at 2, found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private PhoneNumberInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextInputLayout) bindings[2], (WFTextInputEditText) bindings[1]);
        // Runs when the edit text changes. It reads the field's current text and stores it as the
        // phone number, but only when a model is bound; with no model the edit is dropped.
        this.mobileNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String stringUtilsApostrophe = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PhoneNumberInputBindingImpl.this.mobileNumberEditText);
                TextInputViewModel viewModel = PhoneNumberInputBindingImpl.this.mViewModel;
                boolean z = true;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    Objects.requireNonNull(viewModel);
                    // Fails with an exception naming phoneNumber if the text read from the field
                    // is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringUtilsApostrophe, "phoneNumber");
                    ((TextNotificationsDataModel) viewModel.getDataModel()).setPhoneNumber(stringUtilsApostrophe);
                }
            }
        };
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumberEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Forwards text-change callbacks to the view model. setValue must be called before any change
     * fires, since onTextChanged calls the stored model. One instance is kept and re-pointed on
     * each pass.
     */
    public static class PhoneNumberChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private TextInputViewModel value;

        public PhoneNumberChangedListener setValue(TextInputViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onInputTextChanged(s);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pending bits: 1 is a new model or whole-object change, 2 a full refresh from invalidateAll;
     * both fall in mask 3.
     */
    private long mDirtyFlags;
    private androidx.databinding.InverseBindingListener mobileNumberEditTextandroidTextAttrChanged;
    /**
     * Cached so each pass reuses one listener object and only swaps the model it forwards to.
     */
    private PhoneNumberChangedListener mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private final LinearLayout mboundView0;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Lets mapBindings find the input layout by id and place it at index 2 of the bindings
        // array.
        sViewsWithIds.put(LayoutIds.edit_text_layout, 2);
    }

    @Override
    protected void executeBindings() {
        PhoneNumberFormattingTextWatcher androidWidgetTextWatcher;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringUtilsApostrophe = null;
        TextInputViewModel viewModel = this.mViewModel;
        PhoneNumberChangedListener ViewModelOnTextChangedAttrViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        long dirtyFlagsTemp = dirtyFlags & 3;
        // With no pending bits or no model, the text, formatter and change listener all stay null
        // and are passed as null below.
        if (dirtyFlagsTemp == 0 || viewModel == null) {
            androidWidgetTextWatcher = null;
        } else {
            stringUtilsApostrophe = viewModel.getInputText();
            // A new formatter instance is created on every pass that has a model.
            androidWidgetTextWatcher = new PhoneNumberFormattingTextWatcher();
            PhoneNumberChangedListener viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2 = this.mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
            if (viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2 == null) {
                viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2 = new PhoneNumberChangedListener();
                this.mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2;
            }
            ViewModelOnTextChangedAttrViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2.setValue(viewModel);
        }
        // All three writes run together under mask 3, in order: set the text, add the formatter,
        // then register the change and inverse listeners.
        if (dirtyFlagsTemp != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberEditText, stringUtilsApostrophe);
            BindingAdaptersComponents.addTextWatcher(this.mobileNumberEditText, androidWidgetTextWatcher);
            // The before-change and after-change callbacks are null. The on-change callback
            // forwards to the model, and the inverse listener writes edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberEditText, null, ViewModelOnTextChangedAttrViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, this.mobileNumberEditTextandroidTextAttrChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only whole-object notifications mark work; specific property changes return false and
        // cause no rebind.
        if (fieldId != DataJalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataJalvoRia.viewModel != variableId) {
            return false;
        }
        TextInputViewModel viewModel = (TextInputViewModel) variable;
        // Observes the model as field 0 so its notifications come to onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DataJalvoRia.viewModel);
        requestRebind();
        return true;
    }
}
