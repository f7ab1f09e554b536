/*
 * Binds a FlashDealEmptyBrick to a layout with two text components, pushing the brick's title and
 * body view models into them. setVariable stores the brick and marks it dirty. Listeners on the
 * brick and on each text view model set their own bits through onFieldChange. executeBindings then
 * applies only the views those bits select. The shared state is the bit field mDirtyFlags, which
 * is read, set and cleared under the object's lock.
 */
package app.belvivia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.sales.resources.BindingVariables;
import app.belvivia.landing.FlashDealEmptyBrick;

public class PriceTextBinding extends BelviViaBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    private final TextComponent mboundView1;

    private final TextComponent mboundView2;

    /**
     * Bits are 0x1 brick, 0x2 title, 0x4 body and 0x8 full refresh; the constructor's
     * invalidateAll replaces the -1 start with 8.
     */
    private long mDirtyFlags = -1;

    public PriceTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped into the array: index 0 is the root, 1 the title and 2 the
        // body. No ids or included layouts are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 brick, 1 title, 2 body), matching the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 3);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextComponent) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextComponent) bindings[2];
        mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing the flags together under the lock means a bit set during this
        // rebind survives for the next pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashDealEmptyBrick viewModel = mViewModel;
        TextComponent.TextViewModel bodyVM = null;
        TextComponent.TextViewModel titleVM = null;

        if ((flags & 15) != 0L) {
            // Mask 11 means brick, title or full refresh. Example: only the title fires, so flags
            // = 2; 2 & 11 = 2 re-reads the title, while 2 & 13 = 0 leaves the body view untouched.
            if ((flags & 11) != 0) {
                titleVM = viewModel != null ? viewModel.getTitle() : null;
                // Moves slot 1 to the current title model so its later changes set 0x2. A null
                // brick leaves both text view models null.
                updateRegistration(1, titleVM);
            }
            if ((flags & 13) != 0) {
                bodyVM = viewModel != null ? viewModel.getBody() : null;
                updateRegistration(2, bodyVM);
            }
        }
        if ((flags & 11) != 0L) {
            this.mboundView1.setComponentViewModel(titleVM);
        }
        if ((flags & 13) != 0L) {
            this.mboundView2.setComponentViewModel(bodyVM);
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FlashDealEmptyBrick) object, fieldId);
            case 1 :
                return onChangeViewModelTitleComponent((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelBodyComponent((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FlashDealEmptyBrick ViewModel, int fieldId) {
        // Only a whole-object change marks the brick dirty; a single-property notice returns false
        // and causes no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleComponent(TextComponent.TextViewModel ViewModelTitleComponent, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBodyComponent(TextComponent.TextViewModel ViewModelBodyComponent, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value that is not a
        // FlashDealEmptyBrick fails the cast.
        if (BindingVariables.viewModel == variableId) {
            FlashDealEmptyBrick ViewModel = (FlashDealEmptyBrick) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
