/*
 * Binds a MissingInfoItem to a LinearLayout that holds a text component and a button component,
 * and sets the layout's visibility from the item. Bits in mDirtyFlags mark the stale parts: 0x01
 * text model, 0x02 button model, 0x04 item, 0x08 its missingInfoVisibility property, 0x10 full
 * invalidation. setVariable and the change notices only set bits and request a rebind.
 * executeBindings then rebuilds only the parts whose masks match. The text and button models are
 * watched as local fields 0 and 1, and the item as field 2.
 */
package app.databinding15;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.registry.manage.view.MissingInfoItem;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.resources5.BindingVariableIds;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class MissingInfoBinding extends ViewModelBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at first; the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;
    private final TextComponent mboundView1;
    private final ButtonComponent mboundView2;

    public MissingInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MissingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class declares no views, so all three mapped views are kept in this class's own
        // fields; 3 is the count of observed local fields.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ButtonComponent) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so notices during this pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable
        final MissingInfoItem viewModel = mViewModel;
        // 0 is View.VISIBLE, the value kept when the item is null.
        int viewModelVisibility3 = 0;
        ComponentViewModel viewModelButtonViewModel = null;
        TextComponent.TextViewModel viewModelMissingInfoTextViewModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 = 0x10 | 0x04 | 0x01: a new text model comes from buildGuestsCannotViewText on
            // full invalidation, on a new item, or on a text notice.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelMissingInfoTextViewModel = viewModel.buildGuestsCannotViewText();
                } else
                    viewModelMissingInfoTextViewModel = null;
                updateRegistration(0, viewModelMissingInfoTextViewModel);
            }
            // The visibility is read from the item rather than built, so nothing is registered for
            // it; missingInfoVisibility notices set 0x08 directly. Example: only 0x08 dirty gives
            // 0x08 & 0x1c != 0 and 0x08 & 0x15 == 0, so only the root's visibility changes.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelVisibility3 = viewModel.getMissingInfoVisibility();
                } else
                    viewModelVisibility3 = 0;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // The result of buildAddInfoButton is watched as field 1, whose notices go to
                    // the button handler in onFieldChange.
                    viewModelButtonViewModel = viewModel.buildAddInfoButton();
                } else
                    viewModelButtonViewModel = null;
                updateRegistration(1, viewModelButtonViewModel);
            }
        }
        // Views are updated with the same masks, after all values have been computed.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView0.setVisibility(viewModelVisibility3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelMissingInfoTextViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, viewModelButtonViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks, so this bit alone triggers a full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        switch (localFieldId) {
            case 0 :
                variableSet = onChangeViewModelMissingInfoTextViewModel((TextComponent.TextViewModel) object, fieldId);
                break;
            case 1 :
                variableSet = onChangeViewModelButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
                break;
            case 2 :
                variableSet = onChangeViewModel((MissingInfoItem) object, fieldId);
                break;
        }
        return variableSet;
    }
    private boolean onChangeViewModelMissingInfoTextViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonViewModel(ButtonComponent.ButtonViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property notices on the item map to the bit of the part they feed, so
     * missingInfoTextViewModel and buttonViewModel rebuild the same parts as notices from those
     * models themselves; any other property returns false.
     */
    private boolean onChangeViewModel(MissingInfoItem object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.missingInfoVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.missingInfoTextViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.buttonViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            MissingInfoItem viewModel = (MissingInfoItem) variable;
            // The item is watched as field 2, so its later property notices arrive at
            // onChangeViewModel.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // 0x04 is in every mask, so a new item refreshes the text, the button and the
                // visibility.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BindingVariableIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


}
