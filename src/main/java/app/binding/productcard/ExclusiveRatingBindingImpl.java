/*
 * Generated binding that maps a BrandSubtitleItem onto the rating card. The item is observed as
 * field 6, and each child view model it returns (logo, tag line, rating value, environmental
 * image, stars, exclusive brand image and text) is observed as fields 0 to 5 and 7. onFieldChange
 * turns their change callbacks into one bit each in mDirtyFlags. executeBindings takes and clears
 * the bits under the lock, re-reads only the getters whose masks meet them, re-registers the child
 * models it read and then pushes the values into the matching views. Setting the item or
 * invalidating everything marks every view for rebinding.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.ViewIds;
import app.brivetec.cards.BrandSubtitleItem;
import app.productcard.adapters.BindingAdaptersComponents;

public class ExclusiveRatingBindingImpl extends ExclusiveRatingBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    /**
     * Unnamed image and text views that are bound to the item's exclusive brand image and text
     * models.
     */
    private final ImageComponent mboundView3;
    private final TextComponent mboundView4;
    /**
     * Eleven dirty bits: 1 logo, 2 tag line, 4 rating value, 8 environmental image, 16 stars, 32
     * exclusive brand image, 64 the item itself, 128 exclusive brand text, 256 exclusive-brand
     * visibility, 512 tag line and rating visibility, and 1024 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ExclusiveRatingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ExclusiveRatingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot order is 6 description, 1 environmental image, 2 exclusive button, 8 stars, 7
        // rating layout, 9 rating value and 5 recommended logo. Slots 0, 3 and 4 are kept in this
        // class, and the 8 is the count of observed fields 0 to 7.
        super(dataBindingComponent, view, 8, (TextComponent) mapBindings[6], (ImageComponent) mapBindings[1], (LinearLayout) mapBindings[2], (ReviewStarsComponent) mapBindings[8], (LinearLayout) mapBindings[7], (TextComponent) mapBindings[9], (ImageComponent) mapBindings[5]);
        this.description.setTag(null);
        this.environmentalImage.setTag(null);
        this.exclusiveEldazaButton.setTag(null);
        this.mboundView0 = (CardView) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageComponent) mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextComponent) mapBindings[4];
        this.mboundView4.setTag(null);
        this.ratingDisplay.setTag(null);
        this.ratingLayout.setTag(null);
        this.ratingValue.setTag(null);
        this.recommendedLogo.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is the full-invalidation bit, and every mask in executeBindings includes it, so
            // the next pass rebinds all views.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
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
    public boolean setVariable(int i, Object obj) {
        if (ViewIds.viewModel != i) {
            return false;
        }
        BrandSubtitleItem brandSubtitleItem = (BrandSubtitleItem) obj;
        // Field id 6 routes the item's callbacks to case 6 of onFieldChange, where single
        // properties are told apart.
        updateRegistration(6, brandSubtitleItem);
        this.mViewModel = brandSubtitleItem;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = true;
        // Case numbers are the field ids given to updateRegistration. Each child model reacts only
        // to whole-object notifications.
        switch (i) {
            case 0:
                ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) obj;
                if (i2 != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return z;
            case 1:
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return z;
            case 2:
                TextComponent.TextViewModel textViewModel2 = (TextComponent.TextViewModel) obj;
                if (i2 != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return z;
            case 3:
                ImageComponent.ImageViewModel imageViewModel2 = (ImageComponent.ImageViewModel) obj;
                if (i2 != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return z;
            case 4:
                ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel = (ReviewStarsComponent.ReviewStarsViewModel) obj;
                if (i2 != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return z;
            case 5:
                ImageComponent.ImageViewModel imageViewModel3 = (ImageComponent.ImageViewModel) obj;
                if (i2 != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return z;
            case 6:
                BrandSubtitleItem brandSubtitleItem = (BrandSubtitleItem) obj;
                // A property-level change on the item marks only the bit of the view it feeds. For
                // example, exclusiveBrandVisibility sets 256, which only mask 1344 (1024 + 256 +
                // 64) contains, so only the exclusive button's visibility is re-read. Ids not
                // listed return false. The rating value and stars react only to whole-item changes
                // or to changes on their own models.
                if (i2 == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return z;
                } else if (i2 == ViewIds.environmentalImageView) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return z;
                } else if (i2 == ViewIds.exclusiveBrandVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return z;
                } else if (i2 == ViewIds.exclusiveBrandImage) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return z;
                } else if (i2 == ViewIds.exclusiveBrand) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return z;
                } else if (i2 == ViewIds.logoImageView) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return z;
                } else if (i2 == ViewIds.tagLineAndStarRatingVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return z;
                } else if (i2 != ViewIds.tagLineView) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return z;
                }
            case 7:
                TextComponent.TextViewModel textViewModel3 = (TextComponent.TextViewModel) obj;
                if (i2 != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int exclusiveBrandVisibility;
        TextComponent.TextViewModel ratingValueViewModel;
        ImageComponent.ImageViewModel environmentalImageViewModel;
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel;
        ImageComponent.ImageViewModel exclusiveBrandImageViewModel;
        View.OnClickListener onClickListener;
        ImageComponent.ImageViewModel logoImageViewModel;
        TextComponent.TextViewModel exclusiveBrandViewModel;
        TextComponent.TextViewModel tagLineViewModel;
        int tagLineAndStarRatingVisibility;
        synchronized (this) {
            // Copying and zeroing under the lock means callbacks during binding set new bits for
            // the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrandSubtitleItem brandSubtitleItem = this.mViewModel;
        // 2047 covers all eleven bits. When j is zero the else branch runs, and nothing below is
        // applied because every later mask is then zero too.
        if ((2047 & j) != 0) {
            // Each mask below is 1024 + 64 + the view's own bit; for example, 1089 = 1024 + 64 + 1
            // for the logo. A null item yields null child models, and registering null drops the
            // listener on the previous model.
            if ((j & 1089) != 0) {
                if (brandSubtitleItem != null) {
                    logoImageViewModel = brandSubtitleItem.getLogoImageView();
                } else {
                    logoImageViewModel = null;
                }
                updateRegistration(0, logoImageViewModel);
            } else {
                logoImageViewModel = null;
            }
            // 1600 = 1024 + 512 + 64. With no item the visibility is 0, which is View.VISIBLE, so
            // the description and rating layout stay shown.
            tagLineAndStarRatingVisibility = ((j & 1600) == 0 || brandSubtitleItem == null) ? 0 : brandSubtitleItem.getTagLineAndStarRatingVisibility();
            if ((j & 1090) != 0) {
                if (brandSubtitleItem != null) {
                    tagLineViewModel = brandSubtitleItem.getTagLineView();
                } else {
                    tagLineViewModel = null;
                }
                updateRegistration(1, tagLineViewModel);
            } else {
                tagLineViewModel = null;
            }
            // 1344 = 1024 + 256 + 64, with the same default of 0 for the exclusive button.
            exclusiveBrandVisibility = ((j & 1344) == 0 || brandSubtitleItem == null) ? 0 : brandSubtitleItem.getExclusiveBrandVisibility();
            if ((j & 1092) != 0) {
                if (brandSubtitleItem != null) {
                    ratingValueViewModel = brandSubtitleItem.getRatingStarValue();
                } else {
                    ratingValueViewModel = null;
                }
                updateRegistration(2, ratingValueViewModel);
            } else {
                ratingValueViewModel = null;
            }
            if ((j & 1096) != 0) {
                if (brandSubtitleItem != null) {
                    environmentalImageViewModel = brandSubtitleItem.getEnvironmentalImageView();
                } else {
                    environmentalImageViewModel = null;
                }
                updateRegistration(3, environmentalImageViewModel);
            } else {
                environmentalImageViewModel = null;
            }
            if ((j & 1104) != 0) {
                if (brandSubtitleItem != null) {
                    reviewStarsViewModel = brandSubtitleItem.getRatingStar();
                } else {
                    reviewStarsViewModel = null;
                }
                updateRegistration(4, reviewStarsViewModel);
            } else {
                reviewStarsViewModel = null;
            }
            if ((j & 1120) != 0) {
                if (brandSubtitleItem != null) {
                    exclusiveBrandImageViewModel = brandSubtitleItem.getExclusiveBrandImage();
                } else {
                    exclusiveBrandImageViewModel = null;
                }
                updateRegistration(5, exclusiveBrandImageViewModel);
            } else {
                exclusiveBrandImageViewModel = null;
            }
            // 1088 holds only the item and full-invalidation bits because the click listener has
            // no change bit of its own. It is read again each time the item is set or changes as a
            // whole.
            onClickListener = ((j & 1088) != 0 && brandSubtitleItem != null) ? brandSubtitleItem.getOnShopCardClicked() : null;
            // 1216 = 1024 + 128 + 64 for the exclusive brand text, registered as field 7 because
            // field 6 is the item.
            if ((j & 1216) != 0) {
                if (brandSubtitleItem != null) {
                    exclusiveBrandViewModel = brandSubtitleItem.getExclusiveBrand();
                } else {
                    exclusiveBrandViewModel = null;
                }
                updateRegistration(7, exclusiveBrandViewModel);
            } else {
                exclusiveBrandViewModel = null;
            }
        } else {
            tagLineViewModel = null;
            exclusiveBrandViewModel = null;
            exclusiveBrandImageViewModel = null;
            onClickListener = null;
            tagLineAndStarRatingVisibility = 0;
            exclusiveBrandVisibility = 0;
            logoImageViewModel = null;
            ratingValueViewModel = null;
            environmentalImageViewModel = null;
            reviewStarsViewModel = null;
        }
        // The description and the rating layout share one visibility value.
        if ((j & 1600) != 0) {
            this.description.setVisibility(tagLineAndStarRatingVisibility);
            this.ratingLayout.setVisibility(tagLineAndStarRatingVisibility);
        }
        if ((j & 1090) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.description, tagLineViewModel);
        }
        if ((j & 1096) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.environmentalImage, environmentalImageViewModel);
        }
        if ((j & 1344) != 0) {
            this.exclusiveEldazaButton.setVisibility(exclusiveBrandVisibility);
        }
        if ((j & 1088) != 0) {
            // The listener goes on the root card, and a null item clears it.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((j & 1120) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, exclusiveBrandImageViewModel);
        }
        if ((j & 1216) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView4, exclusiveBrandViewModel);
        }
        // The stars and rating value use only their own bits (16 and 4) plus 64 and 1024.
        if ((j & 1104) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.ratingDisplay, reviewStarsViewModel);
        }
        if ((j & 1092) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.ratingValue, ratingValueViewModel);
        }
        if ((j & 1089) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.recommendedLogo, logoImageViewModel);
        }
    }
}
