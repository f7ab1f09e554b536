/*
 * Binds a SearchResultsCell to a header holding a total-items text and a filter action. The header
 * is hidden when the data model has no items, and the filter when filtering is disabled.
 * setVariable stores and observes the cell; executeBindings takes and clears the dirty bits under
 * a lock and rebuilds the text model, the filter model or the visibilities according to which bits
 * are set. onFieldChange turns change reports from registered objects into those bits.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.myaccount.orderdetail.cells.SearchResultsCell;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import ui.attributes.AttributeIds;

/**
 * Bit values: 1 for the count text (field 0), 2 for the filter action (field 1), 4 for the cell
 * itself (field 2) and 8 for a full rebind. Masks 13 = 8 + 4 + 1 and 14 = 8 + 4 + 2 select the
 * text and the filter, and 12 = 8 + 4 selects the visibilities.
 */
public class SearchResultsBinding extends AbstractSearchResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final ConstraintLayout mboundView1;

    public SearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 is the FrameLayout root, 1 is the ConstraintLayout whose visibility follows
     * hasItems, 2 is the count text and 3 is the filter action; the four views map to three
     * observable local fields.
     */
    private SearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ActionTextComponent) bindings[3], (TextComponent) bindings[2]);
        this.filter.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.searchResults.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchResultsCell viewModel = this.mViewModel;
        ActionTextComponent.ActionTextViewModel filterButtonActionBuildFilterButton = null;
        // Both visibilities start at 0 (VISIBLE), so with no cell bound the header and the filter
        // stay visible. filterVisibility is only ever lowered to 8 (GONE).
        int filterVisibility = 0;
        TextComponent.TextViewModel countTextBuildTotalItemsText = null;
        int headerVisibility = 0;
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    countTextBuildTotalItemsText = viewModel.buildTotalItemsText();
                }

                this.updateRegistration(0, countTextBuildTotalItemsText);
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    filterButtonActionBuildFilterButton = viewModel.buildFilterButton();
                }

                this.updateRegistration(1, filterButtonActionBuildFilterButton);
            }

            // Example: a change to the filter action alone sets bit value 2, which fails this mask
            // 12 and the count mask 13. Only the filter model is rebuilt, and neither visibility
            // is recomputed.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                headerVisibility = viewModel.getDataModel().hasItems() ? 0 : 8;
                if (!viewModel.getDataModel().isFilterEnabled()) {
                    filterVisibility = 8;
                }
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.filter.setVisibility(filterVisibility);
            this.mboundView1.setVisibility(headerVisibility);
        }

        if ((dirtyFlags & 14L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.filter, filterButtonActionBuildFilterButton);
        }

        if ((dirtyFlags & 13L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.searchResults, countTextBuildTotalItemsText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 8, a bit present in every mask of executeBindings, so the
            // next pass redoes everything.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes local field 0 to the count text, 1 to the filter action and 2 to the cell; any
        // other id returns false. Each handler marks its bit only for a whole-object change
        // (fieldId equal to AttributeIds._all).
        return localFieldId != 0 ? (localFieldId != 1 ? (localFieldId != 2 ? false : this.onChangeViewModel((SearchResultsCell) object, fieldId)) : this.onChangeViewModelFilterButton((ActionTextComponent.ActionTextViewModel) object, fieldId)) : this.onChangeViewModelCountText((TextComponent.TextViewModel) object, fieldId);
    }

    private boolean onChangeViewModelCountText(TextComponent.TextViewModel viewModelCountText, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelFilterButton(ActionTextComponent.ActionTextViewModel viewModelFilterButton, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewModel(SearchResultsCell viewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Accepts only AttributeIds.viewModel and registers the cell as local field 2 before storing
     * it. Bit 4 then reruns every section, since 4 is in masks 12, 13 and 14.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean handled = false;
        if (AttributeIds.viewModel == variableId) {
            this.updateRegistration(2, (SearchResultsCell) viewModel);
            this.mViewModel = (SearchResultsCell) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(AttributeIds.viewModel);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }
}
