/*
 * Binds a legacy card view model to a root ConstraintLayout with one image component and one text
 * component, using the same dirty-flag scheme as the non-legacy card binding but with eight bits.
 * Y1 and R1 record the changed source by ORing a bit into mDirtyFlags, and N1 sets 0x80, which
 * every mask includes. B1 takes and clears the flags, reads only what the matching masks need,
 * then applies it to designImage, subText and the root. The constructor calls N1 last, so the
 * first B1 performs a full bind.
 */
package app.homepage.centeredheader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources3.BindingProperties;
import app.image.binding.DraweeBindingAdapters;
import app.image.binding.ImageViewBindingAdapters;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponentLegacy;
import com.eldaza.jossandmain.R;

public class HomepageJalreMexCardLegacyBindingImpl extends HomepageJalreMexCardLegacyBinding {

    /*b
        Included layouts
     */
    private static final ViewDataBinding.h sIncludes = null;
    private static final SparseIntArray  sViewsWithIds = null;

    /*b
        Variables
     */
    private long mDirtyFlags = -1L;
    /**
     * mboundView0 is the root layout from bindings[0] and receives the width and height resources
     * in B1. mDirtyFlags above starts at -1L, but the constructor's N1 call replaces it with 0x80.
     */
    private final ConstraintLayout mboundView0;


    /*b
        Constructor
     */
    public HomepageJalreMexCardLegacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 matches bindings[0] through bindings[2], which the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.Q1(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomepageJalreMexCardLegacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches R1's slots 0 (sub text view model) and 1 (card view
        // model).
        super(bindingComponent, root, 2,
                (ImageComponent) bindings[1],
                (TextComponent) bindings[2]
        );

        designImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        subText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The full bind is scheduled only after every view field is assigned.
        N1();
    }


