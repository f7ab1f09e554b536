package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.banner.BannerViewModel;
import app.banner.SimpleBanner;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;

/**
 * Banner binding. The root's visibility, the text view and the button component all follow the
 * banner view model.
 */
public class BannerComponentBinding extends BannerBinding2
{

    // Static fields
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // The root view of the layout.
    private final ConstraintLayout mboundView0;

    // Value needed for marking the update.
    private long mDirtyFlags = -1L;

    /**
     * Constructor for {@code BannerComponentBinding}.
     *
     * @param bindingComponent The component to be used in Binding.
     * @param root The  java View to be bound.
     */
    public BannerComponentBinding(DataBindingComponent bindingComponent, View root)
    {
        // The count 3 matches the highest index read from the array below, bindings[2].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The count 2 is the number of observed slots: 0 for the button view model and 1 for the
        // banner model. These match the cases in R1.
        super(bindingComponent, root, 2, (ButtonComponent) bindings[2], (TextView) bindings[1]);

        this.bannerComponentButton.setTag(null);
        this.bannerComponentText.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Called after every field is set. It replaces the -1 start value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;

        // Snapshot and clear under the same lock every writer takes, so bits set during this pass
        // are kept for the next one instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ButtonComponent.ButtonViewModel banner_button_component_button_viewModel = null;
        String banner_text_text = null;
        BannerViewModel banner_text_viewModel = this.mViewModel;
        // With no view model, text and button model stay null and visibility stays 0, which is
        // View.VISIBLE, so the root is shown.
        int banner_text_visibility = 0;

        // Read the changed values from the view model.
        if ((0x1fL & dirtyFlags) != 0L)
        {
            // Bits: 0x1 button model, 0x2 whole banner model, 0x4 visibility, 0x8 text, 0x10 full
            // refresh. 0x1a = 0x2|0x8|0x10.
            if ((dirtyFlags & 0x1aL) != 0L)
            {
                if (banner_text_viewModel != null)
                {
                    banner_text_text = banner_text_viewModel.getText();
                }
            }
            // 0x13 = 0x1|0x2|0x10.
            if ((dirtyFlags & 0x13L) != 0L)
            {
                if (banner_text_viewModel != null)
                {
                    banner_button_component_button_viewModel = banner_text_viewModel.getButton();
                }
                this.updateRegistration(0, banner_button_component_button_viewModel);
            }
            // 0x16 = 0x2|0x4|0x10.
            if ((dirtyFlags & 0x16L) != 0L)
            {
                if (banner_text_viewModel != null)
                {
                    banner_text_visibility = banner_text_viewModel.getVisibility();
                }
            }
        }

        // Set the view with values.
        if ((0x13L & dirtyFlags) != 0L)
        {
            BindingAdaptersComponents.bindComponentViewModel(this.bannerComponentButton, banner_button_component_button_viewModel);
        }
        if ((0x1aL & dirtyFlags) != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerComponentText, banner_text_text);
        }
        if ((dirtyFlags & 0x16L) != 0L)
        {
            this.mboundView0.setVisibility(banner_text_visibility);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while any bit is pending, including the 0x10 left by construction until the
            // first pass clears it.
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        // Mark every binding as dirty.
        synchronized (this)
        {
            // Plain assignment drops pending bits. Nothing is skipped, because 0x10 is in every
            // mask in B1.
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot numbers must match the b2 calls: 0 in B1 for the button model, 1 in Y1 for the
        // banner model.
        switch (localFieldId)
        {
        case 0:
            return onChangeBannerButtonComponentButton((ButtonComponent.ButtonViewModel) object, fieldId);
        case 1:
            return onChangeViewModel((SimpleBanner) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the bindings that depend on the observed button view model as dirty.
     *
     * @param viewModel The observed view model.
     * @param fieldId The ID of the property that changed.
     *
     * @return whether the change affects this binding.
     */
    private boolean onChangeBannerButtonComponentButton(ButtonComponent.ButtonViewModel viewModel, int fieldId)
    {
        // Only a whole-object change on the button model counts; changes to its single properties
        // return false.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the bindings that depend on the changed property of the banner view model as dirty.
     *
     * @param viewModel The observed view model.
     * @param fieldId The ID of the property that changed.
     *
     * @return whether the change affects this binding.
     */
    private boolean onChangeViewModel(SimpleBanner viewModel, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }

        else if (fieldId == BR.visibility)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }

        else if (fieldId == BR.text)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }

        else if (fieldId == BR.button)
        {
            synchronized (this)
            {
                // BR.button shares bit 0x1 with the button model's own change, so either one
                // re-reads getButton and rebinds the button.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setter to set a viewModel.
     *
     * @param variableId The ID of the ViewModel property that holds data.
     * @param value The ViewModel to register the data.
     *
     * @return whether the variable belongs to this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object value)
    {
        boolean variableSet = true;
        if (BR.viewModel == variableId)
        {
            // The cast throws ClassCastException for any other type. Null passes and leaves
            // mViewModel null.
            this.updateRegistration(1, (SimpleBanner) value);
            this.mViewModel = (SimpleBanner) value;

            synchronized (this)
            {
                // 0x2 is in all three masks in B1 (0x13, 0x1a, 0x16), so a new model refreshes
                // text, button and visibility.
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            this.requestRebind();
        }

        else
        {
            variableSet = false;
        }
        return variableSet;
    }
}
