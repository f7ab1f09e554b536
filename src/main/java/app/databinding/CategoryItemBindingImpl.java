/*
 * Concrete binding for the category item layout. It records what changed in a bit mask of dirty
 * flags, which setVariable, onFieldChange and invalidateAll set under a lock. executeBindings
 * later takes that mask and refreshes only the views whose inputs changed. The view model is
 * observed in slot 0, so property changes on it arrive through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.category.view.CategoryViewModel;
import app.core.main.BR;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CategoryItemBindingImpl extends CategoryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final CardView mboundView0;
    private final RelativeLayout mboundView1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The layout holds four views: index 0 is the card root, 1 the clickable relative layout,
        // 2 the image and 3 the name text. No ids or included layouts are mapped.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 passed up is the number of observed fields, matching the single slot 0 used for
        // the view model.
        super(dataBindingComponent, view, 1, (WFSimpleDraweeView) objArr[2], (WFTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        CardView cardView = (CardView) objArr[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This replaces the starting mask of -1 with the invalidate-all bit, so the first pass
        // binds the image, the name and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        int viewModel = BR.viewModel;
        boolean handled = false;
        if (viewModel == i) {
            CategoryViewModel categoryViewModel = (CategoryViewModel) obj;
            // Rewires observation slot 0 to the new view model so that later property changes on
            // it reach onFieldChange. Any other variable id returns false and changes nothing.
            updateRegistration(0, categoryViewModel);
            this.mViewModel = categoryViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(viewModel);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        CategoryViewModel categoryViewModel = (CategoryViewModel) obj;
        if (i2 == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (i2 == BR.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else if (i2 == BR.imageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else {
            // An unknown property returns false, so no rebind follows; a recognised property
            // returns true after its bit is set.
            if (i2 != BR.text) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        }
        return true;
    }

    // Dirty bits: 1 view model, 2 click listener, 4 image url, 8 text, 16 invalidate all.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryViewModel viewModel = this.mViewModel;
        View.OnClickListener listener = null;
        String imageUrl = null;
        String name;
        View.OnClickListener clickListener;
        if ((0x1fL & dirtyFlags) != 0L) {
            // Each mask combines its own bit with bits 1 and 16, so 0x15 is 1, 4 and 16. For
            // example, after only a text change the mask is 8, so only the name is read and set,
            // and the image and listener are left alone. A null view model yields nulls, which
            // clear the views.
            imageUrl = (dirtyFlags & 0x15L) != 0L && viewModel != null ? viewModel.getDataModel().getImageUrl() : null;
            name = (dirtyFlags & 0x19L) != 0L && viewModel != null ? viewModel.getDataModel().getCategoryName() : null;
            clickListener = (dirtyFlags & 0x13L) != 0L && viewModel != null
                    ? (clickedView -> viewModel.onCategoryClicked(clickedView)) : listener;
        } else {
            clickListener = null;
            name = null;
        }
        if ((0x15L & dirtyFlags) != 0L) {
            WFSimpleDraweeViewBindings.setUrl(this.categoryImage, imageUrl);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, name);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            this.mboundView1.setOnClickListener(clickListener);
        }
    }
}
