/*
 * Binds a two-line list item view model to a ConstraintLayout row with primary and secondary
 * texts, a divider and an arrow icon. setVariable, invalidateAll and onFieldChange OR bits into
 * the shared dirtyFlags mask under the object lock. executeBindings takes and clears that mask and
 * applies only the matching values. Slots 0 to 2 observe the primary text, secondary text and
 * divider child models, and slot 3 observes the row view model.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;
import app.productcard.ViewIds;
import app.ui.delegate.ListItemViewModel;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class LinkCardItemBinding extends LinkCardBinding7 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the arrow icon's view id to index 4 of the bindings array; that entry becomes the
     * ImageView handed to the superclass, and executeBindings binds no value to it.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * The root row, taken from bindings[0]; it receives the item click listener.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 primary text, 2 secondary text, 4 divider model, 8 whole row view model, 16 click
     * listener, 32 divider visibility, 64 full invalidation. Access is guarded by synchronized
     * (this).
     */
    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(ViewIds.iv_link_card_arrow_icon, 4);
    }

    public LinkCardItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            5,
            INCLUDES,
            VIEWS_WITH_IDS));
    }

    // bindings holds the layout's views, indexed by binding position
    private LinkCardItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 passed on matches registration slots 0 to 3, while the bindings array holds five
        // views at indexes 0 to 4.
        super(bindingComponent, view, 4, (ImageView) bindings[4],
            (DividerComponent) bindings[3],
            (TextComponent) bindings[1],
            (TextComponent) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView.setTag(null);
        this.tvPrimaryText.setTag(null);
        this.tvSecondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextComponent.TextViewModel primaryTextViewModel = null;
        ListItemViewModel.TwoLineViewModel viewModel;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dividerViewDividerVisibility = 0;
        TextComponent.TextViewModel secondaryTextViewModel = null;
        DividerComponent.DividerViewModel dividerComponentViewModel = null;
        View.OnClickListener listItemClickListener = null;
        // 127 covers all seven bits, and each value mask is 64 | 8 | one property bit. Example: a
        // dividerVisibility notification sets 32, and only 104 = 64 + 32 + 8 matches, so just the
        // separator's visibility is re-read and set.
        if ((127 & dirtyFlags) != 0) {
            viewModel = this.mViewModel;
            if ((dirtyFlags & 73) != 0) {
                TextComponent.TextViewModel textViewModel;
                if (viewModel != null) {
                    textViewModel = viewModel.getPrimaryTextViewModel();
                } else {
                    textViewModel = primaryTextViewModel;
                }
                // Re-registers slot 0 on the current primary text model so its later _all
                // notifications set bit 1.
                updateRegistration(0, textViewModel);
                primaryTextViewModel = textViewModel;
            }
            if ((74 & dirtyFlags) != 0) {
                TextComponent.TextViewModel textViewModel;
                if (viewModel != null) {
                    textViewModel = viewModel.getSecondaryTextViewModel();
                } else {
                    textViewModel = primaryTextViewModel;
                }
                updateRegistration(1, textViewModel);
                secondaryTextViewModel = textViewModel;
            }
            // With no view model the visibility stays 0, which is View.VISIBLE, and the click
            // listener below stays null.
            if ((104 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    dividerViewDividerVisibility = viewModel.getDividerVisibility();
                }
            }
            if ((76 & dirtyFlags) != 0) {
                DividerComponent.DividerViewModel dividerViewModel;
                if (viewModel != null) {
                    dividerViewModel = viewModel.getDividerComponentViewModel();
                } else {
                    dividerViewModel = null;
                }
                updateRegistration(2, dividerViewModel);
                dividerComponentViewModel = dividerViewModel;
            }
            if ((88 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    listItemClickListener = viewModel.getListItemClickListener();
                }
            }
        }
        // Setters use the same masks as the reads, so with a null view model the root gets a null
        // listener and the divider and texts get null models.
        if ((88 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(listItemClickListener);
        }
        if ((104 & dirtyFlags) != 0) {
            this.separatorView.setVisibility(dividerViewDividerVisibility);
        }
        if ((76 & dirtyFlags) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.separatorView, dividerComponentViewModel);
        }
        if ((73 & dirtyFlags) != 0) {
            this.tvPrimaryText.setComponentViewModel(primaryTextViewModel);
        }
        if ((74 & dirtyFlags) != 0) {
            this.tvSecondaryText.setComponentViewModel(secondaryTextViewModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot; slot 3 is the row view model registered by
        // setVariable.
        switch (localFieldId) {
            case 3:
                return changeViewModel((ListItemViewModel.TwoLineViewModel) object, fieldId);
            case 2:
                return changeDividerComponentViewModel((DividerComponent.DividerViewModel) object, fieldId);
            case 1:
                return changeSecondaryTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 0:
                return changePrimaryTextViewModel((TextComponent.TextViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the other two child handlers, this one counts only _all; specific property ids from
     * inside the child return false.
     */
    private boolean changePrimaryTextViewModel(TextComponent.TextViewModel primaryTextViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean changeSecondaryTextViewModel(TextComponent.TextViewModel secondaryTextViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean changeDividerComponentViewModel(DividerComponent.DividerViewModel dividerComponentViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Maps row property ids to bits. The primary and secondary text ids reuse bits 1 and 2, so
     * replacing a child reference also re-registers it. Any unmatched id returns false.
     */
    private boolean changeViewModel(ListItemViewModel.TwoLineViewModel viewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == AttributeIds.listItemClickListener) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == AttributeIds.primaryTextViewModel) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == AttributeIds.secondaryTextViewModel) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != AttributeIds.dividerVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        ListItemViewModel.TwoLineViewModel viewModel = (ListItemViewModel.TwoLineViewModel) variable;
        // Slot 3 observation plus bit 8, present in every value mask, refreshes the whole row on
        // the next pass.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64, which every value mask contains, replacing any pending bits.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
