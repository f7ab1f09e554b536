/*
 * Binds a GifterShowHideCell to the guest views and watches two observables: the cell in slot 1
 * and its toggle action view model in slot 0. setVariable or a cell change sets bit 1, a toggle
 * action change sets bit 0, and invalidateAll sets bit 2. executeBindings rewrites the texts and
 * the group visibility only when bit 1 or 2 is set (mask 6). It rebinds the action view and
 * re-registers slot 0 on any bit (mask 7), so a change to the toggle action alone touches only the
 * action view.
 */
package app.registry.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.productcard.adapters.BindingAdaptersComponents;
import app.databinding12.JalvoRia;
import app.registry.cyrotro.cells.GifterShowHideCell;

public class RegistryGuestBindingImpl extends RegistryGuestBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ActionTextComponent actionView;
    private final ConstraintLayout contentLayout;
    private final Group guestGroup;
    // bit 0: action text view model, bit 1: view model, bit 2: rebind everything
    private long mDirtyFlags;

    public RegistryGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Index order read by the private constructor: 0 root layout, 1 header text, 2 action
        // view, 3 guest name, 4 note, 5 group.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int guestGroupVisibility;
        String headerTextValue;
        String noteText;
        ActionTextComponent.ActionTextViewModel actionTextViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GifterShowHideCell gifterShowHideCell = this.mViewModel;
        String guestNameText = null;
        if ((dirtyFlags & 7) != 0) {
            // Example: flags 1, a toggle action change only, give 1 & 6 = 0. These defaults are
            // then taken but never written, because the text block below also tests mask 6.
            if ((dirtyFlags & 6) == 0 || gifterShowHideCell == null) {
                headerTextValue = null;
                noteText = null;
                // 0 is View.VISIBLE, so a null cell under mask 6 shows the group with null texts.
                guestGroupVisibility = 0;
            } else {
                guestNameText = gifterShowHideCell.getDataModel().getGuestName();
                // The toggle visibility is applied to the Group, which passes it on to the views
                // that Group references in the layout.
                guestGroupVisibility = gifterShowHideCell.getToggleVisibility();
                noteText = gifterShowHideCell.getDataModel().getNote();
                headerTextValue = gifterShowHideCell.getDataModel().getHeader();
            }
            // Read whenever any bit is set. After a cell swap or a toggle action change, slot 0 is
            // re-registered on whatever object the cell now returns. With no cell bound, it is
            // registered with null, which unregisters it.
            if (gifterShowHideCell != null) {
                actionTextViewModel = gifterShowHideCell.getToggleAction();
            } else {
                actionTextViewModel = null;
            }
            // Slot 0 here matches localFieldId 0 in onFieldChange, where a change sets bit 0.
            updateRegistration(0, actionTextViewModel);
        } else {
            actionTextViewModel = null;
            guestGroupVisibility = 0;
            headerTextValue = null;
            noteText = null;
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestName, guestNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headerTextValue);
            this.guestGroup.setVisibility(guestGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, noteText);
        }
        if ((dirtyFlags & 7) != 0) {
            // Receives null when no cell is bound.
            BindingAdaptersComponents.bindComponentViewModel(this.actionView, actionTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 2.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the toggle action view model and maps to bit 0. Slot 1 is the cell and maps to
        // bit 1. Each reacts only to the all-fields id; other ids, and any other slot, return
        // false.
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
        // Other variable ids return false. An object of the wrong type throws ClassCastException
        // at the cast.
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        GifterShowHideCell gifterShowHideCell = (GifterShowHideCell) obj;
        // Slot 1 matches localFieldId 1 in onFieldChange. The toggle action's slot 0 is
        // re-registered only in the next executeBindings pass.
        updateRegistration(1, gifterShowHideCell);
        this.mViewModel = gifterShowHideCell;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

    private RegistryGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, view, 2, (WFTextView) bindings[3], (WFTextView) bindings[1], (WFTextView) bindings[4]);
        // Overwritten at once by invalidateAll below.
        this.mDirtyFlags = -1;
        this.guestName.setTag(null);
        this.headerText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.actionView = (ActionTextComponent) bindings[2];
        this.actionView.setTag(null);
        this.guestGroup = (Group) bindings[5];
        this.guestGroup.setTag(null);
        this.note.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
