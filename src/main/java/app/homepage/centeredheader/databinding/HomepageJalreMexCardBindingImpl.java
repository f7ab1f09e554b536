/*
 * Binds a card view model to a root ConstraintLayout holding two image components and three text
 * components, tracking pending work as bits in one dirty-flag word. Changes arrive through Y1,
 * which sets the view model, or R1, which receives change events from the view model and its
 * nested image and text view models; each ORs in a bit. N1 sets 0x800, which every update mask
 * contains. B1 takes and clears the flags under the lock, reads only the values whose masks match,
 * then applies them to the views in a second pass.
 */
package app.homepage.centeredheader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources3.BindingProperties;
import app.resources3.DimenIds;
import app.resources3.DrawableIds;
import app.image.binding.DraweeBindingAdapters;
import app.image.binding.ImageViewBindingAdapters;
import app.ui.image.ImageComponentFactory;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponent;
import com.eldaza.jossandmain.R;

/**
 * The five view fields and mViewModel used below are inherited from JalreMexCardBindingBase, not
 * declared here.
 */
public class HomepageJalreMexCardBindingImpl extends JalreMexCardBindingBase {

    /*b
        Included layouts
     */
    private static final ViewDataBinding.h sIncludes = null;
    /**
     * Both null tables are passed straight to Q1 in the public constructor; nothing else here
     * reads them.
     */
    private static final SparseIntArray  sViewsWithIds = null;

    /*b
        Variables
     */
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags above starts at -1L with every bit set, but the constructor's N1 call replaces
     * it with 0x800; bits 0x1 through 0x400 each mark one changed source, as set in R1 and Y1.
     * mboundView0 is the root layout from bindings[0] and receives the width and height resources
     * in B1.
     */
    private final ConstraintLayout mboundView0;


    /*b
        Constructor
     */
    public HomepageJalreMexCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 6 matches bindings[0] through bindings[5], which the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.Q1(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomepageJalreMexCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five slots, 0 to 4, that R1 dispatches on. The
        // views are cast from fixed bindings indices, so the layout's view order and these indices
        // must stay in step.
        super(bindingComponent, root, 5,
                (ImageComponent) bindings[3],
                (ImageComponent) bindings[1],
                (TextComponent) bindings[2],
                (TextComponent) bindings[4],
                (TextComponent) bindings[5]
        );

        brandImage.setTag(null);
        designImage.setTag(null);
        designImageLabel.setTag(null);
        designText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        subText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // N1 runs last, after every view field is assigned, so the first B1 performs a full bind.
        N1();
    }


