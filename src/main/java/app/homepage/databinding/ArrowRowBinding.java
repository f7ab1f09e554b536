/*
 * Binds a section header row: a title text and a see-all action text inside a RelativeLayout, both
 * fed from one SectionHeaderViewModel. setVariable stores the model and registers for its changes.
 * onFieldChange turns change notices from the model and its two nested models into bits in
 * mDirtyFlags. executeBindings takes and clears those bits and updates only the views whose inputs
 * changed. Bit 1 tracks the see-all model, bit 2 the title model, bit 4 the header model and bit 8
 * a full rebind.
 */
package app.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.homepage.cards.SectionHeaderViewModel;
import app.homepage2.JalvoRia;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class ArrowRowBinding extends ArrowRowTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Guarded by this object's monitor: every write, and the read-and-clear in executeBindings,
     * happens inside a synchronized block, so a bit set during a rebind is kept for the next pass.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final TextComponent mboundView1;

    public ArrowRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three views are located in the layout: the root at index 0, the title text at 1 and the
        // see-all action text at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ArrowRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 passed up is the number of observable slots this binding uses: 0 for the see-all
        // model, 1 for the title model and 2 for the header model.
        super(dataBindingComponent, view, 3, (ActionTextComponent) bindings[2]);
        this.mDirtyFlags = -1;
        this.arrowRowTitle.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        TextComponent textComponent = (TextComponent) bindings[1];
        this.mboundView1 = textComponent;
        textComponent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with the full-rebind bit 8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i;
        ActionTextComponent.ActionTextViewModel actionTextViewModel;
        TextComponent.TextViewModel textViewModel;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SectionHeaderViewModel sectionHeaderViewModel = this.mViewModel;
        // 15 is the union of all four bits. Each mask below adds the header and full-rebind bits
        // (12) to the bit of one nested model: 13 for see-all and 14 for title. Example: a
        // title-model notice leaves j = 2, so only the title is refetched and rebound, while the
        // visibility and the see-all view stay as they were.
        if ((15 & j) != 0) {
            textViewModel = null;
            // With no header model the value is 0, which is View.VISIBLE.
            i = ((j & 12) == 0 || sectionHeaderViewModel == null) ? 0 : sectionHeaderViewModel.getSeeAllVisibility();
            if ((j & 13) != 0) {
                actionTextViewModel = sectionHeaderViewModel != null ? sectionHeaderViewModel.getSeeAllViewModel() : null;
                // Moves slot 0's listener to the current see-all model, so its later notices
                // arrive through onFieldChange with id 0; a null model clears the slot.
                updateRegistration(0, actionTextViewModel);
            } else {
                actionTextViewModel = null;
            }
            if ((j & 14) != 0) {
                if (sectionHeaderViewModel != null) {
                    textViewModel = sectionHeaderViewModel.getTitleViewModel();
                }
                updateRegistration(1, textViewModel);
            }
        } else {
            i = 0;
            actionTextViewModel = null;
            textViewModel = null;
        }
        if ((j & 12) != 0) {
            this.arrowRowTitle.setVisibility(i);
        }
        if ((j & 13) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.arrowRowTitle, actionTextViewModel);
        }
        if ((14 & j) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, textViewModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes every mask in executeBindings, so the next pass refetches and
            // rebinds everything.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return i != 2 ? false : onChangeViewModel((SectionHeaderViewModel) obj, i2);
            }
            return onChangeViewModelTitleViewModel((TextComponent.TextViewModel) obj, i2);
        }
        return onChangeViewModelSeeAllViewModel((ActionTextComponent.ActionTextViewModel) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (JalvoRia.viewModel != i) {
            return false;
        }
        SectionHeaderViewModel sectionHeaderViewModel = (SectionHeaderViewModel) obj;
        updateRegistration(2, sectionHeaderViewModel);
        this.mViewModel = sectionHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

    private boolean onChangeViewModelSeeAllViewModel(ActionTextComponent.ActionTextViewModel actionTextViewModel, int i) {
        if (i != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitleViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * A full change (_all) sets bit 4 and rereads everything, while the titleViewModel and
     * seeAllViewModel properties refetch only their own nested model. Any other property id
     * returns false and marks nothing.
     */
    private boolean onChangeViewModel(SectionHeaderViewModel sectionHeaderViewModel, int i) {
        if (i == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == JalvoRia.titleViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != JalvoRia.seeAllViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }
}
