/*
 * Binds a ProductSearchModel to an email-entry form made of a title, an editable text field and an
 * error line. setVariable, or a whole-object change notice from the observed model, sets a dirty
 * bit and asks for a rebind. executeBindings then takes and clears the bits under the lock, reads
 * the title, entry text, error message and error state from the model's data model, and pushes
 * them to the three views. Typing goes back to the model through a reused text-changed listener,
 * and focus changes go to a new ProductSearchFocusListener built on each pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import app.core.main.BR;
import app.contactus.quickservice.ui.ProductSearchFocusListener;
import app.contactus.quickservice.ui.ProductSearchModel;

public class EmailDetailsBinding extends TextFieldBaseBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass that has a view model and then kept, so later passes only point it
     * at the current model instead of allocating a new one.
     */
    private OnTextChangedImpl mViewModelOnEmailDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Bit 0x1 marks a new or changed view model and 0x2 a full invalidation; the constructor's
     * call to invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmailDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 and the three tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmailDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the observed view model in slot 0; the three casts must stay
        // in the base constructor's parameter order.
        super(bindingComponent, root, 1
                , (com.eldaza.eldaza.common.views.textview.WFEditText) bindings[2]
                , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3]
                , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used only to locate views during mapBindings.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.textError.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                ProductSearchModel ViewModel = (ProductSearchModel) variable;
                // Observes the model in slot 0, which onFieldChange routes to onChangeViewModel.
                updateRegistration(0, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.viewModel);
                requestRebind();
        }
        else {
            // Any other variable id is rejected and the dirty flags stay untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ProductSearchModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductSearchModel ViewModel, int fieldId) {
        // Only the whole-object notice marks the binding dirty; a notice for a single property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a change that arrives while the views
            // are being updated sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelTextErrorVisibility = 0;
        java.lang.String viewModelInputTitleText = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnEmailDetailsChanged = null;
        android.view.View.OnFocusChangeListener viewModelEmailOnFocusChangeListener = null;
        java.lang.String viewModelTextEntry = null;
        ProductSearchModel viewModel = mViewModel;
        java.lang.String viewModelEmailErrorMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every value keeps its default: both texts and both
                // listeners are null, and the error visibility stays 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // the error text is hidden unless one of the error states is set
                    if (!viewModel.getDataModel().hasError() && !viewModel.getDataModel().containsCreditCard()) {
                        viewModelTextErrorVisibility = android.view.View.GONE;
                    }
                    viewModelInputTitleText = viewModel.getDataModel().getTitle();
                    OnTextChangedImpl onTextChangedListener = mViewModelOnEmailDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                    if (onTextChangedListener == null) {
                        onTextChangedListener = new OnTextChangedImpl();
                        mViewModelOnEmailDetailsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = onTextChangedListener;
                    }
                    viewModelOnEmailDetailsChanged = onTextChangedListener.setValue(viewModel);
                    viewModelEmailOnFocusChangeListener = new ProductSearchFocusListener(viewModel);
                    viewModelTextEntry = viewModel.getDataModel().getEmailDetails();
                    viewModelEmailErrorMessage = viewModel.getDataModel().getErrorMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextEntry);
                this.text.setOnFocusChangeListener(viewModelEmailOnFocusChangeListener);
                // Only the on-change callback is installed; the before-change and after-change
                // callbacks and the inverse-binding listener are null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, null, viewModelOnEmailDetailsChanged, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textError, viewModelEmailErrorMessage);
                    this.textError.setVisibility(viewModelTextErrorVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelInputTitleText);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ProductSearchModel value;
        public OnTextChangedImpl setValue(ProductSearchModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            // Only the new text is forwarded; start, before and count are dropped.
            this.value.onTextChanged(arg0); 
        }
    }
}
