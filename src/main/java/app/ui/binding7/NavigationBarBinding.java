/*
 * Binds a navigation bar layout to a NavigationComponent.ViewModel. setVariable stores the model
 * and marks it dirty, and observed property changes arrive through onFieldChange and set bits in
 * mDirtyFlags. executeBindings then takes the bits once, clears them and updates only the views
 * whose masks match. Four observable slots are used: 0 for the right accessory's view model, 1 for
 * the left accessory's, 2 for the title view model and 3 for the navigation model itself.
 * mDirtyFlags is only touched under the binding's own lock, so a bit set during a pass is kept for
 * the next one.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.binding.ContentViewBinder;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.productcard.adapters.ViewModelOwner;
import app.ui.drawable.JalvoRia;
import com.eldaza.component.foundational.navigation.NavigationComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class NavigationBarBinding extends AccessoryBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextComponent mboundView2;
    /**
     * Bits: 0x1 right accessory model, 0x2 left accessory model, 0x4 title, 0x8 the whole
     * navigation model, 0x10 and 0x40 the left and right click listeners, 0x20 and 0x80 the left
     * and right accessories, 0x100 full invalidation. The -1 start value is replaced by 0x100 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NavigationBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four views by index: 0 the root LinearLayout, 1 the left
        // container, 2 the title, 3 the right container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavigationBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                4,
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[3]
        );
        // Clearing each tag removes the markers mapBindings used to find the views; the root tag
        // then maps the view back to this binding, and invalidateAll schedules the first full
        // pass.
        leftAccessory.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextComponent) bindings[2];
        mboundView2.setTag(null);
        rightAccessory.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change reported while views are updating sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TextComponent.TextViewModel titleViewModel = null;
        NavigationComponent.ViewModel viewModel = mViewModel;
        View.OnClickListener rightAccessoryClickListener = null;
        ViewModelOwner rightAccessory1 = null;
        View.OnClickListener leftAccessoryClickListener = null;
        ComponentViewModel rightAccessoryViewModel = null;
        ViewModelOwner leftAccessory1 = null;
        ComponentViewModel leftAccessoryViewModel = null;
        // Each mask combines the full-invalidation bit, the whole-model bit and the property's own
        // bits. For example, a changed right accessory sets 0x80, which only 0x189 contains, so
        // only the right accessory is re-read, re-registered in slot 0 and passed to
        // ContentViewBinder.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if (((dirtyFlags & 0x148L) != 0L) && (viewModel != null)) {
                rightAccessoryClickListener = viewModel.get().getRightAccessoryClickListener();
            }
            if (((dirtyFlags & 0x118L) != 0L) && (viewModel != null)) {
                leftAccessoryClickListener = viewModel.get().getLeftAccessoryClickListener();
            }
            if (((dirtyFlags & 0x189L) != 0L) && (viewModel != null)) {
                rightAccessory1 = viewModel.get().getRightAccessory();
            }
            // Runs even when the navigation model is null: the accessory model then stays null and
            // updateRegistration drops the slot-0 listener from the previous accessory model.
            if (((dirtyFlags & 0x189L) != 0L)) {

                if (rightAccessory1 != null) {
                    rightAccessoryViewModel = rightAccessory1.asViewModel();
                }
                updateRegistration(0, rightAccessoryViewModel);
            }
            if (((dirtyFlags & 0x12aL) != 0L) && (viewModel != null)) {
                leftAccessory1 = viewModel.get().getLeftAccessory();
            }
            if (((dirtyFlags & 0x12aL) != 0L)) {

                if (leftAccessory1 != null) {
                    leftAccessoryViewModel = leftAccessory1.asViewModel();
                }
                updateRegistration(1, leftAccessoryViewModel);
            }
            if (((dirtyFlags & 0x10cL) != 0L) && (viewModel != null)) {
                titleViewModel = viewModel.get().getTitleViewModel();
            }
            if (((dirtyFlags & 0x10cL) != 0L)) {

                updateRegistration(2, titleViewModel);
            }
        }
        // View updates reuse the read masks, so each view gets a value computed in this pass; with
        // a null model the click listener is null and the old one is detached.
        if ((dirtyFlags & 0x118L) != 0L) {

            leftAccessory.setOnClickListener(leftAccessoryClickListener);
        }

        if ((dirtyFlags & 0x12aL) != 0L) {

            ContentViewBinder.setContentView(leftAccessory, leftAccessoryViewModel);
        }
        if ((dirtyFlags & 0x10cL) != 0L) {

            BindingAdaptersComponents.bindComponentViewModel(mboundView2, titleViewModel);
        }
        if ((dirtyFlags & 0x148L) != 0L) {

            rightAccessory.setOnClickListener(rightAccessoryClickListener);
        }
        if ((dirtyFlags & 0x189L) != 0L) {

            ContentViewBinder.setContentView(rightAccessory, rightAccessoryViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccessoriesRightAccessoryViewModel((ComponentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAccessoriesLeftAccessoryViewModel((ComponentViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelAccessoriesTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((NavigationComponent.ViewModel) object, fieldId);
            default :
        }
        return false;
    }

    private boolean onChangeViewModelAccessoriesRightAccessoryViewModel(ComponentViewModel viewModelAccessoriesRightAccessoryViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccessoriesLeftAccessoryViewModel(ComponentViewModel viewModelAccessoriesLeftAccessoryViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccessoriesTitleViewModel(TextComponent.TextViewModel viewModelAccessoriesTitleViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * titleViewModel reuses bit 0x4, the same bit as a change inside the title model, since both
     * need the title re-read and re-registered.
     */
    private boolean onChangeViewModel(NavigationComponent.ViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == JalvoRia.leftAccessoryClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == JalvoRia.leftAccessory) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == JalvoRia.titleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == JalvoRia.rightAccessoryClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == JalvoRia.rightAccessory) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (JalvoRia.viewModel == variableId) {
            NavigationComponent.ViewModel viewModel = (NavigationComponent.ViewModel) variable;
            updateRegistration(3, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
