/*
 * Binds one SortOptionItem to a sort-picker row. The item supplies view models for the option
 * name, the divider and a selected-state image, plus a click listener for the whole row. Each
 * sub-model and the item itself is an observed field with its own dirty bit, so a change to one
 * sub-model rebinds only its view, while a new or changed item rebinds everything. setVariable
 * routes through setViewModel, which marks the item bit and requests a rebind; executeBindings
 * then uses the bit masks to decide which views to refresh.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.res.ViewIds;
import browse.sortpicker.SortOptionItem;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class SortOptionBinding extends SortOptionBaseBinding {

    // views for binding
    private final ImageComponent mboundView3;
    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 option name, 0x2 divider, 0x4 selected image, 0x8 item, and 0x10 full rebind from
     * invalidateAll. The starting value of -1 leaves the binding pending until its first bind.
     */
    private long mDirtyFlags = -1L;
    // End of properties.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if a flag has been set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, final Object value) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((SortOptionItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the option name, 1 the divider, 2
        // the selected image and 3 the item.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionName((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeDivider((DividerComponent.DividerViewModel) object, fieldId);
            case 2 :
                return onChangeSelectedImage((ImageComponent.ImageViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((SortOptionItem) object, fieldId);
        }
        return false;
    }


    private boolean onChangeOptionName(TextComponent.TextViewModel optionName, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDivider(DividerComponent.DividerViewModel divider, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedImage(ImageComponent.ImageViewModel selectedImage, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SortOptionItem viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public SortOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SortOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row root is slot 0, the divider slot 1, the option name slot 2 and the selected
        // image slot 3, all found without an id map.
        super(bindingComponent, root, 4, (DividerComponent) bindings[1], (TextComponent) bindings[2], (ConstraintLayout) bindings[0]);
        this.divider.setTag(null);
        this.mboundView3 = (ImageComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.optionName.setTag(null);
        this.sortOption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel optionName = null;
        DividerComponent.DividerViewModel divider = null;
        ImageComponent.ImageViewModel selectedImage = null;
        SortOptionItem viewModel = mViewModel;
        android.view.View.OnClickListener onClickListener = null;

        // 0x1f is the union of all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = full | item | option name. A divider-only change (0x2) gives 0x2 & 0x19 = 0,
            // so the option name is neither re-read nor rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    optionName = viewModel.getOptionName();
                }
                updateRegistration(0, optionName);
            }

            // 0x1a = full | item | divider, so only those bits re-read the divider and move the
            // field-1 listener onto it.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    divider = viewModel.getDivider();
                }
                updateRegistration(1, divider);
            }

            // 0x1c = full | item | image; the selected image and field 2 are handled the same way.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    selectedImage = viewModel.getSelectedImage();
                }
                updateRegistration(2, selectedImage);
            }

            // The click listener is not observed, so only a new item or a full rebind (0x18)
            // refreshes it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        onClickListener = viewModel.getOnClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.divider, divider);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, selectedImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.optionName, optionName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs with a null listener when the item is null, which clears the row's earlier
            // click listener.
            this.sortOption.setOnClickListener(onClickListener);
        }
    }
    @Override
    public void setViewModel(SortOptionItem viewModel) {
        // Watches the item as field 3, so its whole-object notifications reach onChangeViewModel
        // and set the same 0x8 bit.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }
}
