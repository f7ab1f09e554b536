/*
 * Binds one perk row to a PerkItem: two image components, a main text and a subtext each get a
 * child view model, while the subtext's visibility and the main text's top margin come straight
 * from the item as plain values. A six-bit mask drives it, with bits 0–4 matching observable slots
 * 0–4 and bit 5 as the full refresh. Slot 3 holds the PerkItem itself, so a change on the whole
 * item refreshes the row. setViewModel and the change handlers set bits and request a rebind;
 * executeBindings then clears the mask, re-reads and re-registers the marked children and applies
 * them to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.cardchoice.view.PerkItem;
import bindingadapters.ViewBindings;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class PerkBindingImpl extends CardPerkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression (two guidelines and a divider) get slots 5–7 of the
        // bindings array.
        sViewsWithIds.put(ViewIds.mastercard_guideline, 5);
        sViewsWithIds.put(ViewIds.wfcc_guideline, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
    }

    /**
     * Starts with every bit set but is overwritten by the constructor's invalidateAll before any
     * pass runs.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public PerkBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 8 is the array length: slot 0 for the root, 1–4 for the bound components and 5–7 for the
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PerkBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // 5 is the number of observable slots, matching cases 0–4 in onFieldChange.
        super(bindingComponent, root, 5, (android.view.View) bindings[7], (com.eldaza.component.foundational.image.ImageComponent) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[5], (com.eldaza.component.foundational.text.TextComponent) bindings[3], (com.eldaza.component.foundational.text.TextComponent) bindings[2], (com.eldaza.component.foundational.image.ImageComponent) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[6]);
        mastercardEnabled.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        perkSubtext.setTag(null);
        perkText.setTag(null);
        wfccEnabled.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone is enough, since every mask in executeBindings contains 0x20.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PerkItem) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final PerkItem viewModel) {
        // The item itself is observed in slot 3, so a later BR._all change on it sets bit 3
        // through onChangeViewModel, and bit 3 is in every mask.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration; there is no default branch, so an
        // unknown slot falls through to return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWfccEnabled((ImageComponent.ImageViewModel) object, fieldId);
            case 1:
                return onChangeViewModelMastercardEnabled((ImageComponent.ImageViewModel) object, fieldId);
            case 2:
                return onChangeViewModelPerkSubtext((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeViewModel((PerkItem) object, fieldId);
            case 4:
                return onChangeViewModelPerkText((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWfccEnabled(
            final ImageComponent.ImageViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMastercardEnabled(
            final ImageComponent.ImageViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPerkSubtext(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change on the whole item sets bit 3, which appears in every mask, so one notification
     * re-reads the margin, the visibility and all four children.
     */
    private boolean onChangeViewModel(final PerkItem ViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPerkText(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask under the lock, so changes that land during the pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PerkItem viewModel = mViewModel;
        // Defaults kept when viewModel is null: 0 is View.VISIBLE, so the subtext stays shown, and
        // the top margin becomes 0.
        int viewModelSubtextVisibility = 0;
        float viewModelPerkTopMargin = 0f;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelWfccEnabled = null;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelMastercardEnabled = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelPerkSubtext = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelPerkText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The margin and visibility have no slot of their own, so only bit 3 or bit 5 (mask
            // 0x28) re-reads them; a change on a child never does.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.perkTopMargin
                    viewModelPerkTopMargin = viewModel.getPerkTopMargin();
                    // read viewModel.subtextVisibility
                    viewModelSubtextVisibility = viewModel.getSubtextVisibility();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                // read viewModel.wfccEnabled
                viewModelWfccEnabled = (viewModel != null) ? viewModel.getWfccEnabled() : null;
                updateRegistration(0, viewModelWfccEnabled);
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                // read viewModel.mastercardEnabled
                viewModelMastercardEnabled = (viewModel != null) ? viewModel.getMastercardEnabled() : null;
                updateRegistration(1, viewModelMastercardEnabled);
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                // read viewModel.perkSubtext
                viewModelPerkSubtext = (viewModel != null) ? viewModel.getPerkSubtext() : null;
                updateRegistration(2, viewModelPerkSubtext);
            }
            // Example: a change on the perkText child sets 0x10, and of all the masks only 0x38
            // contains that bit, so only perkText is re-read and rebound.
            if ((dirtyFlags & 0x38L) != 0) {


                // read viewModel.perkText
                viewModelPerkText = (viewModel != null) ? viewModel.getPerkText() : null;
                updateRegistration(4, viewModelPerkText);
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.mastercardEnabled, viewModelMastercardEnabled);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.perkSubtext, viewModelPerkSubtext);
        }
        // Runs after the subtext component binding in the same pass, so this setVisibility is the
        // last visibility applied to perkSubtext by this method.
        if ((dirtyFlags & 0x28L) != 0) {

            this.perkSubtext.setVisibility(viewModelSubtextVisibility);
            // The margin read from the item is applied to perkText, not to the subtext whose
            // visibility is set just above.
            ViewBindings.setTopMargin(this.perkText, viewModelPerkTopMargin);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.perkText, viewModelPerkText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.wfccEnabled, viewModelWfccEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.wfccEnabled
        flag 1 (0x2L): viewModel.mastercardEnabled
        flag 2 (0x4L): viewModel.perkSubtext
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.perkText
        flag 5 (0x20L): null
    flag mapping end*/
}
