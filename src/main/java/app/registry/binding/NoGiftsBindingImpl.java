/*
 * Binds an empty-state layout to a CyroTroEmptyStateViewModel. The model's compact flag picks the
 * image size, the action text view gets text and a click listener, and the two message views get
 * text and visibility. setVariable and onFieldChange set dirty bits and request a rebind.
 * executeBindings then snapshots and clears the bits, reads the model once and writes every view
 * in a single block.
 */
package app.registry.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding12.JalvoRia;
import app.databinding12.CyroTroIds;
import app.databinding12.RegistryDimens;
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel;

import bindingadapters.ViewBindings;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class NoGiftsBindingImpl extends NoGiftsBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final WFTextView mboundView4;

    static {
        // Only the no_gifts title is found by id, into slot 5; it is exposed but never written
        // here.
        sViewsWithIds.put(CyroTroIds.no_gifts, 5);
    }

    public NoGiftsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 image, 2 and 3 the two messages, 4 the action text view, 5 the
        // title; the casts in the private constructor follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NoGiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (WFTextView) bindings[5], (WFTextView) bindings[2], (WFTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.cyroTro.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The action text view has no public field and is kept privately because executeBindings
        // writes its text and listener.
        this.mboundView4 = (WFTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noGiftsMessage.setTag(null);
        this.noGiftsMessageSecond.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String actionText;
        // The snapshot is taken and cleared under the lock, so a change flagged during this pass
        // leaves a bit set for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults used when the view model is null: visibility 0, which is View.VISIBLE, null
        // texts and listener, and compact false.
        float imageSize = 0.0f;
        CyroTroEmptyStateViewModel cyroTroEmptyStateViewModel = this.mViewModel;
        boolean compact = false;
        int secondMessageVisibility = 0;
        String message = null;
        View.OnClickListener onClickListener = null;
        if ((dirtyFlags & 3) != 0) {
            if (cyroTroEmptyStateViewModel != null) {
                message = cyroTroEmptyStateViewModel.getMessage();
                actionText = cyroTroEmptyStateViewModel.getActionText();
                compact = cyroTroEmptyStateViewModel.isCompact();
                secondMessageVisibility = cyroTroEmptyStateViewModel.getSecondMessageVisibility();
                onClickListener = cyroTroEmptyStateViewModel.getActionClickListener();
            } else {
                actionText = null;
            }
            if ((dirtyFlags & 3) != 0) {
                if (compact) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Example: compact true reads registry_cyrotro_seventy_dp and false reads
            // registry_cyrotro_hundred_dp. A null model leaves compact false, so the image still
            // gets the larger size. getDimension returns the value in pixels as a float.
            imageSize = this.cyroTro.getResources().getDimension(compact ? RegistryDimens.registry_cyrotro_seventy_dp : RegistryDimens.registry_cyrotro_hundred_dp);
        } else {
            actionText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setSize(this.cyroTro, imageSize);
            // A null listener removes any earlier one, so a model without an action leaves no
            // stale click handler on the action view.
            this.mboundView4.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.mboundView4, actionText);
            TextViewBindingAdapter.setText(this.noGiftsMessage, message);
            // The model's value goes straight to setVisibility, so it must be one of the View
            // visibility constants.
            this.noGiftsMessageSecond.setVisibility(secondMessageVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set rather than ORed: bit 2 is already inside mask 3, which executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the view model registered in setVariable; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((CyroTroEmptyStateViewModel) obj, fieldId);
    }

    private boolean onChangeViewModel(CyroTroEmptyStateViewModel cyroTroEmptyStateViewModel, int fieldId) {
        if (fieldId != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        int viewModelId = JalvoRia.viewModel;
        if (viewModelId != variableId) {
            return false;
        }
        CyroTroEmptyStateViewModel cyroTroEmptyStateViewModel = (CyroTroEmptyStateViewModel) obj;
        // Moves the change listener from any earlier model to this one, so the model's
        // whole-object notifications reach onFieldChange.
        updateRegistration(0, cyroTroEmptyStateViewModel);
        this.mViewModel = cyroTroEmptyStateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(viewModelId);
        requestRebind();
        return true;
    }
}
