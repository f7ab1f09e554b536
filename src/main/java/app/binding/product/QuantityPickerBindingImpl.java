/*
 * Binds a TextLinkViewModel to a quantity picker: the text view shows the quantity from the view
 * model's data model, each button's alpha comes from that data model, and the view model's two
 * link handlers become the buttons' click listeners. setVariable, or a notification for all of the
 * view model's properties, marks the binding dirty and requests a rebind. executeBindings copies
 * and clears the dirty bits under the lock, then writes the alpha values, listeners and text
 * together. mDirtyFlags is the shared state, so each access to it after construction is
 * synchronized.
 */
package app.binding.product;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.pdp.JalvoRia;
import com.eldaza.jossandmain.R;
import app.pdp.carousel.TextLinkViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class QuantityPickerBindingImpl extends QuantityPickerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The container view is found by id and put in slot 4; the buttons and text in slots 1 to
        // 3 are found by tag, and slot 0 is the root.
        viewsWithIds.put(R.id.quantity_picker, 4);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Every bit starts set so a binding is reported as pending at once; invalidateAll then sets it
     * to 2.
     */
    private long mDirtyFlags = -1L;

    public QuantityPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private QuantityPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[3],
            (WFTextView) bindings[2], (RelativeLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productDecreaseQuantityButton.setTag(null);
        this.productIncreaseQuantityButton.setTag(null);
        this.productQuantityText.setTag(null);
        // set up binding to layout with this tag
        root.setTag(R.id.dataBinding, this);
        // Marks everything stale so the first pass fills every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, which the 0x3 test in executeBindings accepts like the view-model bit
            // 0x1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            final TextLinkViewModel vm = (TextLinkViewModel) variable;
            // Slot 0 is the only observed slot, matching the 1 passed to the base constructor.
            updateRegistration(0, vm);
            this.mViewModel = vm;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(variableId);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextLinkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TextLinkViewModel viewModel, int fieldId) {
        // Only the notification for all properties triggers a rebind; single-property
        // notifications return false.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock ensures that a change arriving during
            // the pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both alpha values default to 0, so with no view model the two buttons are drawn fully
        // transparent, their listeners are null and the text is null.
        float viewModelProductIncreaseAlpha = 0;
        View.OnClickListener viewModelOnFirstLinkAndroidViewView = null;
        String javaLangStringOfViewModelProductQuantity = null;
        float viewModelProductDecreaseAlpha = 0;
        View.OnClickListener viewModelOnSecondLinkAndroidViewView = null;
        TextLinkViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelProductIncreaseAlpha = viewModel.getDataModel().getIncreaseButtonAlpha();
            // The first link becomes the decrease button's action and the second link becomes the
            // increase button's action, as the setOnClickListener calls below show.
            viewModelOnFirstLinkAndroidViewView = view -> viewModel.onFirstLink(view);
            // String.valueOf converts the quantity for display; for example, a quantity of 3 is
            // shown as "3".
            javaLangStringOfViewModelProductQuantity = String.valueOf(viewModel.getDataModel().getQuantity());
            viewModelProductDecreaseAlpha = viewModel.getDataModel().getDecreaseButtonAlpha();
            viewModelOnSecondLinkAndroidViewView = view -> viewModel.onSecondLink(view);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha exists only from API level 11, so on older levels the alpha values are
            // skipped while the listeners and text are still set.
            if(ViewDataBinding.SDK_INT >= 11) {
                this.productDecreaseQuantityButton.setAlpha(viewModelProductDecreaseAlpha);
                this.productIncreaseQuantityButton.setAlpha(viewModelProductIncreaseAlpha);
            }
            this.productDecreaseQuantityButton.setOnClickListener(viewModelOnFirstLinkAndroidViewView);
            this.productIncreaseQuantityButton.setOnClickListener(viewModelOnSecondLinkAndroidViewView);
            TextViewBindingAdapter.setText(this.productQuantityText, javaLangStringOfViewModelProductQuantity);
        }
    }
}
