/*
 * Shows a ShopAllViewModel's header as an image and a text inside a relative layout. The view
 * model is observed in slot 0. executeBindings takes and clears the dirty bits under the lock and
 * reads the header text and the slim hero id from the view model's data model. It passes the id to
 * the image through WFSimpleDraweeViewBindings.setIreId and the text to the name view. A
 * notification for slimHeroIreId or headerText refreshes only its own view.
 */
package app.category.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.category.model2.CategoryDepartmentHeaderDataModel;
import d.a.b0.departmentview.ShopAllViewModel;
import bindingadapters.WFSimpleDraweeViewBindings;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class SlimHeroBinding extends SlimHeroBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 the view model, 2 the id, 4 the header text, 8 full refresh.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    public SlimHeroBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SlimHeroBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Of the 3 mapped views, 1 is the image and 2 the name; the 1 passed to super is the
        // single observed slot.
        super(dataBindingComponent, view, 1, (WFSimpleDraweeView) objArr[1], (TextComponent) objArr[2]);
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        this.name.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        String str2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShopAllViewModel shopAllViewModel = this.mViewModel;
        // 15 is all bits; 13 is 1, 4 and 8 for the text, and 11 is 1, 2 and 8 for the image.
        if ((15 & j) != 0) {
            if ((j & 13) == 0 || shopAllViewModel == null) {
                // Without a view model, null is passed to both views.
                str2 = null;
            } else {
                // The cast throws ClassCastException if getDataModel returns anything other than a
                // CategoryDepartmentHeaderDataModel.
                str2 = ((CategoryDepartmentHeaderDataModel) shopAllViewModel.getDataModel()).getHeaderText();
            }
            if ((11 & j) == 0 || shopAllViewModel == null) {
                str = null;
            } else {
                // String.valueOf turns the id into the text that setIreId takes, so an id of 1234
                // is passed as "1234".
                str = String.valueOf(((CategoryDepartmentHeaderDataModel) shopAllViewModel.getDataModel()).getSlimHeroIreId());
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((11 & j) != 0) {
            WFSimpleDraweeViewBindings.setIreId(this.image, str);
        }
        if ((j & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, str2);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 is used; notifications for any other slot are ignored.
        if (i != 0) {
            return false;
        }
        return onViewModelChange((ShopAllViewModel) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        ShopAllViewModel shopAllViewModel = (ShopAllViewModel) obj;
        // Re-registering slot 0 removes the observer from the previous view model.
        updateRegistration(0, shopAllViewModel);
        this.mViewModel = shopAllViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    /**
     * BR._all sets bit 1, refreshing both views; BR.slimHeroIreId sets 2 for the image only;
     * BR.headerText sets 4 for the text only; other ids return false.
     */
    private boolean onViewModelChange(ShopAllViewModel shopAllViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.slimHeroIreId) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != BR.headerText) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }
}
