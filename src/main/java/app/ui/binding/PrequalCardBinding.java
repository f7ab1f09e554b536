/*
 * Binds a card layout to a PrequalSection. The root's visibility comes from the section, and the
 * button, subtitle and title views get the section's button and text view models. The section sits
 * in observable slot 2, and its button, subtitle and title models in slots 0, 1 and 3.
 * setViewModel and onFieldChange set one dirty bit per slot, and executeBindings rebinds only the
 * views whose masks match those bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.citi.landing.ui.PrequalSection;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class PrequalCardBinding extends PrequalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 button model, 2 subtitle, 4 section, 8 title, 16 full invalidate. Masks: 21 button,
     * 20 root visibility, 22 subtitle and 28 title, so a section change (4) or an invalidate (16)
     * touches every view.
     */
    private long mDirtyFlags;

    public PrequalCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // The bound views are mapped once and shared by the base class and this class.
    private PrequalCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Following the base constructor's order, bindings[3] is the button, [2] the subtitle and
        // [1] the title; [0] is the root.
        super(bindingComponent, view, 4, (ButtonComponent) bindings[3], (TextComponent) bindings[2], (TextComponent) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.prequalButton.setTag((Object) null);
        this.prequalSubtitle.setTag((Object) null);
        this.prequalTitle.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel;
        TextComponent.TextViewModel textViewModel;
        int i;
        TextComponent.TextViewModel textViewModel2;
        // The flags are read and cleared together under the lock, so a change that arrives
        // mid-bind sets new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PrequalSection prequalSection = this.mViewModel;
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 21) != 0) {
                primaryButtonViewModel = prequalSection != null ? prequalSection.getPrequalButton() : null;
                updateRegistration(0, primaryButtonViewModel);
            } else {
                primaryButtonViewModel = null;
            }
            // Visibility comes from a plain getter and is not observed, so it is re-read only when
            // the section is replaced or everything is invalidated. With a null section it stays
            // 0, which is View.VISIBLE, so the card is shown.
            i = ((dirtyFlags & 20) == 0 || prequalSection == null) ? 0 : prequalSection.getPrequalVisibility();
            if ((dirtyFlags & 22) != 0) {
                textViewModel = prequalSection != null ? prequalSection.getSubtitle() : null;
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((dirtyFlags & 28) != 0) {
                textViewModel2 = prequalSection != null ? prequalSection.getTitle() : null;
                updateRegistration(3, textViewModel2);
            } else {
                textViewModel2 = null;
            }
        } else {
            textViewModel = null;
            primaryButtonViewModel = null;
            textViewModel2 = null;
            i = 0;
        }
        if ((dirtyFlags & 20) != 0) {
            this.rootLayout.setVisibility(i);
        }
        if ((dirtyFlags & 21) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.prequalButton, primaryButtonViewModel);
        }
        if ((dirtyFlags & 22) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.prequalSubtitle, textViewModel);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.prequalTitle, textViewModel2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is inside every mask in executeBindings, so this value alone rebinds all four
            // views; it also replaces the -1 set in the constructor.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Slots 0, 1, 2 and 3 set bits 1, 2, 4 and 8. Only a whole-object change (BR._all) counts; any
     * other property id returns false without marking anything.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == BR._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                } else if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((PrequalSection) value);
        return true;
    }

    @Override
    public void setViewModel(PrequalSection prequalSection) {
        // Moving the slot-2 registration to the new section lets its later whole-object changes
        // set bit 4. Setting bit 4 now makes the next bind refetch every child model.
        updateRegistration(2, prequalSection);
        this.mViewModel = prequalSection;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
