/*
 * Keeps a card holding an image and a name text in step with a SubCategoryBrick, and makes the
 * whole card clickable. setVariable observes the brick in slot 2 and marks it dirty.
 * executeBindings then takes and clears the dirty bits under the lock, builds the image and
 * subtitle models and registers them in slots 0 and 1, wraps the brick's onItemClick in a listener
 * and applies only the parts whose bits are set. Notifications from the observed objects come
 * through onFieldChange and set bits for the next pass.
 */
package app.category.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.category.header.SubCategoryBrick;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CategoryCardBinding extends CategoryImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 image model, 2 subtitle text model, 4 the brick, 8 click listener, 16 full
     * refresh.
     */
    private long mDirtyFlags;
    private final CardView mboundView0;

    public CategoryCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 3 views are mapped: 0 the card root, 1 the image, 2 the name.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CategoryCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (ImageComponent) objArr[1], (TextComponent) objArr[2]);
        // invalidateAll replaces this at once with bit 16, which every mask below includes.
        this.mDirtyFlags = -1;
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        CardView cardView = (CardView) objArr[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ImageComponent.ImageViewModel imageViewModel;
        View.OnClickListener onClickListener;
        TextComponent.TextViewModel textViewModel;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubCategoryBrick subCategoryBrick = this.mViewModel;
        ImageComponent.ImageViewModel imageViewModel2 = null;
        // 31 covers all five bits; 21 is 1, 4 and 16 for the image, 22 is 2, 4 and 16 for the
        // name, and 28 is 4, 8 and 16 for the click.
        if ((31 & j) != 0) {
            if ((j & 21) != 0) {
                if (subCategoryBrick != null) {
                    imageViewModel = subCategoryBrick.createImageModel();
                } else {
                    imageViewModel = null;
                }
                updateRegistration(0, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((j & 22) != 0) {
                if (subCategoryBrick != null) {
                    textViewModel = subCategoryBrick.createSubtitleText();
                } else {
                    textViewModel = null;
                }
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((j & 28) != 0) {
                if (subCategoryBrick != null) {
                    // The lambda captures this brick, so clicks only reach a newly set brick after
                    // a pass under bit 4 rebuilds the listener; without a brick the listener is
                    // cleared.
                    onClickListener = view -> subCategoryBrick.onItemClick(view);
                } else {
                    onClickListener = null;
                }
            } else {
                onClickListener = null;
            }
            imageViewModel2 = imageViewModel;
        } else {
            textViewModel = null;
            onClickListener = null;
        }
        if ((21 & j) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryImage, imageViewModel2);
        }
        if ((j & 22) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryName, textViewModel);
        }
        if ((j & 28) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        // Only invalidateAll sets bit 16, so applyComponentInit runs on the first pass and on
        // later full refreshes but not on a plain brick or model change.
        if ((16 & j) != 0) {
            BindingAdaptersComponents.applyComponentInit(this.mboundView0, true);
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
            // Replaces the flags instead of ORing them; bit 16 alone triggers every update,
            // applyComponentInit included.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the image model, 1 the subtitle model, 2 the brick; other slots return false.
        if (i == 0) {
            return onImageModelChange((ImageComponent.ImageViewModel) obj, i2);
        }
        if (i == 1) {
            return onTextModelChange((TextComponent.TextViewModel) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onViewModelChange((SubCategoryBrick) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        SubCategoryBrick subCategoryBrick = (SubCategoryBrick) obj;
        // Re-registering slot 2 removes the observer from any previous brick before the new one is
        // stored.
        updateRegistration(2, subCategoryBrick);
        this.mViewModel = subCategoryBrick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    private boolean onImageModelChange(ImageComponent.ImageViewModel imageViewModel, int i) {
        // Only BR._all from the image model counts; other ids return false and cause no rebind.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onTextModelChange(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * BR.onClickListener sets 8, BR.categoryImage sets 1 and BR.categoryNameCentered sets 2, which
     * rebuilds the subtitle model; BR._all sets 4, refreshing all three.
     */
    private boolean onViewModelChange(SubCategoryBrick subCategoryBrick, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == BR.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == BR.categoryImage) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != BR.categoryNameCentered) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
}
