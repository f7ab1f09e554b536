/*
 * Binds an OptionCategoryViewModel to one option category row: the category name component, the
 * selected option label, and a click listener on the whole row. Bit 1 marks the model, bit 2 its
 * category name model, and bit 4 a full refresh. setVariable and the two change handlers set these
 * bits, and executeBindings clears them and updates only the affected views.
 */
package app.cart.options;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.relateditems.ViewIds;
import app.cart.relateditems.ui.OptionCategoryViewModel;

public class OptionCategoryBindingImpl extends OptionCategoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The arrow is the one view found by id and lands in slot 3. Slots 0 to 2 are the root,
        // the category name and the selected option label.
        sparseIntArray.put(ViewIds.right_arrow, 3);
    }

    public OptionCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private OptionCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (TextComponent) objArr[1], (ImageView) objArr[3], (WFTextViewAutoResize) objArr[2]);
        this.categoryNameText.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.selectedOptionNameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        TextComponent.TextViewModel textViewModel;
        String str2;
        View.OnClickListener onClickListener;
        // Flags are read and cleared under the lock, so bits set during this pass are kept for the
        // next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OptionCategoryViewModel optionCategoryViewModel = this.mViewModel;
        if ((j & 7) != 0) {
            // Mask 5 is bit 1 plus bit 4. The label and listener are reread only when the model
            // itself changed or everything was invalidated. A null model gives a null label and no
            // listener.
            if ((j & 5) == 0 || optionCategoryViewModel == null) {
                str2 = null;
                onClickListener = null;
            } else {
                onClickListener = optionCategoryViewModel.getOnOptionCategoryClick();
                str2 = optionCategoryViewModel.getOptionLabel();
            }
            // The name model is reread for any of the three bits. Registering it in slot 1 means a
            // change on it sets bit 2, which refreshes only the name.
            if (optionCategoryViewModel != null) {
                textViewModel = optionCategoryViewModel.getCategoryNameViewModel();
            } else {
                textViewModel = null;
            }
            updateRegistration(1, textViewModel);
        } else {
            textViewModel = null;
            str2 = null;
            onClickListener = null;
        }
        if ((j & 7) != 0) {
            this.categoryNameText.setComponentViewModel(textViewModel);
        }
        if ((j & 5) != 0) {
            // The listener is set on the root layout, so a tap anywhere on the row triggers the
            // category click.
            this.rootLayout.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.selectedOptionNameText, str2);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModel((OptionCategoryViewModel) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelCategoryNameViewModel((TextComponent.TextViewModel) obj, i2);
    }

    private boolean onChangeViewModel(OptionCategoryViewModel optionCategoryViewModel, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCategoryNameViewModel(TextComponent.TextViewModel textViewModel, int i) {
        boolean z = false;
        // Only whole-object changes count; notices about single properties of the name model are
        // ignored.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        OptionCategoryViewModel optionCategoryViewModel = (OptionCategoryViewModel) obj;
        updateRegistration(0, optionCategoryViewModel);
        this.mViewModel = optionCategoryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }
}
