/*
 * Binds a JalreMexCardViewModel to a card layout: the root layout's width and height; the design
 * image's ire id, URL and aspect-ratio mode; the brand image and two text models; and one
 * visibility value shared by the brand image and both texts. Setters and change callbacks only OR
 * bits into dirtyFlags under the lock and request a rebind. executeBindings then takes and clears
 * those bits and reads and applies each value only when its mask matches. Slot 3 watches the card
 * model, and slots 0 to 2 watch the brand image and text models read from it, which are
 * re-registered each time they are read.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;
import app.image.binding.DraweeBindingAdapters;
import app.image.binding.ImageViewBindingAdapters;

/**
 * Binds a JalreMexCardViewModel to the root layout, design image, brand image and two text
 * components. Bits in dirtyFlags: 1 brand image model, 2 sub text model, 4 design text model, 8
 * whole view model, 16 width, 32 height, 64 ire id, 128 image url, 256 visibility.
 */
public class JalreMexCardBinding2 extends JalreMexCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;

    // One bit per observed field or property; 512 marks a full rebind
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public JalreMexCardBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns 5 views: 0 root, 1 design image, 2 brand image, and 3 and 4 the two
        // texts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private JalreMexCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There are 4 observed slots: 0 brand image model, 1 sub text model, 2 design text model
        // and 3 card model.
        super(dataBindingComponent, view, 4, (ImageComponent) bindings[2], (WFSimpleDraweeView) bindings[1], (TextComponent) bindings[3], (TextComponent) bindings[4]);
        this.dirtyFlags = -1;
        this.brandImage.setTag(null);
        this.designImage.setTag(null);
        this.designText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.subText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 512 is part of every mask below, so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared together under the lock, so a change that lands mid-pass
        // sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JalreMexCardComponent.JalreMexCardViewModel viewModel = this.mViewModel;
        // With no card model, a matching mask still applies the defaults: visibility 0
        // (View.VISIBLE), width and height 0, aspect ratio false, and null models, URL and ire id.
        int designTextVisibility = 0;
        int layoutWidth = 0;
        ImageComponent.ImageViewModel brandImageViewModel;
        TextComponent.TextViewModel designTextViewModel;
        TextComponent.TextViewModel subTextViewModel;
        boolean aspectRatioMode;
        String productImageUrl;
        int layoutHeight;
        String productImageIreId;
        // 1023 covers every bit from 1 through 512.
        if ((dirtyFlags & 1023) != 0) {
            // 776 is bits 512, 256 and 8: a full rebind, a designTextVisibility change or a new
            // card model.
            if ((dirtyFlags & 776) != 0 && viewModel != null) {
                designTextVisibility = viewModel.getDesignTextVisibility();
            }
            // 521 is bits 512, 8 and 1; slot 0 is re-registered on the model just read, or on null
            // when there is no card model.
            if ((dirtyFlags & 521) != 0) {
                brandImageViewModel = viewModel != null ? viewModel.getBrandImageViewModel() : null;
                updateRegistration(0, brandImageViewModel);
            } else {
                brandImageViewModel = null;
            }
            // 520 is only bits 512 and 8, because the aspect-ratio mode has no property bit, so it
            // is re-read only on a full rebind or a new or wholly changed card model.
            aspectRatioMode = ((dirtyFlags & 520) != 0 && viewModel != null) ? viewModel.isAspectRatioMode() : false;
            // 648 is bits 512, 128 and 8, for the image URL.
            productImageUrl = ((dirtyFlags & 648) != 0 && viewModel != null) ? viewModel.getProductImageUrl() : null;
            // 552 is bits 512, 32 and 8, for the height.
            layoutHeight = ((dirtyFlags & 552) != 0 && viewModel != null) ? viewModel.getLayoutHeight() : 0;
            // 536 is bits 512, 16 and 8, for the width.
            if ((dirtyFlags & 536) != 0 && viewModel != null) {
                layoutWidth = viewModel.getLayoutWidth();
            }
            // 584 is bits 512, 64 and 8, for the ire id.
            productImageIreId = ((dirtyFlags & 584) != 0 && viewModel != null) ? viewModel.getProductImageIreId() : null;
            // 522 is bits 512, 8 and 2, for the sub text model tracked in slot 1.
            if ((dirtyFlags & 522) != 0) {
                subTextViewModel = viewModel != null ? viewModel.getSubTextViewModel() : null;
                updateRegistration(1, subTextViewModel);
            } else {
                subTextViewModel = null;
            }
            // 524 is bits 512, 8 and 4, for the design text model tracked in slot 2.
            if ((dirtyFlags & 524) != 0) {
                designTextViewModel = viewModel != null ? viewModel.getDesignTextViewModel() : null;
                updateRegistration(2, designTextViewModel);
            } else {
                designTextViewModel = null;
            }
        } else {
            // When no bit is set, nothing below is applied.
            aspectRatioMode = false;
            layoutHeight = 0;
            productImageIreId = null;
            brandImageViewModel = null;
            productImageUrl = null;
            designTextViewModel = null;
            subTextViewModel = null;
        }
        // One value drives three views, so the brand image and both texts show or hide together;
        // the design image and the root are not changed here.
        if ((dirtyFlags & 776) != 0) {
            this.brandImage.setVisibility(designTextVisibility);
            this.designText.setVisibility(designTextVisibility);
            this.subText.setVisibility(designTextVisibility);
        }
        if ((dirtyFlags & 521) != 0) {
            this.brandImage.setComponentViewModel(brandImageViewModel);
        }
        // Example: a productImageUrl change sets 128; 128 & 648 = 128 but 128 & 584 = 0, so only
        // setImageUrl runs and the ire id is not bound again.
        if ((dirtyFlags & 584) != 0) {
            ImageViewBindingAdapters.bindIreId(this.designImage, productImageIreId);
        }
        if ((dirtyFlags & 648) != 0) {
            DraweeBindingAdapters.setImageUrl(this.designImage, productImageUrl);
        }
        if ((dirtyFlags & 520) != 0) {
            ImageViewBindingAdapters.setAspectRatioMode(this.designImage, aspectRatioMode);
        }
        if ((dirtyFlags & 524) != 0) {
            this.designText.setComponentViewModel(designTextViewModel);
        }
        if ((dirtyFlags & 536) != 0) {
            BindingAdaptersComponents.setWidthResource(this.rootLayout, layoutWidth);
        }
        if ((dirtyFlags & 552) != 0) {
            BindingAdaptersComponents.setHeightResource(this.rootLayout, layoutHeight);
        }
        if ((dirtyFlags & 522) != 0) {
            this.subText.setComponentViewModel(subTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits are replaced by 512, which alone satisfies every mask.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 respond only to whole-object changes, setting bits 1, 2 and 4. Slot 1
        // is handled in the final else branch, after slots 2 and 3 have been checked.
        if (localFieldId == 0) {
            ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) object;

            if (fieldId != AttributeIds._all) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            if (localFieldId == 2) {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;

                if (fieldId != AttributeIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (localFieldId != 3) {
                return false;
            } else {
                JalreMexCardComponent.JalreMexCardViewModel viewModel = (JalreMexCardComponent.JalreMexCardViewModel) object;

                // Each card property has its own bit, and the three model properties reuse bits 1,
                // 4 and 2 so they refresh the same views as changes inside those models.
                if (fieldId == AttributeIds._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else if (fieldId == AttributeIds.layoutWidth) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else if (fieldId == AttributeIds.layoutHeight) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else if (fieldId == AttributeIds.productImageIreId) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                } else if (fieldId == AttributeIds.productImageUrl) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                } else if (fieldId == AttributeIds.designTextVisibility) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                } else if (fieldId == AttributeIds.brandImageViewModel) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else if (fieldId == AttributeIds.designTextViewModel) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else if (fieldId == AttributeIds.subTextViewModel) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    return false;
                }
                return true;
            }
        } else {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;

            if (fieldId != AttributeIds._all) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Any id other than viewModel returns false and changes nothing.
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        // Slot 3 watches the new view model, and bit 8 refreshes everything read from it. The
        // value must be a JalreMexCardViewModel or null, or the cast throws.
        updateRegistration(3, (JalreMexCardComponent.JalreMexCardViewModel) object);
        this.mViewModel = (JalreMexCardComponent.JalreMexCardViewModel) object;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
