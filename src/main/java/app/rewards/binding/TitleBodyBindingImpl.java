/*
 * Connects a CardActionBrick to four component views by handing each component its own child view
 * model, and keeps watching both the brick and those four children. Five observable slots are used
 * (0 button, 1 disclosure, 2 brick, 3 title, 4 body), each with a dirty bit from 0x1 to 0x10, plus
 * 0x20 for a full refresh. A change in the brick or in one child sets bits through onFieldChange.
 * executeBindings then re-reads the affected child from the brick, re-registers its slot and
 * passes it to BindingAdaptersComponents.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import card.action.CardActionBrick;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class TitleBodyBindingImpl extends TitleBodyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public TitleBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views: 0 is the root, 1 the title, 2 the body, 3 the disclosure and 4 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed on to the superclass constructor.
    private TitleBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves the five observation slots that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
                , (TextComponent) bindings[2]
                , (ButtonComponent) bindings[4]
                , (TextComponent) bindings[3]
                , (TextComponent) bindings[1]);
        this.body.setTag(null);
        this.button.setTag(null);
        this.disclosure.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every per-view mask, so a full refresh re-reads and rebinds all
            // four children.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            CardActionBrick ViewModel = (CardActionBrick) variable;
            // The brick sits in slot 2, while slots 0, 1, 3 and 4 hold its children.
            updateRegistration(2, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                // Bit 0x4 appears in every mask, so a new brick refreshes all four components.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and a slot outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
            case 1:
                return onChangeViewModelDisclosureView((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((CardActionBrick) object, fieldId);
            case 3:
                return onChangeViewModelTitleView((TextComponent.TextViewModel) object, fieldId);
            case 4:
                return onChangeViewModelBodyView((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelButtonViewModel(ButtonComponent.ButtonViewModel ViewModelButton, int fieldId) {
        // Each child handler reacts only to BR._all and sets just its own bit, so only that
        // component is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDisclosureView(TextComponent.TextViewModel ViewModelDisclosureView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CardActionBrick ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleView(TextComponent.TextViewModel ViewModelTitleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBodyView(TextComponent.TextViewModel ViewModelBodyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so bits set while components are
            // bound wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardActionBrick ViewModel = mViewModel;
        TextComponent.TextViewModel ViewModelDisclosureView = null;
        TextComponent.TextViewModel ViewModelTitleView = null;
        ButtonComponent.ButtonViewModel ViewModelButton = null;
        TextComponent.TextViewModel ViewModelBodyView = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x25 means the button child changed, the brick changed or a full refresh. With
            // a null brick, each child stays null and each component receives null.
            if ((dirtyFlags & 0x25L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.button
                    ViewModelButton = ViewModel.getButton();
                }
                // Re-registering slot 0 with the value just read moves observation to the current
                // button model. When that value is null, slot 0 observes nothing.
                updateRegistration(0, ViewModelButton);
            }

            // Mask 0x26 covers the disclosure child, the brick or a full refresh.
            if ((dirtyFlags & 0x26L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.disclosureView
                    ViewModelDisclosureView = ViewModel.getDisclosureView();
                }
                updateRegistration(1, ViewModelDisclosureView);
            }

            // Mask 0x2c covers the title child, the brick or a full refresh.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.titleView
                    ViewModelTitleView = ViewModel.getTitleView();
                }
                updateRegistration(3, ViewModelTitleView);
            }

            // Mask 0x34 covers the body child, the brick or a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.bodyView
                    ViewModelBodyView = ViewModel.getBodyView();
                }
                updateRegistration(4, ViewModelBodyView);
            }
        }
        // Worked case: the title child sends BR._all and slot 3 sets 0x8. The snapshot 0x8 matches
        // only 0x2c, so the title is re-read and rebound while body, button and disclosure are
        // skipped.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.body, ViewModelBodyView);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.button, ViewModelButton);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.disclosure, ViewModelDisclosureView);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, ViewModelTitleView);
        }
    }

}
