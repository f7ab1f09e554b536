/*
 * Keeps a constraint layout holding an image, a name text and an action-text component in step
 * with a CategoryHeaderBrick. setVariable stores the brick and marks it dirty, and requestRebind
 * later runs executeBindings. That method takes and clears the dirty bits under the lock, asks the
 * brick for fresh image, text and back-button models and a visibility, and pushes only the parts
 * whose bits are set. The brick and its three models are observed in slots 0 to 3, and their
 * notifications reach onFieldChange, which sets bits for the next pass.
 */
package app.category.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.category.header.CategoryHeaderBrick;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CategoryActionTextBindingImpl extends CategoryActionTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 image model, 2 text model, 4 action-text model, 8 the brick, 16 action-text
     * visibility, 32 full refresh; every read and write holds the lock on this.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public CategoryActionTextBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the 4 tagged views by layout position: 0 the root, 1 the image, 2
        // the name, 3 the action text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CategoryActionTextBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 4, (ActionTextComponent) objArr[3], (ImageComponent) objArr[1], (TextComponent) objArr[2]);
        // invalidateAll below overwrites this with the single bit 32, which every mask in
        // executeBindings includes, so the first pass binds every view.
        this.mDirtyFlags = -1;
        this.categoryActiontextcomponent.setTag(null);
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ActionTextComponent.ActionTextViewModel actionTextViewModel;
        TextComponent.TextViewModel textViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        int i;
        long j;
        // Reading and clearing in one locked step keeps bits that another thread sets during
        // binding for the next pass instead of losing them.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryHeaderBrick categoryHeaderBrick = this.mViewModel;
        // 63 is the union of all six bits; every later mask is a subset of it, so with none set
        // nothing is pushed.
        long j2 = 63 & j;
        if (j2 != 0) {
            // 41 is 1, 8 and 32: the image model is rebuilt and re-registered in slot 0 when it
            // notified, when the brick changed or on a full refresh; a null model just removes the
            // observer.
            if ((j & 41) != 0) {
                if (categoryHeaderBrick != null) {
                    imageViewModel = categoryHeaderBrick.createImageModel();
                } else {
                    imageViewModel = null;
                }
                updateRegistration(0, imageViewModel);
            } else {
                imageViewModel = null;
            }
            // 56 is 8, 16 and 32; without a brick the visibility stays 0, which is View.VISIBLE.
            if ((j & 56) != 0) {
                if (categoryHeaderBrick != null) {
                    i = categoryHeaderBrick.getSubtextVisibility();
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((j & 42) != 0) {
                if (categoryHeaderBrick != null) {
                    textViewModel = categoryHeaderBrick.createTextComponent();
                } else {
                    textViewModel = null;
                }
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((j & 44) != 0) {
                if (categoryHeaderBrick != null) {
                    actionTextViewModel = categoryHeaderBrick.createBackButton();
                } else {
                    actionTextViewModel = null;
                }
                updateRegistration(2, actionTextViewModel);
            } else {
                actionTextViewModel = null;
            }
        } else {
            i = 0;
            imageViewModel = null;
            textViewModel = null;
            actionTextViewModel = null;
        }
        // The view updates use the same masks as the model fetches, so each model is pushed only
        // in the pass that rebuilt it; a BR.breadCrumbActionVisibility change sets only 16, so
        // only setVisibility runs.
        if ((j & 44) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryActiontextcomponent, actionTextViewModel);
        }
        if ((j & 56) != 0) {
            this.categoryActiontextcomponent.setVisibility(i);
        }
        if ((j & 41) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryImage, imageViewModel);
        }
        if ((j & 42) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryName, textViewModel);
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
            // Replaces the flags instead of ORing them; bit 32 alone reaches every update.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only BR.viewModel is handled; false tells the caller that this binding has no such
        // variable.
        if (BR.viewModel != i) {
            return false;
        }
        CategoryHeaderBrick categoryHeaderBrick = (CategoryHeaderBrick) obj;
        updateRegistration(3, categoryHeaderBrick);
        this.mViewModel = categoryHeaderBrick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    /**
     * The model objects count only a BR._all notification; any other id returns false and causes
     * no rebind.
     */
    private boolean onImageModelChange(ImageComponent.ImageViewModel imageViewModel, int i) {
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

    private boolean onActionTextModelChange(ActionTextComponent.ActionTextViewModel actionTextViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onImageModelChange((ImageComponent.ImageViewModel) obj, i2);
        }
        if (i == 1) {
            return onTextModelChange((TextComponent.TextViewModel) obj, i2);
        }
        if (i == 2) {
            return onActionTextModelChange((ActionTextComponent.ActionTextViewModel) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onViewModelChange((CategoryHeaderBrick) obj, i2);
    }

    /**
     * Maps a brick property to the bit of the view it feeds: categoryImage 1, categoryName 2,
     * breadCrumbActionText 4, breadCrumbActionVisibility 16; BR._all sets 8, which rebuilds
     * everything that comes from the brick.
     */
    private boolean onViewModelChange(CategoryHeaderBrick categoryHeaderBrick, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == BR.categoryImage) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.categoryName) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == BR.breadCrumbActionText) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != BR.breadCrumbActionVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }
}
