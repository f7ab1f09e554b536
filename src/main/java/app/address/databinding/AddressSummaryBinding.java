package app.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaza.jossandmain.R;

public class AddressSummaryBinding extends AddressTextFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra view IDs are mapped, so mapBindings fills only the two tagged slots: the root at
     * index 0 and the text field at index 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    public AddressSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddressSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the view model observed in slot 0.
        super(bindingComponent, root, 1
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only the viewModel ID, for which it observes the object in slot 0 and sets bit 0x1;
     * any other ID returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        int viewModelId = app.address.ViewIds.viewModel;
        boolean variableSet = false;
        if (viewModelId == variableId) {
            app.address.find.AddressItemViewModel ViewModel = (app.address.find.AddressItemViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            super.requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel
                if (fieldId == app.address.ViewIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.text) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressCityAddress1City = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        app.address.find.AddressItemViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so the text is rebuilt on any change, including a change to the
        // text property (0x2) alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // address1 and city joined by a space
                    addressCityAddress1City = java.lang.String.format("%s %s", viewModel.getDataModel().getAddress1(), viewModel.getDataModel().getCity());
                }
                // The listener is read only for a new view model or a full refresh (0x5); a
                // text-only change leaves the row's current listener in place.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                }
        }
        // When the view model is null, null is passed here, which removes any previous click
        // listener from the row.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, addressCityAddress1City);
        }
    }
}
