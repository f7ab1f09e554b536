/*
 * Binds a ViewModelBrick to a FrameLayout container and the ReadMoreComponent inside it. The
 * container takes background colour and padding from the common attributes. The component receives
 * the component view model cast to ReadMoreComponent.ViewModel. Changes only set mDirtyFlags bits
 * and request a rebind. executeBindings reads and clears them and uses two masks, so container
 * styling runs only when its inputs may have changed. Slots 0, 1 and 2 track the brick, its
 * component view model and that same object under its read-more type.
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
import com.eldaza.component.foundational.readmore.ReadMoreComponent;
import com.eldaza.jossandmain.R;

public class ReadMoreBinding extends ReadMoreBindingBase {

    // Views
    @NonNull
    private final FrameLayout readMoreContainer;

    @NonNull
    private final ReadMoreComponent readMoreView;

    // Include Layouts
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Dirty flag
    private long mDirtyFlags = -1;

    public ReadMoreBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the observable-slot count. The 2 passed to mapBindings is the number of bound
        // views: the container at index 0 and the component at index 1.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.readMoreContainer = ((FrameLayout) bindings[0]);
        this.readMoreContainer.setTag(null);
        this.readMoreView = ((ReadMoreComponent) bindings[1]);
        this.readMoreView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits are 0x1 for the brick, 0x2 for the component view model, 0x4 for the
        // read-more view model and 0x8 for full invalidation.
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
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

            case 2 :
                return this.onFieldChangeViewModelComponentViewModelDataModelReadMoreDT((ReadMoreComponent.ViewModel) object, fieldId);

            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Any other variable id returns false.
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

    private boolean onFieldChangeViewModelComponentViewModelDataModelReadMoreDT(ReadMoreComponent.ViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and clearing under the lock lets changes made during binding schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Models
        final ViewModelBrick viewModel = this.mViewModel;
        ReadMoreComponent.ViewModel dataModelReadMoreDT = null;
        Padding padding = null;
        TextColor backgroundColor = null;
        if ((dirtyFlags & 0xfL) != 0) {
            final ComponentViewModel componentViewModel = viewModel != null ? viewModel.getComponentViewModel() : null;
            updateRegistration(1, componentViewModel);
            // 0xB is 0x1, 0x2 and 0x8 without 0x4. Example: a read-more view model change alone
            // leaves 0x4, which passes 0xf but fails 0xB, so the attributes are not re-read and
            // only bindComponentViewModel runs.
            if ((dirtyFlags & 0xBL) != 0) {
                UIComponentCommonAttrs attrs = componentViewModel != null ? componentViewModel.getCommonAttrs() : null;
                if (attrs != null) {
                    padding = attrs.getPadding();
                    backgroundColor = attrs.getBackgroundColor();
                }
            }
            // A component view model of another type throws ClassCastException here. A null one
            // passes null to the view.
            dataModelReadMoreDT = componentViewModel != null ? (ReadMoreComponent.ViewModel) componentViewModel : null;
            updateRegistration(2, dataModelReadMoreDT);
        }

        // Data Binding
        if ((dirtyFlags & 0xBL) != 0) {
            // A null brick, component view model or attrs sends null colour and padding to these
            // adapters.
            BindingAdaptersComponents.setBackgroundAttr(this.readMoreContainer, backgroundColor);
            BindingAdaptersComponents.setPaddings(this.readMoreContainer, padding);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.readMoreView, dataModelReadMoreDT);
        }
    }
}
