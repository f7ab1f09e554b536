/*
 * Binds a product card to a DeliveryStatusModel: the subtitle, product name, product status and
 * delivery text go into four text views, the product's image id into the image view, and clicks on
 * the productInfo view go to the model's onClick. setVariable or an all-properties notification
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads everything when either bit is
 * set and writes all six views together. The view fields belong to the superclass
 * ProductItemBinding and are filled through its constructor.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.attributes.AttributeIds;
import app.productcard.ViewIds;
import app.contactus.quickservice.ui.DeliveryStatusModel;
import bindingadapters.WFSimpleDraweeViewBindings;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ProductItemBinding2 extends ProductItemBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Two views are found by id, the product layout at slot 6 and the status view at slot 7;
        // slots 0 to 5 come from binding tags, giving eight views in all.
        sViewsWithIds.put(ViewIds.product_layout, 6);
        sViewsWithIds.put(ViewIds.status, 7);
    }

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order rather than slot order, so the
        // indices jump (3, 1, 0, 6, 2, 4, 7, 5); each cast must match the view stored at that
        // slot.
        super(bindingComponent, root, 1
            , (WFTextView) bindings[3]
            , (WFSimpleDraweeView) bindings[1]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (WFTextView) bindings[2]
            , (WFTextView) bindings[4]
            , (WFTextView) bindings[7]
            , (WFTextView) bindings[5]
            );
        // Tags are cleared on the six views mapped by binding tag; the two found by id are left as
        // they are.
        this.manufactureName.setTag(null);
        this.productImage.setTag(null);
        this.productInfo.setTag(null);
        this.productName.setTag(null);
        this.productStatus.setTag(null);
        this.statusDateName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask, so a full invalidation rewrites all six views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            DeliveryStatusModel viewModel = (DeliveryStatusModel) variable;
            // Observing the model in slot 0 forwards its change notifications to onFieldChange and
            // stops listening to any model set earlier.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                DeliveryStatusModel viewModel = (DeliveryStatusModel) object;
                // Only a notification for all properties sets bit 0x1; a single-property
                // notification returns false and leaves the views as they are.
                if (fieldId == AttributeIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductStatus = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelDeliveryText = null;
        DeliveryStatusModel viewModel = mViewModel;
        java.lang.String viewModelProductImageIreId = null;
        View.OnClickListener viewModelOnClickAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deliveryText
                    viewModelDeliveryText = viewModel.getDeliveryText();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }

                // The listener is created only when the model is non-null, so a null model leaves
                // it null and the click handler on productInfo is removed.
                if (viewModel != null) {
                    // read viewModel.product.status
                    viewModelProductStatus = viewModel.getProduct().getStatus();
                    // read viewModel.product.name
                    viewModelProductName = viewModel.getProduct().getName();
                    // read viewModel.product.imageIreId
                    viewModelProductImageIreId = viewModel.getProduct().getImageIreId();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewView = new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            viewModel.onClick(arg0);
                        }
                    };
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six writes share one mask and run in the same pass; with a null model each text,
            // the image id and the listener receive null.
            TextViewBindingAdapter.setText(this.manufactureName, viewModelSubtitle);
            WFSimpleDraweeViewBindings.setIreId(this.productImage, viewModelProductImageIreId);
            this.productInfo.setOnClickListener(viewModelOnClickAndroidViewView);
            TextViewBindingAdapter.setText(this.productName, viewModelProductName);
            TextViewBindingAdapter.setText(this.productStatus, viewModelProductStatus);
            TextViewBindingAdapter.setText(this.statusDateName, viewModelDeliveryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
