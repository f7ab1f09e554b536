package app.ui.binding.cards;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding14.DataJalvoRia;
import app.registry.landing.ui.RegistryActionViewModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;

/**
 * Binds a {@link RegistryActionViewModel} to a single button.
 */
public class ButtonDataBinding extends ButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set, and the N1 call in the constructor replaces them with bit 2. Bit 1 marks
     * a new or wholly changed view model.
     */
    private long mDirtyFlags = -1L;

    public ButtonDataBinding(DataBindingComponent bindingComponent, View rootItem) {

        // Only index 0 of the returned array is read, and it is the button.
        super(bindingComponent, rootItem, 1,
                (WFButton) mapBindings(bindingComponent, rootItem, 1, sIncludes, sViewsWithIds)[0]);

        this.button.setTag(null);

        rootItem.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Applies the view model values to the views when the view model is dirty
    @Override
    public void executeBindings() {
        // Changed fields in the binder
        long dirtyFields = 0;
        // Read and clear under one lock so bits raised during binding survive for the next pass.
        synchronized (this) {
            dirtyFields = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RegistryActionViewModel viewModel = mViewModel;

        String viewModelButtonText = null;
        View.OnClickListener viewModelOnButtonClickAndroidViewViewOnClickListener = null;

        // Mask 3 is bit 1 or bit 2. With a null view model the button gets null text and a null
        // listener.
        if ((dirtyFields & 3L) != 0 && viewModel != null) {
            // The listener captures this view model until the next rebind replaces it.
            viewModelOnButtonClickAndroidViewViewOnClickListener = (View.OnClickListener) (android.view.View v) -> viewModel.onButtonClick(v);
            viewModelButtonText = viewModel.getButtonText();
        }
        if ((dirtyFields & 3L) != 0) {

            this.button.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this
                    .button, viewModelButtonText);

        }

    }

    // Whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Called when an observed field of the view model changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((RegistryActionViewModel) object, fieldId);
        }
        return false;
    }

    // Sets the view model variable and observes it
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value of another type fails at the cast.
        if (DataJalvoRia.viewModel == variableId) {
            updateRegistration(0, (RegistryActionViewModel) variable);
            mViewModel = (RegistryActionViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    // Marks the view model dirty when all of its properties changed
    private boolean onChangeViewModel(RegistryActionViewModel viewModel, int fieldId) {

        // Only whole-object changes mark the button dirty, and property ids return false.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }
}
