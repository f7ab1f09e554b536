/*
 * Binds an ImpactStatsViewModel to four views and refreshes each one only when its own source
 * changes. setViewModel registers the view model in observer slot 1. executeBindings registers the
 * three component models it reads from it: the info text in slot 0, the progress bar in slot 2 and
 * the action text in slot 3. Change notices arrive at onFieldChange, which maps them to bits in
 * mDirtyFlags. The next pass tests each view's mask against those bits and rebinds only the views
 * that match.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.ViewIds;
import ugc.review.prompt.ImpactStatsViewModel;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBarComponent;

public class ImpactStatBindingImpl extends ImpactStatBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 info text model, 0x2 view model, 0x4 progress bar model, 0x8 action text model,
     * 0x10 divider visibility, 0x20 full refresh; the constructor's invalidateAll replaces the
     * initial -1 with 0x20.
     */
    private long mDirtyFlags = -1;

    public ImpactStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five bound views are mapped: root at 0, progress bar at 1, text at 2, action text at 3
        // and border at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    // Maps the layout's views once and hands them on to the base binding.
    private ImpactStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the slots 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4, (View) bindings[4],
                (ActionTextComponent) bindings[3],
                (TextComponent) bindings[2],
                (CircularProgressBarComponent) bindings[1]);
        this.componentAdBannerTopBorder.setTag(null);
        this.impactStatActionText.setTag(null);
        this.impactStatText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressCircular.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and cleared under the lock, so changes reported mid-pass set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextComponent.TextViewModel impactStatsInfoTextComponent = null;
        // Stays 0, which is View.VISIBLE, when there is no view model, so the border shows in that
        // case.
        int dividerVisibility = 0;
        CircularProgressBarComponent.CircularProgressBarViewModel circularProgressBarComponent = null;
        ActionTextComponent.ActionTextViewModel actionComponent = null;

        ImpactStatsViewModel viewModel = mViewModel;
        // Mask 0x3f covers every bit, so this block runs for any pending change.
        long dirtyFlags_63 = dirtyFlags & 0x3fL;
        if (dirtyFlags_63 != 0L) {
            // Each mask is the view's own bit plus 0x2 and 0x20. For example, 0x23 is 0x20, 0x2
            // and 0x1, so the info text is reread after a full refresh, a new view model or a
            // notice for that text model, but not when only the divider visibility (0x10) changed.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    impactStatsInfoTextComponent = viewModel.getImpactStatsInfoTextComponent();
                }

                // Registration sits inside the mask check, so a slot keeps listening to the old
                // model until a pass that rereads that component.
                updateRegistration(0, impactStatsInfoTextComponent);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    dividerVisibility = viewModel.getDividerVisibility();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        circularProgressBarComponent = viewModel.getCircularProgressBarComponent();
                    }

                updateRegistration(2, circularProgressBarComponent);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        actionComponent = viewModel.getActionComponent();
                    }

                updateRegistration(3, actionComponent);
            }
        }
        // Views are written only after all reads, each under the same mask that governed its read,
        // so every view set here gets a value reread in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.componentAdBannerTopBorder.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.impactStatActionText, actionComponent);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.impactStatText, impactStatsInfoTextComponent);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.progressCircular, circularProgressBarComponent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImpactStatsViewModelImpactStatsInfoTextComponent((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((ImpactStatsViewModel) object, fieldId);
            case 2:
                return onChangeImpactStatsViewModelCircularProgressBarComponent((CircularProgressBarComponent.CircularProgressBarViewModel) object, fieldId);
            case 3:
                return onChangeImpactStatsViewModelActionComponent((ActionTextComponent.ActionTextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImpactStatsViewModelImpactStatsInfoTextComponent(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Single-property notices from the view model map to that property's bit. A dividerVisibility
     * notice (0x10), for instance, rebinds only the border's visibility, while a whole-object
     * notice sets 0x2 and rebinds all four views.
     */
    private boolean onChangeViewModel(ImpactStatsViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == ViewIds.circularProgressBarComponent) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == ViewIds.impactStatsInfoTextComponent) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == ViewIds.actionComponent) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == ViewIds.dividerVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImpactStatsViewModelCircularProgressBarComponent(CircularProgressBarComponent.CircularProgressBarViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImpactStatsViewModelActionComponent(ActionTextComponent.ActionTextViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than ViewIds.viewModel return false and leave the binding unchanged.
        if (ViewIds.viewModel == variableId) {
            setViewModel((ugc.review.prompt.ImpactStatsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ugc.review.prompt.ImpactStatsViewModel ViewModel) {
        // Slot 1 is moved to the new model before it is stored; bit 0x2 then makes the next pass
        // reread every view.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

}
