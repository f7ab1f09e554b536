/*
 * Binds a product option tile to a ProductOptionClickHandler. Each pass reads every value from the
 * handler's data model: texts, colours, visibilities, an image color filter, an image id and a
 * URL. Only an available option gets a root click that forwards to onAddToCartClick. setVariable
 * stores the handler, registers for its whole-object changes and sets dirty bit 1. executeBindings
 * snapshots and clears the bits under the lock and writes all views in one block when either low
 * bit is set.
 */
package product.option.binding;

import android.graphics.ColorFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.productoptions.JalvoRia;
import app.productoptions.ProductOptionClickHandler;
import app.productcard.ViewIds;

import bindingadapters.WFSimpleDraweeViewBindings;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

public class ProductOptionBindingImpl extends ProductOptionBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: view model changed, bit 1: everything invalidated
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    static {
        // select_text is found by id into slot 6; nothing here writes to that view.
        sViewsWithIds.put(ViewIds.select_text, 6);
    }

    public ProductOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 image, 2 name, 3 second line, 4 third line, 5 select, 6 select
        // text; the casts in the private constructor follow this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFSimpleDraweeView) bindings[1], (WFTextViewAutoResize) bindings[2], (WFTextViewAutoResize) bindings[3], (LinearLayout) bindings[5], (WFTextView) bindings[6], (WFTextViewAutoResize) bindings[4]);
        // invalidateAll below overwrites this with 2, so the first pass runs as a full
        // invalidation.
        this.mDirtyFlags = -1;
        // The root FrameLayout is kept privately because executeBindings puts the tile's click
        // listener on it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productOptionImage.setTag(null);
        this.productOptionName.setTag(null);
        this.secondLine.setTag(null);
        this.select.setTag(null);
        this.thirdLine.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int thirdLineTextColor;
        int nameTextColor;
        ColorFilter colorFilter;
        int secondLineVisibility;
        int secondLineTextColor;
        int selectVisibility;
        int thirdLineVisibility;
        String imageUrl;
        String name;
        String ireId;
        String thirdLineText;
        String secondLineText;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a change flagged during this
            // pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductOptionClickHandler productOptionClickHandler = this.mViewModel;
        int imageVisibility = 0;
        View.OnClickListener clickListener = null;
        // With a null handler every value keeps its else-branch default and clickListener stays
        // null, so the tile has no click action.
        if ((dirtyFlags & 3) != 0 && productOptionClickHandler != null) {
            // The option's ire id is turned into a string with toString, and that string is what
            // setIreId receives below.
            ireId = productOptionClickHandler.getDataModel().getOptionIreId().toString();
            secondLineText = productOptionClickHandler.getDataModel().getSecondLineText();
            thirdLineTextColor = productOptionClickHandler.getDataModel().getThirdLineTextColor();
            nameTextColor = productOptionClickHandler.getDataModel().getProductOptionNameTextColor();
            colorFilter = productOptionClickHandler.getDataModel().getOptionImageColorFilter();
            secondLineVisibility = productOptionClickHandler.getDataModel().getSecondLineVisibility();
            secondLineTextColor = productOptionClickHandler.getDataModel().getSecondLineTextColor();
            thirdLineText = productOptionClickHandler.getDataModel().getThirdLineText();
            selectVisibility = productOptionClickHandler.getDataModel().getSelectVisibility();
            thirdLineVisibility = productOptionClickHandler.getDataModel().getThirdLineVisibility();
            imageVisibility = productOptionClickHandler.getDataModel().getOptionImageVisibility();
            imageUrl = productOptionClickHandler.getDataModel().getOptionImageUrl();
            // options that cannot be clicked get no click listener
            if (!productOptionClickHandler.getDataModel().isNotAvailable()) {
                // The lambda holds the handler current at this pass; a later setVariable gets a
                // new listener on the next pass.
                clickListener = view -> productOptionClickHandler.onAddToCartClick(view);
            }
            name = productOptionClickHandler.getDataModel().getOptionName();
        } else {
            // Null-handler defaults: visibility 0 (View.VISIBLE) and colour 0 (fully transparent
            // ARGB), with null texts, filter, id and URL.
            thirdLineTextColor = 0;
            nameTextColor = 0;
            secondLineVisibility = 0;
            secondLineTextColor = 0;
            selectVisibility = 0;
            thirdLineVisibility = 0;
            ireId = null;
            name = null;
            colorFilter = null;
            secondLineText = null;
            thirdLineText = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // A null listener removes any earlier one, so an option that becomes unavailable stops
            // reacting to clicks on the next pass.
            this.mboundView0.setOnClickListener(clickListener);
            this.productOptionImage.setVisibility(imageVisibility);
            // A null filter clears any filter set by an earlier pass.
            this.productOptionImage.setColorFilter(colorFilter);
            // The id and then the URL are applied to the same image view on every pass, null
            // values included.
            WFSimpleDraweeViewBindings.setIreId(this.productOptionImage, ireId);
            WFSimpleDraweeViewBindings.setUrl(this.productOptionImage, imageUrl);
            TextViewBindingAdapter.setText(this.productOptionName, name);
            this.productOptionName.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.secondLine, secondLineText);
            this.secondLine.setTextColor(secondLineTextColor);
            this.secondLine.setVisibility(secondLineVisibility);
            this.select.setVisibility(selectVisibility);
            TextViewBindingAdapter.setText(this.thirdLine, thirdLineText);
            this.thirdLine.setTextColor(thirdLineTextColor);
            this.thirdLine.setVisibility(thirdLineVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set rather than ORed: bit 2 is already inside mask 3, which executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the handler registered in setVariable; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ProductOptionClickHandler) obj, fieldId);
    }

    private boolean onChangeViewModel(ProductOptionClickHandler productOptionClickHandler, int fieldId) {
        // Only a whole-object change (JalvoRia._all) marks the binding dirty. Notifying a single
        // property leaves the views as they are.
        if (fieldId != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        int viewModelId = JalvoRia.viewModel;
        if (viewModelId != variableId) {
            return false;
        }
        ProductOptionClickHandler productOptionClickHandler = (ProductOptionClickHandler) obj;
        // Moves the change listener from any earlier handler to this one, so its whole-object
        // notifications reach onFieldChange.
        updateRegistration(0, productOptionClickHandler);
        this.mViewModel = productOptionClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(viewModelId);
        requestRebind();
        return true;
    }
}