    /**
     * Every mask includes 0x80 and 0x2, so both N1 and setting a view model rerun every block. For
     * example, a productImageUrl change ORs in 0x20, which only mask 0xa2 contains, so only the
     * url is re-read and passed to setImageUrl.
     */
    @Override
    public void B1() {
        /*b
            Declare local variables
        */
        long dirtyFlags;
        HomepageJalreMexCardComponentLegacy.JalreMexCardViewModel jalreMexCardViewModel = mViewModel;
        boolean jalreMexCardViewModelIsAspectRatioMode = false;
        String jalreMexCardViewModelDesignImageUrl = null;
        boolean jalreMexCardViewModelSubTextNotEmpty = false;
        // Defaulting to 0, which is View.VISIBLE, leaves subText visible when the view model is
        // null.
        int subTextVisibility = 0;
        TextComponent.TextViewModel jalreMexCardViewModelSubTextViewModel = null;
        String jalreMexCardViewModelDesignImageIreId = null;
        int jalreMexCardViewModelWidth = 0;
        int jalreMexCardViewModelHeight = 0;

        /*b
            Set local variables
         */
        synchronized (this) {
            // The flags are copied and cleared under the handlers' lock, so changes arriving
            // during the apply pass carry over to the next B1.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc2 adds designTextVisibility (0x40), but the visibility is computed from the
            // sub text; an empty sub text gives View.GONE. Card data and its sub text must be
            // non-null when a view model is set, because length() is called on them.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.subText.length()
                        jalreMexCardViewModelSubTextNotEmpty = (jalreMexCardViewModel.getCardData().getSubText().length()) > (0);
                        // read jalreMexCardViewModelSubTextNotEmpty ? View.VISIBLE : View.GONE
                        subTextVisibility = ((jalreMexCardViewModelSubTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                // 0x82 is a subset of 0xc2, so this nested check never misses a match.
                if((dirtyFlags & 0x82L) != 0) {

                        if (jalreMexCardViewModel != null) {
                            // read jalreMexCardViewModel.isAspectRatioMode
                            jalreMexCardViewModelIsAspectRatioMode = jalreMexCardViewModel.isAspectRatioMode();
                        }
                }
            }
            // Bit 0x1 comes from the sub text view model's own change event or from the
            // subTextViewModel property. Slot 0, passed to b2, is the slot R1 routes to
            // onChangeViewModelSubTextViewModel.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.subTextViewModel
                        jalreMexCardViewModelSubTextViewModel = jalreMexCardViewModel.getCardData().getSubTextViewModel();
                }
                b2(0, jalreMexCardViewModelSubTextViewModel);
            }
            // Width and height have separate bits, 0x4 and 0x8, so one can change without
            // re-applying the other.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.layoutWidth
                        jalreMexCardViewModelWidth = jalreMexCardViewModel.getLayoutWidth();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.layoutHeight
                        jalreMexCardViewModelHeight = jalreMexCardViewModel.getLayoutHeight();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.productImageIreId
                        jalreMexCardViewModelDesignImageIreId = jalreMexCardViewModel.getCardData().getProductImageIreId();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (jalreMexCardViewModel != null) {
                        // read jalreMexCardViewModel.cardData.productImageUrl
                        jalreMexCardViewModelDesignImageUrl = jalreMexCardViewModel.getCardData().getProductImageUrl();
                }
            }
        }

        // A new view model matches 0x92, 0xa2 and 0x82 together, so bindIreId, setImageUrl and
        // setAspectRatioMode all run on designImage, in that order.
        if ((dirtyFlags & 0x92L) != 0) {

            ImageViewBindingAdapters.bindIreId(this.designImage, jalreMexCardViewModelDesignImageIreId);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            DraweeBindingAdapters.setImageUrl(this.designImage, jalreMexCardViewModelDesignImageUrl);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            ImageViewBindingAdapters.setAspectRatioMode(this.designImage, jalreMexCardViewModelIsAspectRatioMode);
        }
        // Width and height go to the root layout and are 0 when the view model is null.
        if ((dirtyFlags & 0x86L) != 0) {

            BindingAdaptersComponents.setWidthResource(this.mboundView0, jalreMexCardViewModelWidth);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            BindingAdaptersComponents.setHeightResource(this.mboundView0, jalreMexCardViewModelHeight);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.subText.setVisibility(subTextVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.subText.setComponentViewModel(jalreMexCardViewModelSubTextViewModel);
        }
    }

    /**
     * Returns true while any bit, including the 0x80 full-bind bit, is pending.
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
     * Assigns 0x80 rather than ORing it in. Other pending bits can be dropped because every B1
     * mask contains 0x80.
     */
    @Override
    public void N1() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        U1();
    }

    /**
     * Slot 0 is the sub text view model and slot 1 the card view model. Any other slot returns
     * false.
     */
    @Override
    public boolean R1(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((HomepageJalreMexCardComponentLegacy.JalreMexCardViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only the _all field id sets bit 0x1; other ids from the sub text view model are ignored.
     */
    private boolean onChangeViewModelSubTextViewModel(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Has no label or brand-image properties, unlike the non-legacy handler. Unknown field ids
     * return false and schedule nothing.
     */
    private boolean onChangeViewModel(HomepageJalreMexCardComponentLegacy.JalreMexCardViewModel object, int fieldId) {
        if (fieldId == BindingProperties._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BindingProperties.layoutWidth) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BindingProperties.layoutHeight) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BindingProperties.productImageIreId) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BindingProperties.productImageUrl) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BindingProperties.designTextVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BindingProperties.subTextViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Accepts only BindingProperties.viewModel and returns false for any other id. Bit 0x2 then
     * reruns every B1 block, because all masks contain it.
     */
    @Override
    public boolean Y1(int fieldId, Object value) {
        boolean variableSet = true;
        if (BindingProperties.viewModel == fieldId) {
            HomepageJalreMexCardComponentLegacy.JalreMexCardViewModel viewModel = (HomepageJalreMexCardComponentLegacy.JalreMexCardViewModel) value;
            b2(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            r1(BindingProperties.viewModel);
            U1();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
