/*
 * Fills a card with an image built from a MoreWaysItemSection, plus that section's title and
 * subtitle text models and its click listener. Bits are 1 for the image model, 2 for the section,
 * 4 for the title model, 8 for the subtitle model and 16 for a full refresh. setVariable and
 * onFieldChange only set bits. executeBindings takes and clears them under the lock, rebuilds or
 * re-reads each value whose mask is hit, registers the observable ones as local fields 0, 2 and 3,
 * and applies them in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources.ids.ViewAttributeIds;
import app.productcard.zones.MoreWaysItemSection;
import app.ui.image.ImageComponentFactory;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import com.facebook.drawee.drawable.ScalingUtils;

import androidx.databinding.DataBindingComponent;

public class ProductCardBinding extends ProductTileBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 16.
     */
    private long mDirtyFlags = -1L;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped first so their entries can go to the super constructor: slot 0 is
        // the root card, slot 1 the image, slots 2 and 3 text components.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout root before the super constructor runs.
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ImageComponent) bindings[1], (TextComponent) bindings[3],
                (TextComponent) bindings[2]);
        // The root card gets the click listener and the one-time component init.
        this.mboundView0 = (CardView)bindings[0];
        mboundView0.setTag((Object)null);
        this.productImage.setTag((Object)null);
        this.productSubtitle.setTag((Object)null);
        this.productTitle.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 alone hits every mask in executeBindings, so one pass rebinds all views and runs
            // the init.
            mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        MoreWaysItemSection section;
        if (ViewAttributeIds.viewModel == variableId) {
            section = (MoreWaysItemSection) variable;
            // The section is local field 1; its _all changes arrive as bit 2, which is in every
            // value mask (18, 19, 22, 26).
            this.updateRegistration(1, section);
            this.mViewModel = section;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(variableId);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Stays true only for _all on a known local field; true asks for a rebind.
        boolean changed = true;
        ImageComponent.ImageViewModel imageViewModel;
        MoreWaysItemSection section;
        TextComponent.TextViewModel titleViewModel;
        TextComponent.TextViewModel subtitleViewModel;
        switch(localFieldId) {
        case 0:
            imageViewModel = (ImageComponent.ImageViewModel) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
            } else {
                changed = false;
            }
            break;
        case 1:
            section = (MoreWaysItemSection) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
            } else {
                changed = false;
            }
            break;
        case 2:
            titleViewModel = (TextComponent.TextViewModel) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
            } else {
                changed = false;
            }
            break;
        case 3:
            subtitleViewModel = (TextComponent.TextViewModel) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
            } else {
                changed = false;
            }
            break;
        default:
            changed = false;
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

       MoreWaysItemSection viewModel = this.mViewModel;
        ImageComponent.ImageViewModel dirtyFlagsLong;
        View.OnClickListener extraFlags;
        TextComponent.TextViewModel viewmodel1;
        TextComponent.TextViewModel viewmodel2;
        // 31 covers all five bits; with none set every local stays null and nothing below runs.
        if ((31L & dirtyFlags) != 0L) {
            // 19 is 16, 2 and 1. Each hit builds a new ImageViewModel from the factory instead of
            // reusing the registered one, sets its id from the section's data model, forces
            // FOCUS_CROP scaling, then registers it as field 0.
            if ((dirtyFlags & 19L) != 0L) {
                if (viewModel != null) {
                    dirtyFlagsLong = ImageComponentFactory.INSTANCE.createImage();
                    dirtyFlagsLong.setImageIreId(String.valueOf(viewModel.getDataModel().getUnifiedIreId()));
                    dirtyFlagsLong.setOverrideScaleType(true);
                    dirtyFlagsLong.setImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
                } else {
                    dirtyFlagsLong = null;
                }

                this.updateRegistration(0, dirtyFlagsLong);
            } else {
                dirtyFlagsLong = null;
            }

            // 18 is 16 and 2; a null section yields a null listener, which clears the card's click
            // handling.
            if ((dirtyFlags & 18L) != 0L && viewModel != null) {
                extraFlags = viewModel.getOnClickListener();
            } else {
                extraFlags = null;
            }

            // 22 is 16, 4 and 2; the title model is re-read and registered as field 2, or
            // unregistered when the section is null.
            if ((dirtyFlags & 22L) != 0L) {
                if (viewModel != null) {
                    viewmodel1 = viewModel.getTitle();
                } else {
                    viewmodel1 = null;
                }

                this.updateRegistration(2, viewmodel1);
            } else {
                viewmodel1 = null;
            }

            // 26 is 16, 8 and 2: the same steps for the subtitle, as field 3.
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    viewmodel2 = viewModel.getSubTitle();
                } else {
                    viewmodel2 = null;
                }

                this.updateRegistration(3, viewmodel2);
            } else {
                viewmodel2 = null;
            }
        } else {
            // No bit taken: these nulls only satisfy definite assignment, as every setter below is
            // skipped.
            viewmodel2 = null;
            dirtyFlagsLong = null;
            extraFlags = null;
            viewmodel1 = null;
        }

        // Each setter uses the mask its value was computed under. Example: a subtitle model
        // reporting _all sets bit 8, so dirtyFlags is 8 and only the subtitle bind runs, because 8
        // is in 26 and in no other mask.
        if ((dirtyFlags & 18L) != 0L) {
            this.mboundView0.setOnClickListener(extraFlags);
        }

        // Only invalidateAll sets 16, so the component init runs on the first pass and each full
        // refresh.
        if ((dirtyFlags & 16L) != 0L) {
            BindingAdaptersComponents.applyComponentInit(this.mboundView0, true);
        }

        if ((dirtyFlags & 19L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.productImage, dirtyFlagsLong);
        }

        if ((dirtyFlags & 26L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.productSubtitle, viewmodel2);
        }

        if ((dirtyFlags & 22L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.productTitle, viewmodel1);
        }

    }
}
