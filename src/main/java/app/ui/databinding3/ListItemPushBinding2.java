/*
 * Binds a ViewModelBrick to a FrameLayout container and the ListItemPushComponentLeftImage inside
 * it. Both views get the background colour from the common attributes; the container also gets
 * width, height and padding, and the item view gets the component view model. Field and variable
 * changes only set mDirtyFlags bits and request a rebind. executeBindings then applies every
 * adapter call, because each of its tests uses the 0x7 mask, which covers every bit. Slot 0 tracks
 * the brick and slot 1 its component view model.
 */
package app.ui.databinding3;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.main.BR;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import com.eldaza.component.common.listitem.push.ListItemPushComponentLeftImage;
import com.eldaza.jossandmain.R;

public class ListItemPushBinding2 extends ListItemPushBindingBase2 {

    // Views
    @NonNull
    private final FrameLayout itemContainer;

    @Nullable
    private final ListItemPushComponentLeftImage itemView;

    // Include Layouts
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Dirty flag
    private long mDirtyFlags = -1;

    public ListItemPushBinding2(DataBindingComponent bindingComponent, View root) {
        // The 2 is the observable-slot count, matching slot ids 0 and 1 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2);
        // Index 0 of the result is the container and index 1 the item view.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemContainer = ((FrameLayout) bindings[0]);
        this.itemContainer.setTag(null);
        this.itemView = ((ListItemPushComponentLeftImage) bindings[1]);
        this.itemView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits are 0x1 for the brick, 0x2 for the component view model and 0x4 for full
        // invalidation. Any one of them passes the 0x7 tests in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return this.onFieldChangeViewModel((ViewModelBrick) object, fieldId);

            case 1 :
                return this.onFieldChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);

            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            ViewModelBrick viewModel = (ViewModelBrick) variableValue;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onFieldChangeViewModel(ViewModelBrick object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelComponentViewModel(ComponentViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and clearing under the lock lets a change made during binding schedule a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Models
        final ViewModelBrick viewModel = this.mViewModel;
        ComponentViewModel componentViewModel = null;
        TextColor viewModelBackgroundColor = null;
        int viewModelContainerWidth = 0;
        int viewModelContainerHeight = 0;
        Padding padding = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Slot 1 is re-pointed at whatever component view model the brick now returns, so the
            // previous object no longer triggers rebinds here.
            componentViewModel = viewModel != null ? viewModel.getComponentViewModel() : null;
            updateRegistration(1, componentViewModel);
            // A null brick, component view model or attrs leaves width and height at 0 and colour
            // and padding null, and these defaults are still applied below.
            UIComponentCommonAttrs attrs = componentViewModel != null ? componentViewModel.getCommonAttrs() : null;
            if (attrs != null) {
                viewModelContainerWidth = attrs.getContainerWidth();
                padding = attrs.getPadding();
                viewModelBackgroundColor = attrs.getBackgroundColor();
                viewModelContainerHeight = attrs.getContainerHeight();
            }
        }

        // Data Binding
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersComponents.setHeight(this.itemContainer, viewModelContainerHeight);
            BindingAdaptersComponents.setWidth(this.itemContainer, viewModelContainerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.itemContainer, viewModelBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.itemContainer, padding);
        }

        // Data Binding
        if ((dirtyFlags & 0x7L) != 0) {
            // The same background colour goes to both the container and the item view.
            BindingAdaptersComponents.setBackgroundAttr(this.itemView, viewModelBackgroundColor);
            BindingAdaptersComponents.bindComponentViewModel(this.itemView, componentViewModel);
        }
    }
}
