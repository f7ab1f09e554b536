/*
 * Binds a centered header view model onto a LinearLayout that holds a title, a subtitle and an
 * action text. Setting the view model, or a change reported by it or by one of its three child
 * view models, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and re-applies only the views whose mask overlaps them. Bit 9, set by
 * invalidateAll, is part of every mask, so the first pass after construction writes every view.
 */
package app.homepage.centeredheader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.homepageuicomponents.homepagecenteredheader.HomepageCenteredHeaderComponentLegacy;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources3.BindingProperties;

public class CenteredHeaderBinding extends CenteredHeaderBaseBinding  {

    /**
     * There are no included layouts and no views mapped only by id, so mapBindings returns just
     * the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    // dirty flag: bits 0-2 child view models, bit 3 view model, bits 4-8 view model properties, bit 9 initial bind
    private  long mDirtyFlags = -1L;

    /**
     * Maps four tagged views from the root: index 0 is the LinearLayout root, 1 the title, 2 the
     * subtitle and 3 the action text, and the private constructor unpacks them in that order.
     */
    public CenteredHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }

    private CenteredHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The count 4 reserves observer slots 0 to 2 for the child view models and slot 3 for the
        // header view model.
        super(bindingComponent, rootView, 4, (ActionTextComponent) bindings[3],
        (TextComponent) bindings[2],
        (TextComponent) bindings[1]);
        // The tags were needed only to find the views while mapping, so they are cleared here.
        this.actionText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        rootView.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with bit 9 alone and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so changes reported while this pass runs
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Throws ClassCastException if mViewModel holds any other ViewModel type; a null view
        // model leaves every local default below in place.
        final HomepageCenteredHeaderComponentLegacy.CenteredHeaderLegacyViewModel variableViewModel = (HomepageCenteredHeaderComponentLegacy.CenteredHeaderLegacyViewModel) mViewModel;
        TextComponent.TextViewModel viewModelTitleViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelActionTextViewModel = null;
        TextComponent.TextViewModel viewModelSubtitleViewModel = null;
        // These are the defaults used when the view model is null: visibility 0 is View.VISIBLE,
        // and a width or height of 0 is what the size adapters receive.
        int viewModelSubtitleVisibility = 0;
        int viewModelTitleVisibility = 0;
        int viewModelLayoutHeight = 0;
        int viewModelLayoutWidth = 0;
        int viewModelActionTextVisibility = 0;

        if ((dirtyFlags & 0x3ffL) != 0L) {
            // 0x288 is bits 3, 7 and 9: a new view model, a subtitleVisibility change or the first
            // bind. For example, a subtitleVisibility change sets 0x80, and 0x80 & 0x288 is
            // nonzero, so only the subtitle visibility is re-read and re-applied.
            if ((dirtyFlags & 0x288L) != 0L && variableViewModel != null) {
                viewModelSubtitleVisibility = variableViewModel.getSubtitleVisibility();
            }
            if ((dirtyFlags & 0x248L) != 0L && variableViewModel != null) {
                viewModelTitleVisibility = variableViewModel.getTitleVisibility();
            }
            if ((dirtyFlags & 0x228L) != 0L && variableViewModel != null) {
                viewModelLayoutHeight = variableViewModel.getLayoutHeight();
            }
            // 0x209 adds bit 0, the action text child. Re-registering slot 0 moves observation to
            // whatever child the view model now returns, so changes in that child reach
            // onFieldChange.
            if ((dirtyFlags & 0x209L) != 0L) {
                if (variableViewModel != null) {
                    viewModelActionTextViewModel = variableViewModel.getChildViewModels().getActionTextViewModel();
                }
                updateRegistration(0, viewModelActionTextViewModel);
            }
            if ((dirtyFlags & 0x218L) != 0L && variableViewModel != null) {
                viewModelLayoutWidth = variableViewModel.getLayoutWidth();
            }
            if ((dirtyFlags & 0x20aL) != 0L) {
                if (variableViewModel != null) {
                    viewModelSubtitleViewModel = variableViewModel.getChildViewModels().getSubtitleViewModel();
                }
                updateRegistration(1, viewModelSubtitleViewModel);
            }
            // The title child uses slot 2 and bit 2. A titleViewModel property change also sets
            // bit 2, so a swapped child is re-fetched here.
            if ((dirtyFlags & 0x20cL) != 0L) {
                if (variableViewModel != null) {
                    viewModelTitleViewModel = variableViewModel.getChildViewModels().getTitleViewModel();
                }
                updateRegistration(2, viewModelTitleViewModel);
            }
            if ((dirtyFlags & 0x308L) != 0L && variableViewModel != null) {
                viewModelActionTextVisibility = variableViewModel.getActionTextVisibility();
            }
        }

        // The write phase reuses each read mask, so a view is touched only when its value was just
        // recomputed; with bit 9 alone, every branch runs.
        if ((dirtyFlags & 0x308L) != 0L) {
            this.actionText.setVisibility(viewModelActionTextVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            this.actionText.setComponentViewModel(viewModelActionTextViewModel);
        }
        if ((dirtyFlags & 0x218L) != 0L) {
            BindingAdaptersComponents.setWidthResource(this.mboundView0, viewModelLayoutWidth);
        }
        if ((dirtyFlags & 0x228L) != 0L) {
            BindingAdaptersComponents.setHeightResource(this.mboundView0, viewModelLayoutHeight);
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            this.subtitle.setVisibility(viewModelSubtitleVisibility);
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            this.subtitle.setComponentViewModel(viewModelSubtitleViewModel);
        }
        if ((dirtyFlags & 0x248L) != 0L) {
            this.title.setVisibility(viewModelTitleVisibility);
        }
        if ((dirtyFlags & 0x20cL) != 0L) {
            this.title.setComponentViewModel(viewModelTitleViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still set, including the initial bit 9 before the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing into them, because bit 9 alone matches every mask
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the action text, subtitle and title children, and slot 3 is the header
        // view model. A true result tells the base class that a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return setViewModelQ1A((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return setViewModelQ1B((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return setViewModelQ1C((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return setViewModel((HomepageCenteredHeaderComponentLegacy.CenteredHeaderLegacyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the _all field id on the action text child marks bit 0; narrower field ids are ignored
     * and return false.
     */
    private boolean setViewModelQ1A(ActionTextComponent.ActionTextViewModel ViewModelQ1A, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean setViewModelQ1B(TextComponent.TextViewModel ViewModelQ1B, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean setViewModelQ1C(TextComponent.TextViewModel ViewModelQ1C, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each header view model property to its own bit. _all maps to bit 3, which re-reads
     * everything, and the size and visibility properties map to bits 4 to 8. Child view model
     * properties reuse the child bits 0 to 2, so that child is re-fetched and re-registered.
     * Unlisted ids return false.
     */
    private boolean setViewModel(HomepageCenteredHeaderComponentLegacy.CenteredHeaderLegacyViewModel ViewModel, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            else if (fieldId == BindingProperties.layoutWidth) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == BindingProperties.layoutHeight) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == BindingProperties.titleVisibility) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == BindingProperties.titleViewModel) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == BindingProperties.subtitleVisibility) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == BindingProperties.subtitleViewModel) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == BindingProperties.actionTextVisibility) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            else if (fieldId == BindingProperties.actionTextViewModel) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable id is accepted; other ids return false and change nothing.
        // The casts throw ClassCastException for a view model of another type.
        boolean variableSet = true;
        if (BindingProperties.viewModel == variableId) {
            // Slot 3 is re-pointed before the field is stored, so property changes on the new view
            // model are heard from now on.
            updateRegistration(3, (HomepageCenteredHeaderComponentLegacy.CenteredHeaderLegacyViewModel) variable);
            this.mViewModel = (HomepageCenteredHeaderComponentLegacy.CenteredHeaderLegacyViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Observers of this binding are told about the new viewModel, and requestRebind
            // schedules the pass that consumes bit 3.
            notifyPropertyChanged(BindingProperties.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
