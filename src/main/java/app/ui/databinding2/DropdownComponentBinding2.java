/*
 * Binds a DropdownModel two ways to a spinner inside a TextInputLayout. Model properties flow into
 * the layout's hint, error text and error state, and into the spinner's adapter and selection; a
 * user's spinner choice flows back into the model. Each model property change sets its own bit in
 * mDirtyFlags, and executeBindings later takes and clears those bits and refreshes only the views
 * whose mask they hit. invalidateAll sets a separate bit that every mask includes, forcing a full
 * pass and the one-time attachment of the selection listener.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import app.core.main.BR;
import com.google.android.material.textfield.TextInputLayout;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.common.dropdown.SpinnerWithAdapter;
import com.eldaza.jossandmain.R;

public class DropdownComponentBinding2 extends DropdownComponentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final TextInputLayout mboundView1;
    /**
     * Inverse binding: when the spinner reports a selection, its position is copied into the
     * current model; with no model set the choice is dropped. It is attached once, from
     * executeBindings.
     */
    private InverseBindingListener componentsSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int componentsSpinnerAndroidSelectedItemPosition = componentsSpinner.getSelectedItemPosition();
            DropdownComponent.DropdownModel dropdownModel = mViewModel;
            boolean dropdownModelJavaLangObjectNull = (dropdownModel) != (null);
            if (dropdownModelJavaLangObjectNull) {
                dropdownModel.setSelectedItemPosition(componentsSpinnerAndroidSelectedItemPosition);
            }
        }
    };
    /**
     * Bits: 0x1 whole model, 0x2 label, 0x4 errorMessage, 0x8 errorEnabled, 0x10
     * selectedItemPosition, 0x20 options, 0x40 placeholder, 0x80 full invalidation. It starts as
     * all ones, but the constructor's invalidateAll overwrites it with 0x80.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DropdownComponentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the layout's 3 bound views; the casts below take index 0 as the root
        // FrameLayout, 1 as the TextInputLayout and 2 as the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DropdownComponentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local slot, slot 0, which setViewModel fills with the model.
        super(bindingComponent, root, 1
            , (SpinnerWithAdapter) bindings[2]);
        this.componentsSpinner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone satisfies every mask in executeBindings,
                // so any other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set and not yet consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller learns
        // this layout lacks it.
        if (BR.viewModel == variableId) {
            setViewModel((com.eldaza.component.common.dropdown.DropdownComponent.DropdownModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DropdownComponent.DropdownModel ViewModel) {
        // Registers the model as observed slot 0, so its property callbacks reach onFieldChange
        // with localFieldId 0. Bit 0x1 is in every view mask of executeBindings, so a new model
        // refreshes all views.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.eldaza.component.common.dropdown.DropdownComponent.DropdownModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit and returns true to request a rebind; an unknown
     * id returns false and leaves the flags unchanged. Example: a label change sets 0x2; in
     * executeBindings 0x2 & 0x83 is nonzero while 0x2 & 0xe1 is zero, so only the hint is
     * refreshed and the spinner adapter is left alone.
     */
    private boolean onChangeViewModel(DropdownComponent.DropdownModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectedItemPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.options) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.placeholder) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change flagged while this pass runs
        // stays pending for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals' defaults (null, 0, false) are what the views receive when the model is null.
        DropdownComponent.DropdownModel viewModel = mViewModel;
        java.lang.CharSequence viewModelGetLabel = null;
        int componentsSpinnerSelectedItemPosition = 0;
        boolean viewModelHasError = false;
        java.util.List<java.lang.CharSequence> viewModelGetOptions = null;
        java.lang.CharSequence viewModelGetPlaceholder = null;
        java.lang.CharSequence viewModelGetErrorMessage = null;

        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x83L) != 0)) {

                    // read viewModel.label
                    viewModelGetLabel = ((viewModel) != null) ? viewModel.getLabel() : (null);
            }
            if (((dirtyFlags & 0xe1L) != 0)) {

                    // read viewModel.options
                    viewModelGetOptions = ((viewModel) != null) ? viewModel.getOptions() : (null);
                    // read viewModel.placeholder
                    viewModelGetPlaceholder = ((viewModel) != null) ? viewModel.getPlaceholder() : (null);
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    // read viewModel.errorMessage
                    viewModelGetErrorMessage = ((viewModel) != null) ? viewModel.getErrorMessage() : (null);
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    // read viewModel.selectedItemPosition
                    componentsSpinnerSelectedItemPosition = ((viewModel) != null) ? viewModel.getSelectedItemPosition() : (0);
            }
            // The errorEnabled bit feeds hasError() into setErrorEnabled; it stays false until the
            // user has interacted, and with no model.
            if (((dirtyFlags & 0x89L) != 0)) {

                    // read viewModel.hasError()
                    viewModelHasError = ((viewModel) != null) ? viewModel.hasError() : (false);
            }
        }
        // Mask 0x91 covers the model, selectedItemPosition and full invalidation; when the model
        // is null the position read above is 0.
        if ((dirtyFlags & 0x91L) != 0) {
            // only move the spinner when its selection differs
            if (this.componentsSpinner.getSelectedItemPosition() != componentsSpinnerSelectedItemPosition) {
                this.componentsSpinner.setSelection(componentsSpinnerSelectedItemPosition);
            }
        }
        // Mask 0xe1 groups options and placeholder, so a change to either one pushes both again;
        // with no adapter on the spinner both steps are skipped.
        if ((dirtyFlags & 0xe1L) != 0) {
            SpinnerWithAdapter.PlaceholderAdapter placeholderAdapter = this.componentsSpinner.getAdapter();
            if (placeholderAdapter != null) {
                placeholderAdapter.setPlaceholder(viewModelGetPlaceholder);
            }
            SpinnerWithAdapter.PlaceholderAdapter optionsAdapter = this.componentsSpinner.getAdapter();
            if (optionsAdapter != null) {
                optionsAdapter.updateEntries(viewModelGetOptions);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the full-invalidation bit attaches the listener, so it is installed by the
            // constructor's first pass and not again on ordinary property changes.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.componentsSpinner, null, null, componentsSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Runs for the label bit 0x2, a new model or a full pass; with no model the hint
            // becomes null.
            this.mboundView1.setHint(viewModelGetLabel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView1.setError(viewModelGetErrorMessage);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView1.setErrorEnabled(viewModelHasError);
        }
    }
}
