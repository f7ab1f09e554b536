/*
 * Binds a RegistryChecklistViewModel to a frame holding an image, a button and a linear group with
 * two text components. The constructor maps the six tagged views, tags the root with this binding
 * and marks everything dirty. setVariable stores and observes the view model, and onFieldChange
 * turns notifications from it or its four child models into bits of mDirtyFlags. executeBindings
 * then takes and clears those bits, re-reads only the values whose bits are set, re-observes each
 * child model and pushes it into its view, always touching mDirtyFlags under the instance lock.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import com.eldaza.component.foundational.button.ButtonV2Component;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import d.a.s.favorites.RegistryChecklistViewModel;

public class ButtonImageBinding extends ButtonImageBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextComponent mboundView3;
    @NonNull
    private final TextComponent mboundView4;
    // one bit per observed property still waiting to be bound
    private long mDirtyFlags = -1L;

    public ButtonImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ButtonImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (com.eldaza.component.foundational.button.ButtonV2Component) bindings[5]
                , (com.eldaza.component.foundational.image.ImageComponent) bindings[1]
        );
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.eldaza.component.foundational.text.TextComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.eldaza.component.foundational.text.TextComponent) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit, and every mask in executeBindings includes it, so plain
            // assignment instead of OR loses nothing that was pending.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x40, means some view is stale until executeBindings zeroes
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 image, 1 checklist text, 2
        // sub-text, 3 button, 4 the screen view model; each handler returns true only after
        // setting a dirty bit.
        switch (localFieldId) {
            case 0: {
                return setImageViewModel((ImageComponent.ImageViewModel) variable, fieldId);
            }
            case 1: {
                return setChecklistViewModel((TextComponent.TextViewModel) variable, fieldId);
            }
            case 2: {
                return setSubTextViewModel((TextComponent.TextViewModel) variable, fieldId);
            }
            case 3: {
                return setButtonViewModel((ButtonV2Component.StyledButtonViewModel) variable, fieldId);
            }
            case 4: {
                return setViewModel((RegistryChecklistViewModel) variable, fieldId);
            }
        }
        return false;
    }
    /**
     * Child models are watched only as a whole: just a BR._all notification marks bit 0x1, and
     * named property events from the image model are ignored.
     */
    private boolean setImageViewModel(ImageComponent.ImageViewModel ImageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean setChecklistViewModel(TextComponent.TextViewModel ChecklistViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean setSubTextViewModel(TextComponent.TextViewModel SubTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean setButtonViewModel(ButtonV2Component.StyledButtonViewModel ButtonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each named property of the screen view model to the bit of the view it feeds: 0x10
     * whole model, 0x1 image, 0x2 checklist, 0x4 sub-text, 0x8 button, 0x20 visibility, which only
     * the 0x70 mask tests.
     */
    private boolean setViewModel(RegistryChecklistViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.imageViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.checklistViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.subTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.buttonViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            RegistryChecklistViewModel ViewModel = (RegistryChecklistViewModel) variable;
            // Re-registering slot 4 moves the property listener from the previous view model to
            // this one, so onFieldChange case 4 follows the new object.
            updateRegistration(4, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                // Bit 0x10 lies inside every per-view mask (0x51, 0x52, 0x54, 0x58, 0x70), so a
                // new view model refreshes all five views.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a notification arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ImageComponent.ImageViewModel ImageViewModel = null;
        TextComponent.TextViewModel ChecklistViewModel = null;
        TextComponent.TextViewModel SubTextViewModel = null;
        ButtonV2Component.StyledButtonViewModel ButtonViewModel = null;
        int Visibility = 0;
        RegistryChecklistViewModel ViewModel = mViewModel;

        // 0x7f covers all seven bits; each inner mask is one view's own bit plus 0x10 and 0x40,
        // e.g. 0x51 = 0x40 | 0x10 | 0x1 for the image.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // With no view model each child model is null and is still pushed to its view;
                // updateRegistration swaps the observed image model so a later BR._all from it
                // arrives as slot 0.
                ImageViewModel = ((ViewModel) != (null)) ? ViewModel.getImageViewModel() : null;
                updateRegistration(0, ImageViewModel);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ChecklistViewModel = ((ViewModel) != (null)) ? ViewModel.getChecklistViewModel() : null;
                updateRegistration(1, ChecklistViewModel);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                SubTextViewModel = ((ViewModel) != (null)) ? ViewModel.getSubTextViewModel() : null;
                updateRegistration(2, SubTextViewModel);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ButtonViewModel = ((ViewModel) != (null)) ? ViewModel.getButtonViewModel() : null;
                updateRegistration(3, ButtonViewModel);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // A missing view model yields 0, which is View.VISIBLE, so the group stays shown.
                Visibility = ((ViewModel) != (null)) ? ViewModel.getButtonVisibility() : 0;
            }
        }
        // Example: a BR.checklistViewModel event sets only 0x2, which matches 0x52 alone, so only
        // mboundView3 is re-read and rebound while the button, image and group are left as they
        // are.
        if ((dirtyFlags & 0x58L) != 0) {
            this.button.setComponentViewModel(ButtonViewModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.image.setComponentViewModel(ImageViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView2.setVisibility(Visibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mboundView3.setComponentViewModel(ChecklistViewModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mboundView4.setComponentViewModel(SubTextViewModel);
        }
    }
}
