/*
 * Drives a search field and its clear button from a SearchViewModel's data model. The field shows
 * the getReviewSearch text and is hidden when isReviewSearchEnabled is false, and the clear button
 * is hidden while that text is empty. A tap on the button calls onSearchTapped. Change
 * notifications map property ids to bits in mDirtyFlags, and executeBindings takes and clears
 * those bits under the lock, refreshing only the views whose masks they hit. Bit 32 marks a full
 * refresh and also attaches the button's click listener.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFEditText;

import app.productcard.adapters.BindingAdaptersComponents;
import app.reviews.ViewIds;
import reviews.listeners.SourceClickListener;
import app.reviews.ui2.SearchViewModel;
import app.reviews.ui2.ViewModelEditorActionListener;

public class ReviewSearchBindingImpl extends ReviewSearchBinding implements SourceClickListener.SourceClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor with this binding as callback and id 1; it is attached to
     * clearButton only on passes that carry bit 32.
     */
    private final View.OnClickListener mCallback2;
    // Bit set of the bindings that must be re-evaluated on the next executeBindings pass
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public ReviewSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is reviewSearch and 2 is clearButton,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (WFEditText) bindings[1]);
        this.mDirtyFlags = -1;
        this.clearButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewSearch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-refresh bit and is part of every mask in executeBindings, so
            // assigning it alone replaces any pending bits without losing any of them.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Registers the model as an observable under local field id 0, so its notifications arrive
        // at onFieldChange with that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SearchViewModel viewModel, int fieldId) {
        // Property ids map to bits: _all to 1, reviewSearch to 2, reviewSearchVisibility to 4,
        // editorActionListener to 8 and reviewSearchClearButtonVisibility to 16; any other id
        // returns false.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == ViewIds.reviewSearch) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == ViewIds.reviewSearchVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == ViewIds.editorActionListener) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != ViewIds.reviewSearchClearButtonVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.mViewModel;
        String viewModelText = null;
        // 8 is View.GONE, 0 is View.VISIBLE
        int reviewSearchVisibility = 0;
        int clearButtonVisibility = 0;
        ViewModelEditorActionListener searchViewModelViewModelEditorActionLi = null;
        // 35 (32|2|1) is the text mask, 37 (32|4|1) field visibility, 49 (32|16|1) clear-button
        // visibility and 41 (32|8|1) the editor-action listener. Example: a reviewSearch
        // notification sets bit 2, so only the text is rebound; the clear button's visibility is
        // recomputed only when bit 16, 1 or 32 is also set. With a null model the text is null and
        // both views stay visible.
        if ((63 & dirtyFlags) != 0) {
            if ((35 & dirtyFlags) != 0 && viewModel != null) {
                viewModelText = viewModel.getDataModel().getReviewSearch();
            }
            if ((37 & dirtyFlags) != 0 && viewModel != null && !viewModel.getDataModel().isReviewSearchEnabled()) {
                reviewSearchVisibility = 8;
            }
            if ((49 & dirtyFlags) != 0 && viewModel != null && viewModel.getDataModel().getReviewSearch().length() == 0) {
                clearButtonVisibility = 8;
            }
            if ((41 & dirtyFlags) != 0 && viewModel != null) {
                // A new listener wrapping the current model is made on each pass that hits mask
                // 41, then handed to setEditorActionListener below.
                searchViewModelViewModelEditorActionLi = new ViewModelEditorActionListener(viewModel);
            }
        }
        if ((32 & dirtyFlags) != 0) {
            this.clearButton.setOnClickListener(this.mCallback2);
        }
        if ((49 & dirtyFlags) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if ((35 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.reviewSearch, viewModelText);
        }
        if ((37 & dirtyFlags) != 0) {
            this.reviewSearch.setVisibility(reviewSearchVisibility);
        }
        if ((41 & dirtyFlags) != 0) {
            BindingAdaptersComponents.setEditorActionListener(this.reviewSearch, searchViewModelViewModelEditorActionLi);
        }
    }

    @Override
    public final void onSourceClick(int sourceId, View callbackView) {
        boolean viewModelNotNull;
        SearchViewModel searchViewModel = this.mViewModel;
        if (searchViewModel != null) {
            viewModelNotNull = true;
        } else {
            viewModelNotNull = false;
        }
        if (viewModelNotNull) {
            searchViewModel.onSearchTapped();
        }
    }
}
