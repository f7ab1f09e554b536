/*
 * Binds a product card model to a card that holds an image, a text and a price view, and redraws
 * only the parts whose inputs changed. setVariable stores the model and observes it. onFieldChange
 * turns change callbacks from the model or its three child view models into bits of mDirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears those bits, refetches the
 * affected children, moves observation onto them and pushes them into the views. invalidateAll
 * sets a bit that every mask includes.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brand.ViewIds;
import app.brivetec.cards.ProductCardModel;
import app.brivetec.cards.ProductImageBinder2;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.components.extensions.ClickListenerExtensionsKt;

import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.util.Objects;

public class ProductImagePriceBindingImpl extends ApprovalSection {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final CardView cardView;
    private final TextComponent textView;
    /**
     * Bit 1 is the image view model (observed slot 0), 2 the text view model (slot 1), 4 the card
     * model (slot 2), 8 the price view model (slot 3) and 16 a full invalidate. It is read and
     * written under synchronized (this).
     */
    private long mDirtyFlags;

    public ProductImagePriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the layout's binding tags: 0 the card root, 1
        // the image, 2 the text and 3 the price. The 4 is also the count of observed slots handed
        // to the superclass, matching onFieldChange cases 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ProductImagePriceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        super(bindingComponent, root, 4, (ImageComponentLegacy) views[1], (PriceComponent) views[3]);
        // Set to all ones first, then replaced by 16 when invalidateAll runs at the end of the
        // constructor.
        mDirtyFlags = -1L;
        imageProduct.setTag(null);
        cardView = (CardView) views[0];
        cardView.setTag(null);
        textView = (TextComponent) views[2];
        textView.setTag(null);
        priceProdcut.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and changes nothing.
        if (ViewIds.viewModel == variableId) {
            ProductCardModel productCardModel = (ProductCardModel) variable;
            // Observing the model as slot 2 routes its later property changes to onFieldChange
            // case 2, which sets the same bit 4 as here.
            updateRegistration(2, productCardModel);
            this.mViewModel = productCardModel;
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        // Only whole-object change notices (ViewIds._all) mark a part dirty and return true; any
        // other field id or unknown slot returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0:
                ImageComponentLegacy.ImageViewModel imageView = (ImageComponentLegacy.ImageViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    variableSet = true;
                }
                return variableSet;
            case 1:
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    variableSet = true;
                }
                return variableSet;
            case 2:
                ProductCardModel productCardModel = (ProductCardModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    variableSet = true;
                }
                return variableSet;
            case 3:
                PriceComponent.PriceViewModel priceViewModel = (PriceComponent.PriceViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 8;
                    }
                    variableSet = true;
                }
                return variableSet;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        long textMask;
        long imageMask;
        PriceComponent.PriceViewModel priceViewModel;
        TextComponent.TextViewModel textViewModel;
        ImageComponentLegacy.ImageViewModel imageViewModel;
        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductCardModel productCardModel = this.mViewModel;
        int priceVisibility = 0;
        if ((31 & dirtyFlags) != 0) {
            // 21 is 16 | 4 | 1, so the image child is refetched after an invalidate, a new card
            // model or a change in the image view model. A text-only change sets just 2: 2 & 21 is
            // 0 and 2 & 22 is 2, so only the text is refetched and rebound.
            if ((dirtyFlags & 21) != 0) {
                if (productCardModel != null) {
                    imageViewModel = productCardModel.getImageView();
                } else {
                    imageViewModel = null;
                }
                // Moves slot 0's observation to the current image view model, or drops it when the
                // model or its image is null.
                updateRegistration(0, imageViewModel);
            } else {
                imageViewModel = null;
            }
            // 22 is 16 | 4 | 2 for the text child; 28 below is 16 | 8 | 4 for the price child.
            if ((dirtyFlags & 22) != 0) {
                if (productCardModel != null) {
                    textViewModel = productCardModel.getTextViewModel();
                } else {
                    textViewModel = null;
                }
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((dirtyFlags & 28) != 0) {
                if (productCardModel != null) {
                    priceViewModel = productCardModel.getPriceViewModel();
                } else {
                    priceViewModel = null;
                }
                updateRegistration(3, priceViewModel);
            } else {
                priceViewModel = null;
            }
            // 20 is 16 | 4, so visibility and the click listener depend only on the card model
            // itself. With a null model, priceVisibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 20) != 0) {
                textMask = 22;
                imageMask = 21;
                if (productCardModel != null) {
                    priceVisibility = productCardModel.getPriceVisibility();
                }
            } else {
                textMask = 22;
                imageMask = 21;
            }
        } else {
            imageViewModel = null;
            textViewModel = null;
            priceViewModel = null;
            imageMask = 21;
            textMask = 22;
        }
        if ((dirtyFlags & 20) != 0) {
            ImageComponentLegacy imageComponentLegacy = this.imageProduct;
            Objects.requireNonNull(ProductCardModel.BindingAdapters);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageComponentLegacy, "view");
            // With a null model no listener call is made, so whatever listener the image already
            // had stays.
            if (productCardModel != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productCardModel, "model");
                ClickListenerExtensionsKt.setClickListener(imageComponentLegacy, new ProductImageBinder2(productCardModel));
            }
            this.priceProdcut.setVisibility(priceVisibility);
        }
        // imageMask and textMask are 21 and 22 on every path, so these tests equal the fetch tests
        // above and only a refetched child is pushed to its view.
        if ((dirtyFlags & imageMask) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.imageProduct, (ImageComponentLegacy.ImageViewModel) imageViewModel);
        }
        if ((dirtyFlags & textMask) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.textView, (TextComponent.TextViewModel) textViewModel);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.priceProdcut, (PriceComponent.PriceViewModel) priceViewModel);
        }
    }
}
