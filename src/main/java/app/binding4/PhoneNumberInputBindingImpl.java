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
import app.databinding7.ViewIds;
import d.a.j3.phone.model.TextNotificationsDataModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.promo.viewmodel.TextInputViewModel;

import java.util.Objects;

public class PhoneNumberInputBindingImpl extends PhoneNumberInputBinding {
    public PhoneNumberInputBindingImpl(i2.m.f bindingComponent, View root) {
        // Q1 is asked for 3 views: index 0 the root LinearLayout, 1 the edit text, 2 the layout
        // registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.Q1(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private PhoneNumberInputBindingImpl(i2.m.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextInputLayout) bindings[2], (WFTextInputEditText) bindings[1]);
        // Pushes each edit into the data model; it does nothing while no view model is bound. The
        // cast throws unless getDataModel returns a TextNotificationsDataModel.
        this.mobileNumberEditTextandroidTextAttrChanged = new i2.m.h() {
            @Override
            public void onChange() {
                String stringUtilsApostrophe = i2.j.a_2.x(PhoneNumberInputBindingImpl.this.mobileNumberEditText);
                TextInputViewModel viewModel = PhoneNumberInputBindingImpl.this.mViewModel;
                boolean z = true;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    Objects.requireNonNull(viewModel);
                    m.v.c.j.e(stringUtilsApostrophe, "phoneNumber");
                    ((TextNotificationsDataModel) viewModel.getDataModel()).setPhoneNumber(stringUtilsApostrophe);
                }
            }
        };
        // N1 below overwrites this and leaves only bit 2 set.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumberEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        N1();
    }

    public static class PhoneNumberChangedListener implements i2.m.s.q {
        private TextInputViewModel value;

        public PhoneNumberChangedListener setValue(TextInputViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // setValue must run before the first callback; B1 does that before handing the
            // listener to the view.
            this.value.onInputTextChanged(s);
        }
    }

    private static final ViewDataBinding.h sIncludes = null;
    private long mDirtyFlags;
    private i2.m.h mobileNumberEditTextandroidTextAttrChanged;
    private PhoneNumberChangedListener mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private final LinearLayout mboundView0;

    /**
     * This initializer must stay above the static block that fills it; static initializers run in
     * text order, so put would otherwise hit null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.edit_text_layout, 2);
    }

    @Override
    public void B1() {
        PhoneNumberFormattingTextWatcher androidWidgetTextWatcher;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringUtilsApostrophe = null;
        TextInputViewModel viewModel = this.mViewModel;
        PhoneNumberChangedListener ViewModelOnTextChangedAttrViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // Mask 3 covers bit 1 (view model replaced or all fields changed) and bit 2 (initial
        // bind).
        long dirtyFlagsTemp = dirtyFlags & 3;
        // With no view model, text, watcher and listener all stay null and are still passed to the
        // view below.
        if (dirtyFlagsTemp == 0 || viewModel == null) {
            androidWidgetTextWatcher = null;
        } else {
            stringUtilsApostrophe = viewModel.getInputText();
            androidWidgetTextWatcher = new PhoneNumberFormattingTextWatcher();
            PhoneNumberChangedListener viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2 = this.mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
            // The listener object is created once and reused; setValue points it at the current
            // view model and returns it.
            if (viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2 == null) {
                viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2 = new PhoneNumberChangedListener();
                this.mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2;
            }
            ViewModelOnTextChangedAttrViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged2.setValue(viewModel);
        }
        if (dirtyFlagsTemp != 0) {
            i2.j.a_2.W(this.mobileNumberEditText, stringUtilsApostrophe);
            BindingAdaptersComponents.addTextWatcher(this.mobileNumberEditText, androidWidgetTextWatcher);
            i2.j.a_2.X(this.mobileNumberEditText, null, ViewModelOnTextChangedAttrViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, this.mobileNumberEditTextandroidTextAttrChanged);
        }
    }

    @Override
    public void N1() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        U1();
    }

    @Override
    public boolean L1() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean R1(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only whole-object changes mark this binding dirty; every specific property id returns
        // false.
        if (fieldId != DataJalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean Y1(int variableId, Object variable) {
        if (DataJalvoRia.viewModel != variableId) {
            return false;
        }
        // Any other type throws ClassCastException here, before any state changes.
        TextInputViewModel viewModel = (TextInputViewModel) variable;
        b2(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        r1(DataJalvoRia.viewModel);
        U1();
        return true;
    }
}
