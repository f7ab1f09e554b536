/*
 * Binds a help section view model to six component views, each taking its own component view model
 * read from the section model: heading text, top divider, experts text, FAQ action text, email
 * button and call button. setVariable and observer callbacks record changes as bits in
 * mDirtyFlags; executeBindings copies and clears the bits, re-reads and re-registers each child
 * model whose bit is set, then pushes them into the views. Bits: 0x1 heading text, 0x2 divider,
 * 0x4 experts text, 0x8 FAQ action text, 0x10 section view model, 0x20 email button, 0x40 call
 * button, 0x80 full refresh.
 */
package app.databinding22;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.registryuicomponents.needsomehelp.NeedSomeHelpComponent;

import app.databinding20.DataJalvoRia;

public class NeedSomeHelpBindingImpl extends NeedSomeHelpBindingBase {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;
    public NeedSomeHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: 0 root layout, 1 top divider, 2 heading text, 3 FAQ action
        // text, 4 experts text, 5 email button, 6 call button.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NeedSomeHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 7 also counts observed slots: 0 to 3 and 5 to 6 are child models, 4 the section
        // view model. The arguments follow the base constructor's order, not index order, so
        // callButton takes index 6 and topDivider index 1.
        super(bindingComponent, root, 7
                , (ButtonComponent) bindings[6]
                , (ButtonComponent) bindings[5]
                , (TextComponent) bindings[4]
                , (ActionTextComponent) bindings[3]
                , (TextComponent) bindings[2]
                , (DividerComponent) bindings[1]);
        this.callButton.setTag(null);
        this.emailButton.setTag(null);
        this.expertsText.setTag(null);
        this.faqActionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.needSomeHelpText.setTag(null);
        this.topDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // First full pass; before a view model is set, each view gets a null component view model.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NeedSomeHelpComponent.NeedSomeHelpViewModel viewModel = mViewModel;
        TextComponent.TextViewModel androidViewModelNeedSomeHelpText = null;
        ButtonComponent.ButtonViewModel androidViewModelCallButton = null;
        DividerComponent.DividerViewModel androidViewModelTopDivider = null;
        ButtonComponent.ButtonViewModel androidViewModelEmailButton = null;
        ActionTextComponent.ActionTextViewModel androidViewModelFaqActionText = null;
        TextComponent.TextViewModel androidViewModelExpertsText = null;

        // Every mask is the child's bit plus 0x10 and 0x80; e.g. 0x91 = 0x80 | 0x10 | 0x1 for the
        // heading text, 0xd0 = 0x80 | 0x40 | 0x10 for the call button.
        if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.needSomeHelpTextViewModel
                    androidViewModelNeedSomeHelpText = viewModel.getNeedSomeHelpTextViewModel();
                }
            // Re-registering on each re-read keeps slot 0 on whatever object the getter now
            // returns; a null from a missing view model drops the old listener.
            updateRegistration(0, androidViewModelNeedSomeHelpText);
        }
        if ((dirtyFlags & 0x92L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dividerViewModel
                    androidViewModelTopDivider = viewModel.getDividerViewModel();
                }
            updateRegistration(1, androidViewModelTopDivider);
        }
        if ((dirtyFlags & 0x94L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expertsTextViewModel
                    androidViewModelExpertsText = viewModel.getExpertsTextViewModel();
                }
            updateRegistration(2, androidViewModelExpertsText);
        }
        if ((dirtyFlags & 0x98L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionTextViewModel
                    androidViewModelFaqActionText = viewModel.getActionTextViewModel();
                }
            updateRegistration(3, androidViewModelFaqActionText);
        }
        // Slot 4 is skipped in this sequence because it belongs to the section view model
        // registered in setVariable, so email is slot 5 and call slot 6.
        if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailButtonViewModel
                    androidViewModelEmailButton = viewModel.getEmailButtonViewModel();
                }
            updateRegistration(5, androidViewModelEmailButton);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callButtonViewModel
                    androidViewModelCallButton = viewModel.getCallButtonViewModel();
                }
            updateRegistration(6, androidViewModelCallButton);
        }
        // Views are set only after every read. Example: the email button model fires _all, setting
        // 0x20; only 0xb0 shares that bit, so only emailButton is given its model again.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.callButton.setComponentViewModel(androidViewModelCallButton);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.emailButton.setComponentViewModel(androidViewModelEmailButton);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.expertsText.setComponentViewModel(androidViewModelExpertsText);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.faqActionText.setComponentViewModel(androidViewModelFaqActionText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.needSomeHelpText.setComponentViewModel(androidViewModelNeedSomeHelpText);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.topDivider.setComponentViewModel(androidViewModelTopDivider);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x80, dropping other pending bits; 0x80 is in all six masks, so the next
            // pass re-reads everything.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers passed to updateRegistration; a true result makes the
        // library schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedSomeHelpText((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTopDivider((DividerComponent.DividerViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelExpertsText((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelFaqActionText((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((NeedSomeHelpComponent.NeedSomeHelpViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelEmailButton((ButtonComponent.ButtonViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelCallButton((ButtonComponent.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Child handlers react only to _all; any narrower field id returns false and this binding does
     * nothing for it.
     */
    private boolean onChangeViewModelTopDivider(DividerComponent.DividerViewModel ViewModelTopDivider, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedSomeHelpText(TextComponent.TextViewModel ViewModelNeedSomeHelpText, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpertsText(TextComponent.TextViewModel ViewModelExpertsText, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaqActionText(ActionTextComponent.ActionTextViewModel ViewModelFaqActionText, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NeedSomeHelpComponent.NeedSomeHelpViewModel ViewModel, int fieldId) {
        // _all sets 0x10, which every mask contains, so all six child models are re-read.
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.dividerViewModel) {
            // Each named property sets the same bit as the matching child's own changes, so only
            // that child is re-read, re-registered and pushed again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.needSomeHelpTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.actionTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.expertsTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.emailButtonViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.callButtonViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailButton(ButtonComponent.ButtonViewModel ViewModelEmailButton, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallButton(ButtonComponent.ButtonViewModel ViewModelCallButton, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = DataJalvoRia.viewModel;
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false with no state change, and a
        // value of another type fails the cast first.
        if (viewModelId == variableId) {
            NeedSomeHelpComponent.NeedSomeHelpViewModel ViewModel = (NeedSomeHelpComponent.NeedSomeHelpViewModel) variable;
            // Slot 4's listener moves to the new view model before the field is stored; null just
            // removes it.
            updateRegistration(4, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            // Bit 0x10 is now set, so the rebind requested next re-reads every child model.
            notifyPropertyChanged(viewModelId);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
