/*
 * Drives the rewards row from an EldazaCardRewardsItem through ViewDataBinding's
 * observe-and-rebind cycle. setViewModel and the change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears the bits, re-reads just the
 * sub-models whose bit, the item bit or the invalidate-all bit is set, re-registers them for
 * change callbacks and pushes each into its component with setComponentViewModel. Four observer
 * slots are used, 0 action text, 1 rewards text, 2 the item and 3 rewards title, matching the
 * count of 4 given to the base class.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.basket.ViewIds;
import app.cart.viewmodels.EldazaCardRewardsItem;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;

import androidx.databinding.DataBindingComponent;

public class CitiRedeemRewardsBindingImpl extends CitiRedeemRewardsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // bits: 1 actionText, 2 rewardsText, 4 viewModel, 8 rewardsTitle, 16 invalidate all
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CitiRedeemRewardsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree and returns the 4 bound views by binding index; with
        // sIncludes and sViewsWithIds null, no included layouts or id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, CitiRedeemRewardsBindingImpl.sIncludes, CitiRedeemRewardsBindingImpl.sViewsWithIds));
    }

    private CitiRedeemRewardsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Index 1 goes to the title and index 2 to the rewards text, crossing the superclass
        // parameter order; a change to the layout's binding order means changing these casts.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[0], (TextComponent) bindings[2], (TextComponent) bindings[1],
                (ActionTextComponent) bindings[3]);
        // All bits set until invalidateAll below narrows them to 16, so hasPendingBindings is true
        // from the start.
        mDirtyFlags = -1;
        // Clears the binding tags mapBindings used to find these views.
        citiRedeemRewardsMainContainer.setTag(null);
        citiRewardsRowRewardsText.setTag(null);
        citiRewardsRowTitle.setTag(null);
        rewardsButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is how the data binding
        // library finds an existing binding from a view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing: bit 16 alone already satisfies every mask in
            // executeBindings (21, 22, 28), so one bit stands for all.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false and the value is
        // ignored.
        if (ViewIds.viewModel == variableId) {
            setViewModel((EldazaCardRewardsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final EldazaCardRewardsItem viewModel) {
        // Moves observer slot 2 to the new item, so later notifications from it arrive through
        // onFieldChange case 2, and the previous item is no longer observed.
        updateRegistration(2, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActionText((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelRewardsText((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((EldazaCardRewardsItem) object, fieldId);
            case 3:
                return onChangeViewModelRewardsTitle((TextComponent.TextViewModel) object, fieldId);

        }
        return false;
    }

    private boolean onChangeViewModelActionText(final ActionTextComponent.ActionTextViewModel viewModelActionText, final int fieldId) {
        // Only a whole-object change (_all) marks the bit; a change reported for a single property
        // id returns false and leaves the views as they are. The three handlers below follow the
        // same rule.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRewardsText(final TextComponent.TextViewModel viewModelRewardsText, final int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(final EldazaCardRewardsItem viewModel, final int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRewardsTitle(final TextComponent.TextViewModel viewModelRewardsTitle, final int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ActionTextComponent.ActionTextViewModel viewModelActionText = null;
        EldazaCardRewardsItem viewModel = mViewModel;
        TextComponent.TextViewModel viewModelRewardsText = null;
        TextComponent.TextViewModel viewModelRewardsTitle = null;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 31) != 0) {
            // 21 = 16|4|1: re-read the action text if everything was invalidated, the item was
            // replaced or the old action-text object changed. Example: with only bit 2 set, 2&21 =
            // 0, 2&22 = 2 and 2&28 = 0, so only the rewards text is re-read and rebound.
            if ((dirtyFlags & 21) != 0) {

                if (viewModel != null) {
                    // read viewModel.ActionText
                    viewModelActionText = viewModel.getActionText();
                }

                // Runs even when viewModel is null, moving slot 0 to null so the old action-text
                // object is no longer observed.
                updateRegistration(0, viewModelActionText);
            }
            if ((dirtyFlags & 22) != 0) {

                if (viewModel != null) {
                    // read viewModel.RewardsText
                    viewModelRewardsText = viewModel.getRewardsText();
                }

                updateRegistration(1, viewModelRewardsText);
            }
            if ((dirtyFlags & 28) != 0) {

                if (viewModel != null) {
                    // read viewModel.RewardsTitle
                    viewModelRewardsTitle = viewModel.getRewardsTitle();
                }

                updateRegistration(3, viewModelRewardsTitle);
            }
        }
        // Same masks as the reads above, so a component is updated exactly when its model was
        // re-read; with a null item each component receives null.
        if ((dirtyFlags & 22) != 0) {

            this.citiRewardsRowRewardsText.setComponentViewModel(viewModelRewardsText);
        }
        if ((dirtyFlags & 28) != 0) {
            this.citiRewardsRowTitle.setComponentViewModel(viewModelRewardsTitle);
        }
        if ((dirtyFlags & 21) != 0) {
            this.rewardsButton.setComponentViewModel(viewModelActionText);
        }
    }
}
