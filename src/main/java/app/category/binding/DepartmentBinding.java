/*
 * Binds a DepartmentViewModel to a frame layout holding an image, an overlay view and a name text.
 * setVariable observes the view model in slot 2 and marks it dirty. executeBindings takes and
 * clears the dirty bits under the lock, fetches the image and name models and registers them in
 * slots 0 and 1, and reads the overlay colour, overlay visibility and click listener. It then
 * applies only the groups whose bits are set, and property notifications arriving through
 * onFieldChange set the bits for the next pass.
 */
package app.category.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import d.a.b0.departmentview.DepartmentViewModel;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class DepartmentBinding extends BaseViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 image model, 2 name model, 4 the view model, 8 full refresh.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final ImageComponent mboundView1;
    private final View mboundView2;
    private final TextComponent mboundView3;

    public DepartmentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 4 views are mapped (0 root, 1 image, 2 overlay, 3 name), while the super call below
        // declares 3 observed slots, 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DepartmentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3);
        // invalidateAll overwrites this at once with bit 8, which every mask below includes, so
        // the first pass binds everything.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        ImageComponent imageComponent = (ImageComponent) objArr[1];
        this.mboundView1 = imageComponent;
        imageComponent.setTag(null);
        View view2 = (View) objArr[2];
        this.mboundView2 = view2;
        view2.setTag(null);
        TextComponent textComponent = (TextComponent) objArr[3];
        this.mboundView3 = textComponent;
        textComponent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        TextComponent.TextViewModel textViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        int i;
        int i2;
        View.OnClickListener onClickListener;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DepartmentViewModel departmentViewModel = this.mViewModel;
        // 15 is all four bits; 13 is 1, 4 and 8 for the image, 14 is 2, 4 and 8 for the name, and
        // 12 is 4 and 8 for the overlay and click.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                if (departmentViewModel != null) {
                    imageViewModel = departmentViewModel.getGetDepartmentImageViewModel();
                } else {
                    imageViewModel = null;
                }
                // Observing the image model in slot 0 lets its BR._all notifications set bit 1; a
                // null model removes the observer.
                updateRegistration(0, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((j & 14) != 0) {
                if (departmentViewModel != null) {
                    textViewModel = departmentViewModel.getGetDepartmentNameViewModel();
                } else {
                    textViewModel = null;
                }
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
            // The overlay and click values have no bit of their own, so they refresh only when the
            // view model is replaced, when it notifies BR._all or on a full refresh.
            if ((12 & j) != 0 && departmentViewModel != null) {
                i = departmentViewModel.getOverlayColorWithOpacity();
                i2 = departmentViewModel.getOverlayVisibility();
                onClickListener = departmentViewModel.getClickListener();
            } else {
                // Without a view model the listener is cleared, the overlay gets colour 0, a fully
                // transparent ColorDrawable, and visibility 0, which is View.VISIBLE.
                onClickListener = null;
                i = 0;
                i2 = 0;
            }
        } else {
            onClickListener = null;
            imageViewModel = null;
            textViewModel = null;
            i = 0;
            i2 = 0;
        }
        if ((12 & j) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
            // A new ColorDrawable is created on every pass that reaches this block.
            this.mboundView2.setBackground(new ColorDrawable(i));
            this.mboundView2.setVisibility(i2);
        }
        if ((13 & j) != 0) {
            // The models go straight to setComponentViewModel here, not through
            // BindingAdaptersComponents.
            this.mboundView1.setComponentViewModel(imageViewModel);
        }
        if ((j & 14) != 0) {
            this.mboundView3.setComponentViewModel(textViewModel);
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
            // Replaces the flags instead of ORing them; bit 8 alone drives every update in
            // executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onImageModelChange((ImageComponent.ImageViewModel) obj, i2);
        }
        if (i == 1) {
            return onTextModelChange((TextComponent.TextViewModel) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onViewModelChange((DepartmentViewModel) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        DepartmentViewModel departmentViewModel = (DepartmentViewModel) obj;
        updateRegistration(2, departmentViewModel);
        this.mViewModel = departmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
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

    /**
     * BR.getDepartmentImageViewModel sets 1 and BR.getDepartmentNameViewModel sets 2, refetching
     * just that model; BR._all sets 4, which also rereads the overlay and the click listener.
     */
    private boolean onViewModelChange(DepartmentViewModel departmentViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == BR.getDepartmentImageViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != BR.getDepartmentNameViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
}
