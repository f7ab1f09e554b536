/*
 * Binds a six-product view model to a layout with a banner image, a title, an action text and six
 * medium product cards. setVariable stores the model and observes it as slot 8. onFieldChange
 * turns whole-object change notices from the model or its nine child view models into bits of
 * mDirtyFlags. executeBindings takes and clears those bits and refetches each child whose own bit
 * or whose parent's bit is set. It then moves observation onto those children and hands each to
 * its view through BindingAdaptersComponents. The constructor ends with invalidateAll, so the
 * first pass binds every view.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brand.LayoutIds;
import app.brand.ViewIds;
import app.brivetec.cards.SixPackViewModel;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class SixPackBindingImpl extends SixPackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds the views reached by id rather than by binding tag, mapped to array slots 10, 11 and
     * 12; the static block fills it before any instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * One bit per observed slot n, value 1 << n: 1 productTwo, 2 productFour, 4 ctaText, 8
     * productThree, 16 productFive, 32 titleView, 64 productViewModel, 128 productSix, 256 the
     * six-pack model, 512 productOne and 1024 bannerImage. 2048 is the full invalidate.
     */
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;
    private final ActionTextComponent mboundView3;
    /**
     * mboundView5 to mboundView9 show products two to six in that order; view 4, productOne, shows
     * product one.
     */
    private final ProductCardMediumComponent mboundView5;
    private final ProductCardMediumComponent mboundView6;
    private final ProductCardMediumComponent mboundView7;
    private final ProductCardMediumComponent mboundView8;
    private final ProductCardMediumComponent mboundView9;

    static {
        sViewsWithIds.put(LayoutIds.six_pack_cta, 10);
        sViewsWithIds.put(LayoutIds.six_pack_products_first_row, 11);
        sViewsWithIds.put(LayoutIds.six_pack_products_second_row, 12);
    }

    public SixPackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 13 array slots: 0 the root, 1 the banner image, 2 the title, 3 the action text, 4
        // to 9 the six product cards and 10 to 12 the id-only views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SixPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // There are 11 observed slots, numbered 0 to 10 as in onFieldChange. The id-only views in
        // slots 10 to 12 are not tag-cleared below.
        super(bindingComponent, root, 11, (ProductCardMediumComponent) views[4], (FrameLayout) views[10], (ImageComponent) views[1], (TextComponent) views[2], (LinearLayout) views[11], (LinearLayout) views[12]);
        // Replaced by 2048 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ActionTextComponent) views[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ProductCardMediumComponent) views[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProductCardMediumComponent) views[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ProductCardMediumComponent) views[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ProductCardMediumComponent) views[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ProductCardMediumComponent) views[9];
        this.mboundView9.setTag(null);
        this.productOne.setTag(null);
        this.sixPackImage.setTag(null);
        this.sixPackImageTitle.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, reading the flags under the same lock the writers
        // use.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is part of every mask in executeBindings, so the next pass refetches and
            // rebinds every child.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Setting the product view model neither marks anything dirty nor requests a rebind, and
        // it still returns true.
        if (ViewIds.productViewModel == variableId) {
            // Stored only; no view is bound to the product view model.
            this.mProductViewModel = (ViewModelBrick) variable;
        } else {
            int viewModel = ViewIds.viewModel;
            // Any id other than the two known ones returns false without changing state.
            if (viewModel != variableId) {
                return false;
            }
            SixPackViewModel sixPackViewModel = (SixPackViewModel) variable;
            // Observing the model as slot 8 sends its later whole-object changes to onFieldChange
            // case 8, which sets the same bit 256 as below.
            updateRegistration(8, sixPackViewModel);
            this.mViewModel = sixPackViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            notifyPropertyChanged(viewModel);
            requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        // Each case maps one observed slot to its bit. Only a ViewIds._all change marks it dirty
        // and returns true; any other field id or unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                ProductCardMediumComponent.ProductCardMediumViewModel productTwo = (ProductCardMediumComponent.ProductCardMediumViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 1: {
                ProductCardMediumComponent.ProductCardMediumViewModel productFour = (ProductCardMediumComponent.ProductCardMediumViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 2: {
                ActionTextComponent.ActionTextViewModel ctaText = (ActionTextComponent.ActionTextViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 3: {
                ProductCardMediumComponent.ProductCardMediumViewModel productThree = (ProductCardMediumComponent.ProductCardMediumViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 4: {
                ProductCardMediumComponent.ProductCardMediumViewModel productFive = (ProductCardMediumComponent.ProductCardMediumViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 5: {
                TextComponent.TextViewModel titleView = (TextComponent.TextViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 6: {
                ViewModelBrick productViewModel = (ViewModelBrick) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 7: {
                ProductCardMediumComponent.ProductCardMediumViewModel productSix = (ProductCardMediumComponent.ProductCardMediumViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 8: {
                SixPackViewModel sixPackViewModel = (SixPackViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 9: {
                ProductCardMediumComponent.ProductCardMediumViewModel productOneViewModel = (ProductCardMediumComponent.ProductCardMediumViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 10: {
                ImageComponent.ImageViewModel bannerImage = (ImageComponent.ImageViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        ProductCardMediumComponent.ProductCardMediumViewModel productTwo;
        ProductCardMediumComponent.ProductCardMediumViewModel productFour;
        ActionTextComponent.ActionTextViewModel ctaText;
        ProductCardMediumComponent.ProductCardMediumViewModel productThree;
        ProductCardMediumComponent.ProductCardMediumViewModel productFive;
        TextComponent.TextViewModel titleView;
        ProductCardMediumComponent.ProductCardMediumViewModel productSix;
        ProductCardMediumComponent.ProductCardMediumViewModel productOneViewModel;
        ImageComponent.ImageViewModel bannerImage;
        synchronized (this) {
            // Copying and zeroing under the lock lets a change that lands mid-pass set fresh bits
            // and trigger another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, so every child fetched in this pass comes from the same model
        // instance.
        SixPackViewModel sixPackViewModel = this.mViewModel;
        // 4031 covers every flag except the product view model (64), which no view uses.
        if ((dirtyFlags & 4031) != 0) {
            // Each child's mask is 2048 | 256 | its own bit, so 2305 is 2048 + 256 + 1 for
            // productTwo. A new or changed six-pack model sets 256, which all nine masks contain,
            // so every child is refetched. A change only in productFive sets 16, which only 2320
            // contains, so just that card is refetched and rebound.
            if ((dirtyFlags & 2305) != 0) {
                if (sixPackViewModel != null) {
                    productTwo = sixPackViewModel.getProductTwo();
                } else {
                    productTwo = null;
                }
                // Re-points slot 0 at the current child, or stops observing when the model or
                // child is null, so changes in a replaced child no longer arrive here.
                updateRegistration(0, productTwo);
            } else {
                productTwo = null;
            }
            if ((dirtyFlags & 2306) != 0) {
                if (sixPackViewModel != null) {
                    productFour = sixPackViewModel.getProductFour();
                } else {
                    productFour = null;
                }
                updateRegistration(1, productFour);
            } else {
                productFour = null;
            }
            if ((dirtyFlags & 2308) != 0) {
                if (sixPackViewModel != null) {
                    ctaText = sixPackViewModel.getCtaText();
                } else {
                    ctaText = null;
                }
                updateRegistration(2, ctaText);
            } else {
                ctaText = null;
            }
            if ((dirtyFlags & 2312) != 0) {
                if (sixPackViewModel != null) {
                    productThree = sixPackViewModel.getProductThree();
                } else {
                    productThree = null;
                }
                updateRegistration(3, productThree);
            } else {
                productThree = null;
            }
            if ((dirtyFlags & 2320) != 0) {
                if (sixPackViewModel != null) {
                    productFive = sixPackViewModel.getProductFive();
                } else {
                    productFive = null;
                }
                updateRegistration(4, productFive);
            } else {
                productFive = null;
            }
            // 2336 is 2048 + 256 + 32 for titleView in slot 5.
            if ((dirtyFlags & 2336) != 0) {
                if (sixPackViewModel != null) {
                    titleView = sixPackViewModel.getTitleView();
                } else {
                    titleView = null;
                }
                updateRegistration(5, titleView);
            } else {
                titleView = null;
            }
            // 2432 is 2048 + 256 + 128 because productSix sits in slot 7.
            if ((dirtyFlags & 2432) != 0) {
                if (sixPackViewModel != null) {
                    productSix = sixPackViewModel.getProductSix();
                } else {
                    productSix = null;
                }
                updateRegistration(7, productSix);
            } else {
                productSix = null;
            }
            // 2816 adds 512 for productOne in slot 9, and 3328 below adds 1024 for the banner in
            // slot 10.
            if ((dirtyFlags & 2816) != 0) {
                if (sixPackViewModel != null) {
                    productOneViewModel = sixPackViewModel.getProductOne();
                } else {
                    productOneViewModel = null;
                }
                updateRegistration(9, productOneViewModel);
            } else {
                productOneViewModel = null;
            }
            if ((dirtyFlags & 3328) != 0) {
                if (sixPackViewModel != null) {
                    bannerImage = sixPackViewModel.getBannerImage();
                } else {
                    bannerImage = null;
                }
                updateRegistration(10, bannerImage);
            } else {
                bannerImage = null;
            }
        } else {
            // With none of these bits set, no apply block below runs, so these nulls never reach a
            // view.
            productTwo = null;
            productFour = null;
            ctaText = null;
            productThree = null;
            productFive = null;
            titleView = null;
            productSix = null;
            productOneViewModel = null;
            bannerImage = null;
        }
        // Every apply test repeats its fetch mask, so a view is updated only from a child fetched
        // in this pass. With a null six-pack model, each adapter receives null.
        if ((dirtyFlags & 2308) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, ctaText);
        }
        if ((dirtyFlags & 2305) != 0) {
            BindingAdaptersComponents.setClickHandler(this.mboundView5, productTwo);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView5, productTwo);
        }
        if ((dirtyFlags & 2312) != 0) {
            BindingAdaptersComponents.setClickHandler(this.mboundView6, productThree);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView6, productThree);
        }
        if ((dirtyFlags & 2306) != 0) {
            BindingAdaptersComponents.setClickHandler(this.mboundView7, productFour);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView7, productFour);
        }
        if ((dirtyFlags & 2320) != 0) {
            BindingAdaptersComponents.setClickHandler(this.mboundView8, productFive);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView8, productFive);
        }
        if ((dirtyFlags & 2432) != 0) {
            BindingAdaptersComponents.setClickHandler(this.mboundView9, productSix);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView9, productSix);
        }
        if ((dirtyFlags & 2816) != 0) {
            BindingAdaptersComponents.setClickHandler(this.productOne, productOneViewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.productOne, productOneViewModel);
        }
        if ((dirtyFlags & 3328) != 0) {
            // For the banner the content is bound before the click handler, the reverse of the
            // order used for the product cards.
            BindingAdaptersComponents.bindComponentViewModel(this.sixPackImage, bannerImage);
            BindingAdaptersComponents.setClickHandler(this.sixPackImage, bannerImage);
        }
        if ((dirtyFlags & 2336) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.sixPackImageTitle, titleView);
        }
    }
}