    /**
     * Every mask includes 0x800, so N1 makes every block run. Every mask also includes 0x10, so
     * setting a new view model refreshes every view. For example, a layoutWidth change ORs in only
     * 0x20, and only mask 0x830 contains 0x20, so only the width is read and applied to
     * mboundView0.
     */
    @Override
    public void B1() {
        /*b
            Declare local variables
        */
        long dirtyFlags;
        HomepageJalreMexCardComponent.JalreMexCardViewModel jalreMexCardViewModel = mViewModel;
        ImageComponent.ImageViewModel jalreMexCardViewModelBrandImageViewModel = null;
        String jalreMexCardViewModelDesignImageIreId = null;
        boolean jalreMexCardViewModelDesignTextNotEmpty = false;
        boolean jalreMexCardViewModelIsAspectRatioMode = false;
        TextComponent.TextViewModel jalreMexCardViewModelImageLabelViewModel = null;
        // Visibility locals default to 0, which is View.VISIBLE, so a null view model leaves the
        // views visible rather than gone.
        int brandImageVisibility = 0;
        String jalreMexCardViewModelDesignImageUrl = null;
        TextComponent.TextViewModel jalreMexCardViewModelSubTextViewModel = null;
        boolean jalreMexCardViewModelImageLabelNotEmpty = false;
        int designImageLabelVisibility = 0;
        int jalreMexCardViewModelWidth = 0;
        int jalreMexCardViewModelHeight = 0;
        TextComponent.TextViewModel jalreMexCardViewModelDesignTextViewModel = null;

        /*b
            Set local variables
         */
        synchronized (this) {
            // The flags are copied and cleared under the same lock the change handlers use, so a
            // change reported during the apply pass sets fresh bits for the next B1 instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xfff covers all twelve flag bits, so no value is read when nothing is pending.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Mask 0xc10 matches the view model, the designTextVisibility property (0x400) or a
            // full bind. Visibility follows whether the card data's design text is non-empty. Card
            // data and design text must be non-null when a view model is set, because length() is
            // called on them.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.designText.length()
                        jalreMexCardViewModelDesignTextNotEmpty = (jalreMexCardViewModel.getCardData().getDesignText().length()) > (0);
                        // read jalreMexCardViewModelDesignTextNotEmpty ? View.VISIBLE : View.GONE
                        brandImageVisibility = ((jalreMexCardViewModelDesignTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                // Nesting is safe because 0x810 is a subset of 0xc10, so any flags matching 0x810
                // have already entered the outer block.
                if((dirtyFlags & 0x810L) != 0) {

                        if (jalreMexCardViewModel != null) {
                            // read jalreMexCardViewModel.isAspectRatioMode
                            jalreMexCardViewModelIsAspectRatioMode = jalreMexCardViewModel.isAspectRatioMode();
                        }
                }
            }
            // Mask 0x811 adds bit 0x1, the brand image change. A new image view model is built
            // from the factory on every match rather than updating the previous one. It stays null
            // when there is no view model.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        jalreMexCardViewModelBrandImageViewModel = ImageComponentFactory.INSTANCE.createFlaggedImage();


                        // use the brand ire id unless it is blank or "0", then the brand image url, then the default drawable
                        if (m.a0.p.l((jalreMexCardViewModel.getBrandImageIreId()))
                                || m.v.c.j.a(jalreMexCardViewModel.getBrandImageIreId(),("0"))) {
                            if (m.a0.p.l((jalreMexCardViewModel.getCardData().getBrandImageUrl()))) {
                                // read DrawableIds.components_common_no_profile_pic_default
                                jalreMexCardViewModelBrandImageViewModel.setDrawableResId(
                                        DrawableIds.components_common_no_profile_pic_default
                                );
                            } else {
                                // read jalreMexCardViewModel.cardData.brandImageUrl
                                jalreMexCardViewModelBrandImageViewModel.setImageUrl(
                                        jalreMexCardViewModel.getCardData().getBrandImageUrl()
                                );
                            }
                        } else {
                            // read jalreMexCardViewModel.brandImageIreId
                            jalreMexCardViewModelBrandImageViewModel.setImageIreId(
                                    jalreMexCardViewModel.getBrandImageIreId()
                            );
                        }

                        // Width and height take the same dimension id, so the brand image is sized
                        // as a square whichever source supplied it.
                        jalreMexCardViewModelBrandImageViewModel.getCommonAttrs().setLayoutWidth(
                                DimenIds.components_common_shop_the_look_brand_image_size
                        );

                        jalreMexCardViewModelBrandImageViewModel.getCommonAttrs().setLayoutHeight(
                                DimenIds.components_common_shop_the_look_brand_image_size
                        );
                }
                // Index 0 is the slot that R1 routes to onChangeViewModelBrandImage, which sets
                // bit 0x1.
                b2(0, jalreMexCardViewModelBrandImageViewModel);
            }
            // Bit 0x2 is set both by the image label view model's own change event and by the
            // productImageLabelViewModel property of the card view model.
            if ((dirtyFlags & 0x812L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.imageLabelViewModel
                        jalreMexCardViewModelImageLabelViewModel = jalreMexCardViewModel.getCardData().getImageLabelViewModel();
                    }
                b2(1, jalreMexCardViewModelImageLabelViewModel);
            }
            // Mask 0xa10 brings in productImagelabelVisibility (0x200). The label is shown only
            // when the card data's image label has at least one character; an empty label gives
            // View.GONE.
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.imageLabel.length()
                        jalreMexCardViewModelImageLabelNotEmpty = (jalreMexCardViewModel.getCardData().getImageLabel().length()) > (0);
                        // read jalreMexCardViewModelImageLabelNotEmpty ? View.VISIBLE : View.GONE
                        designImageLabelVisibility = ((jalreMexCardViewModelImageLabelNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Width and height have separate bits, 0x20 and 0x40, so a change to one does not
            // re-apply the other.
            if ((dirtyFlags & 0x830L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.layoutWidth
                        jalreMexCardViewModelWidth = jalreMexCardViewModel.getLayoutWidth();
                }
            }
            if ((dirtyFlags & 0x850L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.layoutHeight
                        jalreMexCardViewModelHeight = jalreMexCardViewModel.getLayoutHeight();
                }
            }
            if ((dirtyFlags & 0x818L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.designTextViewModel
                        jalreMexCardViewModelDesignTextViewModel = jalreMexCardViewModel.getCardData().getDesignTextViewModel();
                }
                // The slot is 3, not 2, because R1 maps case 3 to the design text handler and case
                // 2 to the sub text handler.
                b2(3, jalreMexCardViewModelDesignTextViewModel);
            }
            if ((dirtyFlags & 0x814L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.subTextViewModel
                        jalreMexCardViewModelSubTextViewModel = jalreMexCardViewModel.getCardData().getSubTextViewModel();
                }
                b2(2, jalreMexCardViewModelSubTextViewModel);
            }
            // The design image ire id and url have separate bits, 0x80 and 0x100, so each adapter
            // below reruns only when its own source changed, on a new view model, or on a full
            // bind.
            if ((dirtyFlags & 0x890L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.productImageIreId
                        jalreMexCardViewModelDesignImageIreId = jalreMexCardViewModel.getCardData().getProductImageIreId();
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.productImageUrl
                        jalreMexCardViewModelDesignImageUrl = jalreMexCardViewModel.getCardData().getProductImageUrl();
                }
            }
        }

        // The apply pass reuses the read-pass masks, so a view is touched only when its value was
        // just read. One visibility value drives the brand image, design text and sub text
        // together, all keyed to the design text being non-empty.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.brandImage.setVisibility(brandImageVisibility);
            this.designText.setVisibility(brandImageVisibility);
            this.subText.setVisibility(brandImageVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.brandImage.setComponentViewModel(jalreMexCardViewModelBrandImageViewModel);
        }
        // A new view model matches 0x890, 0x910 and 0x810 together, so bindIreId, setImageUrl and
        // setAspectRatioMode all run on designImage, in that order.
        if ((dirtyFlags & 0x890L) != 0) {

            ImageViewBindingAdapters.bindIreId(this.designImage, jalreMexCardViewModelDesignImageIreId);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            DraweeBindingAdapters.setImageUrl(this.designImage, jalreMexCardViewModelDesignImageUrl);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            ImageViewBindingAdapters.setAspectRatioMode(this.designImage, jalreMexCardViewModelIsAspectRatioMode);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.designImageLabel.setVisibility(designImageLabelVisibility);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            this.designImageLabel.setComponentViewModel(jalreMexCardViewModelImageLabelViewModel);
        }
        if ((dirtyFlags & 0x818L) != 0) {

            this.designText.setComponentViewModel(jalreMexCardViewModelDesignTextViewModel);
        }
        // Width and height go to the root layout, not to a child view. With a null view model,
        // both receive 0.
        if ((dirtyFlags & 0x830L) != 0) {

            BindingAdaptersComponents.setWidthResource(this.mboundView0, jalreMexCardViewModelWidth);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            BindingAdaptersComponents.setHeightResource(this.mboundView0, jalreMexCardViewModelHeight);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            this.subText.setComponentViewModel(jalreMexCardViewModelSubTextViewModel);
        }
    }

    /**
     * Returns true while any bit is pending, including the 0x800 full-bind bit. The read happens
     * under the lock the writers use.
     */
    @Override
    public boolean L1() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x800 rather than ORing it in. Dropping other pending bits loses nothing, because
     * every B1 mask includes 0x800. U1 is called only after the lock is released.
     */
    @Override
    public void N1() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        U1();
    }

