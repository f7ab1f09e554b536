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
    private static final ViewDataBinding.h sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout contentLayout;
    // bit 0: show-gifter view model, bit 1: view model, bit 2: rebind everything
    private long mDirtyFlags;

    /**
     * 8 is one more than the highest index, 7, that the private constructor reads from the
     * bindings array.
     */
    public RegistryOrderCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.Q1(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void B1() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock. A bit that R1 or Y1 sets while this
        // pass runs is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GifterContributionCell viewModel = this.mViewModel;
        // 7 covers bits 0 to 2, while 6 covers only the view-model and rebind bits. Example: flags
        // 1 (only the show-gifter model changed) give 1 & 7 = 1 but 1 & 6 = 0, so only showGifter
        // is rebound and the text views are left alone.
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
            // With a null view model every text is null and both visibilities are 0, which is
            // View.VISIBLE. guestName and note then stay shown with null text.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                guestNameText = viewModel.getDataModel().getSecondText();
                noteVisibility = viewModel.getNoteVisibility();
                orderCompleteText = viewModel.getOrderCompleteText();
                guestNameVisibility = viewModel.getGuestNameVisibility();
                noteText = viewModel.getDataModel().getNoteText();
                contributionPriceText = viewModel.getContributionPrice();
                registryOrderNumberText = viewModel.getRegistryOrderNumber();
            } else {
                noteVisibility = 0;
                guestNameVisibility = 0;
                guestNameText = null;
                orderCompleteText = null;
                noteText = null;
                contributionPriceText = null;
                registryOrderNumberText = null;
            }
            if (viewModel != null) {
                showGifterViewModel = viewModel.getShowGifterViewModel();
            }
            // Slot 0 here matches localFieldId 0 in R1, where a change sets bit 0.
            b2(0, showGifterViewModel);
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
        // Runs on any pending bit, even when only the view model changed, because the show-gifter
        // model is read from the view model.
        if (anyChange != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.showGifter, showGifterViewModel);
        }
    }

    @Override
    public boolean L1() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void N1() {
        synchronized (this) {
            // Replaces all pending bits with the rebind bit alone. Since 4 & 6 and 4 & 7 are both
            // non-zero, the next pass refreshes every view.
            this.mDirtyFlags = 4;
        }
        U1();
    }

    @Override
    public boolean R1(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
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
    public boolean Y1(int variableId, Object obj) {
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        GifterContributionCell gifterContributionCell = (GifterContributionCell) obj;
        b2(1, gifterContributionCell);
        this.mViewModel = gifterContributionCell;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        r1(JalvoRia.viewModel);
        U1();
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
        // 2 matches the two local field ids, 0 and 1, that R1 handles.
        super(bindingComponent, view, 2, (WFTextView) bindings[1], (View) bindings[7], (WFTextView) bindings[4], (WFTextView) bindings[5], (WFTextView) bindings[3], (WFTextView) bindings[2], (ActionTextComponent) bindings[6]);
        // Overwritten at once by N1 below, which leaves only the rebind bit.
        this.mDirtyFlags = -1;
        this.contributionPrice.setTag(null);
        this.guestName.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.note.setTag(null);
        this.orderCompleteData.setTag(null);
        this.registryOrderNumber.setTag(null);
        this.showGifter.setTag(null);
        view.setTag(R.id.dataBinding, this);
        N1();
    }
}
