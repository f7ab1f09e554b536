/*
 * Binds a GifterContributionCell's texts and visibilities to seven views. It watches the cell in
 * slot 1 and the cell's toggle action view model in slot 0. setVariable or a cell change sets bit
 * 1, a toggle action change sets bit 0, and invalidateAll sets bit 2. Each executeBindings pass
 * rewrites the five texts and the guest name and note visibilities only for bit 1 or 2 (mask 6).
 * The showGifter component is rebound and slot 0 re-registered for any bit (mask 7). The static
 * block puts the divider into the id table before any instance maps its views.
 */
package app.registry.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.productcard.adapters.BindingAdaptersComponents;
import app.databinding12.JalvoRia;
import app.databinding12.CyroTroIds;
import app.registry.cyrotro.cells.GifterContributionCell;

public class RegistryOrderCompleteBindingImpl extends RegistryOrderCompleteBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout contentLayout;
    // bit 0: show-gifter view model, bit 1: view model, bit 2: rebind everything
    private long mDirtyFlags;

    public RegistryOrderCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 root layout, 1 contribution price, 2 order number, 3 orderCompleteData, 4
        // guest name, 5 note, 6 showGifter, 7 divider from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock. A bit that onFieldChange or setVariable sets while this
        // pass runs is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GifterContributionCell viewModel = this.mViewModel;
        // Mask 7 covers all three bits. The text block uses mask 6 instead, to leave out bit 0,
        // which marks a toggle-action-only change.
        long anyChange = 7L & dirtyFlags;
        int guestNameVisibility = 0;
        ActionTextComponent.ActionTextViewModel showGifterViewModel = null;
        String contributionPriceText = null;
        String guestNameText;
        int noteVisibility;
        String orderCompleteText;
        String noteText;
        String registryOrderNumberText;
        if (anyChange != 0L) {
            // Example: flags 1 make anyChange nonzero but 1 & 6 zero. This else branch then fills
            // in nulls that the mask-6 block below never writes, and only showGifter is rebound.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                guestNameText = viewModel.getDataModel().getGuestName();
                // The cell supplies both visibilities: getContributionVisibility goes to the note
                // view and getGifterVisibility to the guest name view.
                noteVisibility = viewModel.getContributionVisibility();
                orderCompleteText = viewModel.getGiftedOnText();
                guestNameVisibility = viewModel.getGifterVisibility();
                noteText = viewModel.getDataModel().getNote();
                contributionPriceText = viewModel.getContributionText();
                registryOrderNumberText = viewModel.getOrderNumberText();
            } else {
                // Also taken under mask 6 when the cell is null. That pass writes null texts and
                // shows the note and guest name with visibility 0, which is View.VISIBLE.
                noteVisibility = 0;
                guestNameVisibility = 0;
                guestNameText = null;
                orderCompleteText = null;
                noteText = null;
                contributionPriceText = null;
                registryOrderNumberText = null;
            }
            // Read even when only bit 0 is set, so slot 0 follows whatever toggle action the cell
            // now returns. With no cell it stays null, and the registration is dropped.
            if (viewModel != null) {
                showGifterViewModel = viewModel.getToggleAction();
            }
            // Slot 0 here matches localFieldId 0 in onFieldChange, where a change sets bit 0.
            updateRegistration(0, showGifterViewModel);
        } else {
            noteVisibility = 0;
            registryOrderNumberText = null;
            guestNameText = null;
            orderCompleteText = null;
            showGifterViewModel = null;
            noteText = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contributionPrice, contributionPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestName, guestNameText);
            this.guestName.setVisibility(guestNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, noteText);
            this.note.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCompleteData, orderCompleteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registryOrderNumber, registryOrderNumberText);
        }
        if (anyChange != 0L) {
            // Receives null when no cell is bound.
            BindingAdaptersComponents.bindComponentViewModel(this.showGifter, showGifterViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first pass clears bit 2 left by the constructor.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0, the toggle action, maps to bit 0, and slot 1, the cell, maps to bit 1. Only the
        // all-fields id counts; any other id or slot returns false.
        if (localFieldId == 0) {
            if (fieldId == JalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Other ids return false. An object that is not a GifterContributionCell throws
        // ClassCastException, and null is stored as is.
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        GifterContributionCell gifterContributionCell = (GifterContributionCell) obj;
        // Slot 1 matches localFieldId 1. Slot 0 is updated in the next executeBindings pass, not
        // here.
        updateRegistration(1, gifterContributionCell);
        this.mViewModel = gifterContributionCell;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps CyroTroIds.divider to index 7, the index the private constructor reads the
        // divider from.
        sparseIntArray.put(CyroTroIds.divider, 7);
    }

    private RegistryOrderCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, view, 2, (WFTextView) bindings[1], (View) bindings[7], (WFTextView) bindings[4], (WFTextView) bindings[5], (WFTextView) bindings[3], (WFTextView) bindings[2], (ActionTextComponent) bindings[6]);
        // Overwritten at once by invalidateAll below, which leaves only the rebind bit.
        this.mDirtyFlags = -1;
        // divider is the one view whose tag is not cleared here, since it came from sViewsWithIds.
        this.contributionPrice.setTag(null);
        this.guestName.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.note.setTag(null);
        this.orderCompleteData.setTag(null);
        this.registryOrderNumber.setTag(null);
        this.showGifter.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