    /**
     * Dispatches by slot: 0 brand image, 1 image label, 2 sub text, 3 design text, 4 card view
     * model. Returns true only when a handler set a bit; unknown slots return false.
     */
    @Override
    public boolean R1(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandImage((ImageComponent.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelImageLabelViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSubTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDesignTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((HomepageJalreMexCardComponent.JalreMexCardViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Nested view models set their bit only for the _all field id; any other field id from them
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModelBrandImage(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageLabelViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTextViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignTextViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each card view model property to the bit whose masks in B1 re-read it.
     * productImageLabelViewModel, brandImageViewModel, designTextViewModel and subTextViewModel
     * reuse bits 0x2, 0x1, 0x8 and 0x4. As a result, replacing one of those objects and a change
     * inside it trigger the same refresh.
     */
    private boolean onChangeViewModel(HomepageJalreMexCardComponent.JalreMexCardViewModel object, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BindingProperties.layoutWidth) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BindingProperties.layoutHeight) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BindingProperties.productImageIreId) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BindingProperties.productImageUrl) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BindingProperties.productImagelabelVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BindingProperties.productImageLabelViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BindingProperties.designTextVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BindingProperties.brandImageViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BindingProperties.designTextViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BindingProperties.subTextViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Accepts only BindingProperties.viewModel; any other id returns false without touching state.
     * Slot 4, passed to b2 before mViewModel is replaced, is the slot R1 routes to
     * onChangeViewModel. A null value is allowed: B1 then applies null component view models,
     * visible views and zero sizes.
     */
    @Override
    public boolean Y1(int fieldId, Object value) {
        boolean variableSet = true;
        if (BindingProperties.viewModel == fieldId) {
            HomepageJalreMexCardComponent.JalreMexCardViewModel viewModel = (HomepageJalreMexCardComponent.JalreMexCardViewModel) value;
            b2(4, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            r1(BindingProperties.viewModel);
            U1();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
