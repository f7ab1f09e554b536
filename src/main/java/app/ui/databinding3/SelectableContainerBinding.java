package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import com.eldaza.component.common.selectors.SelectableContainerComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a ViewModelBrick's component view model to a SelectableContainerComponent and applies
 * common layout attributes, including offset, to the wrapping FrameLayout. Dirty bits: 0x1 is the
 * viewModel variable, 0x2 the component view model, 0x4 the selectable item view model, and 0x8 a
 * rebind requested by invalidateAll.
 */
public class SelectableContainerBinding
        extends BaseViewModelBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1L sets every bit, so the first executeBindings pass applies everything.
     */
    private long mDirtyFlags = -1L;


    private final FrameLayout frameLayout;

    private final SelectableContainerComponent selectableContainer;


    public SelectableContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // bindings[0] is the root FrameLayout and bindings[1] the container, so the count must
        // stay 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        this.selectableContainer = (SelectableContainerComponent) bindings[1];
        this.selectableContainer.setTag(null);

        // Associate this binding with the root view
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the view model variable of this binding.
     *
     * @param variableId The id of the variable to set
     * @param viewModel  The viewModel, may be null
     * @return Whether the variable belongs to this binding
     */
    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        if (ViewIds.viewModel == variableId) {
            ViewModelBrick vm = (ViewModelBrick) viewModel;
            // Slot 0 here matches case 0 in onFieldChange.
            updateRegistration(0, vm);
            this.mViewModel = vm;

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // @formatter:off
        long dirtyFlags;
        ViewModelBrick viewModel;
        SelectableContainerComponent.SelectableItemViewModel selectableItemViewModel = null;

        int offset = 0;
        TextColor bgColor = null;
        Padding padding = null;
        int width = 0;

        // Snapshot and clear under the lock, so bits set concurrently after this point are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0L) {
            // obtain the component view model
            ComponentViewModel cvm = null;
            if (viewModel != null) {
                cvm = viewModel.getComponentViewModel();
            }
            updateRegistration(1, cvm);

            // 0xb leaves out 0x4. For dirtyFlags 0x4, 0x4 & 0xb is 0, so an item view model change
            // alone does not re-read the layout attributes.
            if ((dirtyFlags & 0xbL) != 0L) {
                // read the common layout attributes
                if (cvm != null) {
                    UIComponentCommonAttrs cca = cvm.getCommonAttrs();
                    if (cca != null) {
                        // Without common attributes, width and offset stay 0 and padding and
                        // background stay null; these defaults are still applied below.
                        width = cca.getWidth();
                        offset = cca.getHeight();
                        padding = cca.getPadding();
                        bgColor = cca.getBackgroundColor();
                    }
                }
            }
            // Must be a SelectableItemViewModel or null; any other type throws ClassCastException.
            selectableItemViewModel = (SelectableContainerComponent.SelectableItemViewModel) cvm;
            updateRegistration(2, selectableItemViewModel);
        }
        // Uses the same 0xb mask as the read, so the frame is only updated with values read in
        // this pass. Otherwise the 0 and null defaults would overwrite the current layout.
        if ((dirtyFlags & 0xbL) != 0L) {
            BindingAdaptersComponents.setHeight(this.frameLayout, offset);
            BindingAdaptersComponents.setWidth(this.frameLayout, width);
            BindingAdaptersComponents.setBackgroundAttr(this.frameLayout, bgColor);
            BindingAdaptersComponents.setPaddings(this.frameLayout, padding);
        }

        // Runs for any of the four bits. A null view model binds null to the container.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Apply the component's binding adapters
            BindingAdaptersComponents.bindComponentViewModel(selectableContainer, selectableItemViewModel);
            BindingAdaptersComponents.setClickHandler(selectableContainer, selectableItemViewModel);
        }
        // @formatter:on
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return viewModel((ViewModelBrick) object, fieldId);
            case 1:
                return viewModelComponentViewModel((ComponentViewModel) object, fieldId);
            case 2:
                return viewModelUserEvent((SelectableContainerComponent.SelectableItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean viewModel(ViewModelBrick object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean viewModelComponentViewModel(ComponentViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean viewModelUserEvent(SelectableContainerComponent.SelectableItemViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
            // This assigns rather than ORs, replacing pending bits with 0x8, which both masks in
            // executeBindings include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
