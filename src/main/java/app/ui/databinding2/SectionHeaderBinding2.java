/*
 * Binds a section header view model to a header text, an optional call-to-action text and a space
 * between them. setVariable and onFieldChange record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under a lock and recomputes only the
 * affected values. It then pushes them to the views through BindingAdaptersComponents or
 * setVisibility. Slots 0 to 2 observe the header text model, the action text model and the view
 * model, so their property changes come back through onFieldChange.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.sectionheader.SectionHeaderComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;

public class SectionHeaderBinding2 extends SectionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    /**
     * Space between header text and call to action (bindings[2]); it is hidden together with the
     * call to action.
     */
    private final Space mboundView2;
    /**
     * Bits: 0x1 header text model, 0x2 action text model, 0x4 whole view model, 0x8 space
     * visibility, 0x10 action text visibility, 0x20 full rebind; guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public SectionHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds 4 tagged views, cast by index: 0 root, 1 header text, 2 space, 3
        // call-to-action text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SectionHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextComponent) bindings[1], (ActionTextComponent) bindings[3]);
        this.mDirtyFlags = -1;
        this.componentSectionHeader.setTag((Object) null);
        this.componentSectionHeaderCta.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        Space space = (Space) bindings[2];
        this.mboundView2 = space;
        space.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int spaceVisibility;
        int actionTextVisibility;
        TextComponent.TextViewModel textViewModel;
        ActionTextComponent.ActionTextViewModel actionTextViewModel;
        // Snapshot and clear under the lock, so changes reported during the pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SectionHeaderComponent.SectionHeaderViewModel viewModel = this.mViewModel;
        // 0x3F covers all six bits; with none set, nothing is recomputed or applied.
        if ((dirtyFlags & 0x3F) != 0) {
            // Mask 0x25 means full rebind, view model or header text model; slot 0 then observes
            // the current header text model.
            if ((dirtyFlags & 0x25) != 0) {
                textViewModel = viewModel != null ? viewModel.getSectionHeaderTextViewModel() : null;
                updateRegistration(0, textViewModel);
            } else {
                textViewModel = null;
            }
            // Mask 0x2C: the space is hidden (View.GONE, 8) only when a view model exists without
            // an action text model; otherwise it stays visible.
            if ((dirtyFlags & 0x2C) != 0 && viewModel != null && viewModel.getActionTextViewModel() == null) {
                spaceVisibility = 8;
            } else {
                spaceVisibility = 0;
            }
            // Mask 0x26; slot 1 observes the current action text model.
            if ((dirtyFlags & 0x26) != 0) {
                actionTextViewModel = viewModel != null ? viewModel.getActionTextViewModel() : null;
                updateRegistration(1, actionTextViewModel);
            } else {
                actionTextViewModel = null;
            }
            // Mask 0x34: with a view model, the call to action is visible exactly when an action
            // text model exists, so a header without one hides both it and the space.
            if ((dirtyFlags & 0x34) != 0 && viewModel != null) {
                actionTextVisibility = viewModel.getActionTextViewModel() != null ? 0 : 8;
            } else {
                actionTextVisibility = 0;
            }
        } else {
            actionTextVisibility = 0;
            actionTextViewModel = null;
            spaceVisibility = 0;
            textViewModel = null;
        }
        // Apply phase: each view update runs only when its mask matches, the same mask that gated
        // the value above.
        if ((dirtyFlags & 0x25) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.componentSectionHeader, textViewModel);
        }
        if ((dirtyFlags & 0x34) != 0) {
            this.componentSectionHeaderCta.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x26) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.componentSectionHeaderCta, actionTextViewModel);
        }
        if ((dirtyFlags & 0x2C) != 0) {
            this.mboundView2.setVisibility(spaceVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                SectionHeaderComponent.SectionHeaderViewModel sectionHeaderViewModel = (SectionHeaderComponent.SectionHeaderViewModel) object;
                if (fieldId == AttributeIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else if (fieldId == AttributeIds.sectionHeaderTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else if (fieldId == AttributeIds.spaceVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else if (fieldId == AttributeIds.actionTextVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    // An unknown property id returns false and schedules nothing.
                    if (fieldId != AttributeIds.actionTextViewModel) {
                        return changed;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                }
                return true;
            }
            ActionTextComponent.ActionTextViewModel actionTextViewModel = (ActionTextComponent.ActionTextViewModel) object;
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        if (AttributeIds.viewModel == variableId) {
            // Re-pointing slot 2 drops observation of the previous view model. Bit 0x4 is in every
            // mask, so all views rebind.
            updateRegistration(2, (SectionHeaderComponent.SectionHeaderViewModel) object);
            this.mViewModel = (SectionHeaderComponent.SectionHeaderViewModel) object;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
