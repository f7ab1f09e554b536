/*
 * Binds a card made of a header text and a grid of four included image tiles to a QuadCardModel.
 * The header takes its text view model and visibility from the card, and each tile receives one
 * item of the card's quad item list through its own ImageTileItemBinding. Changes set bits in a
 * dirty-flag mask; executeBindings reads and clears it, re-fetches only the values whose bits are
 * set, binds them, and then has each tile binding execute at once. The card, the header text model
 * and the four tile models are each observed as a local field, so their notifications reach
 * onFieldChange.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.ResourceIds;
import app.brand.ViewIds;
import app.brivetec.cards.ImageWithCtaViewModel;
import app.brivetec.cards.QuadCardModel;
import app.productcard.adapters.BindingAdaptersComponents;

import java.util.List;

@SuppressWarnings("unchecked")
public class QuadrupleImageCtaBinding extends SingleViewModelBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven bound views in all; index 2, the grid, hosts four copies of the same
        // tile layout, which mapBindings places as bindings at indices 3 to 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(2,
                new String[]{"brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold",
                        "brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold",
                        "brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold",
                        "brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold"},
                new int[]{3, 4, 5, 6},
                new int[]{ResourceIds.brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold,
                        ResourceIds.brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold,
                        ResourceIds.brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold,
                        ResourceIds.brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold});
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextComponent mboundView1;
    private final GridLayout mboundView2;
    private final ImageTileItemBinding mboundView21;
    private final ImageTileItemBinding mboundView22;
    private final ImageTileItemBinding mboundView23;
    private final ImageTileItemBinding mboundView24;
    /**
     * Bits: 0x1, 0x2, 0x4 and 0x8 mean the tile models at list indices 2, 3, 1 and 0 changed; 0x10
     * is the header text model, 0x20 means the card was set or changed, 0x40 is the card's image
     * list property, and 0x80 is a full rebind.
     */
    private long mDirtyFlags;

    public QuadrupleImageCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuadrupleImageCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Six observed local fields: 0 to 3 for the tile models, 4 for the header text model and 5
        // for the card.
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextComponent) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GridLayout) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ImageTileItemBinding) objects[3];
        // Marking each included binding as contained routes the tile's rebind requests through
        // this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ImageTileItemBinding) objects[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (ImageTileItemBinding) objects[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (ImageTileItemBinding) objects[6];
        setContainedBinding(this.mboundView24);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone forces every value to be re-read; the tiles are invalidated too because
            // they track their own dirty state.
            mDirtyFlags = 128;
        }
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        this.mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A tile with pending work counts as pending for the whole card even when this binding's
        // own mask is clear.
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            QuadCardModel viewModel = (QuadCardModel) variable;
            // Local field 5 routes the card's notifications to onChangeViewModel.
            updateRegistration(5, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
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
        switch (localFieldId) {
            case 0:
                return onChangeImage4((ImageWithCtaViewModel) object, fieldId);
            case 1:
                return onChangeImage1((ImageWithCtaViewModel) object, fieldId);
            case 2:
                return onChangeImage2((ImageWithCtaViewModel) object, fieldId);
            case 3:
                return onChangeImage3((ImageWithCtaViewModel) object, fieldId);
            case 4:
                return onChangeHeaderTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeViewModel((QuadCardModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImage4(ImageWithCtaViewModel image4, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImage1(ImageWithCtaViewModel image1, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImage2(ImageWithCtaViewModel image2, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImage3(ImageWithCtaViewModel image3, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderTextViewModel(TextComponent.TextViewModel headerTextViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-card notification marks everything dirty through 0x20, while a headerTextViewModel
     * or imageWithCTAViewModel property notification sets only 0x10 or 0x40, so just the header or
     * just the tiles are refreshed.
     */
    private boolean onChangeViewModel(QuadCardModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId == ViewIds.headerTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == ViewIds.imageWithCTAViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ImageWithCtaViewModel image4 = null;
        TextComponent.TextViewModel headerTextViewModel = null;
        ImageWithCtaViewModel image1 = null;
        ImageWithCtaViewModel image2 = null;
        ImageWithCtaViewModel image3 = null;
        QuadCardModel viewModel = this.mViewModel;
        List<ImageWithCtaViewModel> quadItems = null;
        int headerTextVisibility = 0;

        // 0xef omits only 0x10, so the list is read for any change except one that touches only
        // the header model; each tile mask is its own bit plus 0x20, 0x40 and 0x80, and 0xb0 and
        // 0xa0 restrict the header to header or card changes.
        if ((dirtyFlags & 0xff) != 0) {


            if ((dirtyFlags & 0xef) != 0) {
                if (viewModel != null) {
                    quadItems = viewModel.getQuadItems();
                }
                if ((dirtyFlags & 0xe1) != 0) {
                    if (quadItems != null) {
                        image4 = ViewDataBinding.getFromList(quadItems, 2);
                    }
                    // Re-registering replaces the previous model under field 0, so notifications
                    // from a model no longer at that list position stop marking this binding
                    // dirty.
                    updateRegistration(0, image4);
                }
                if ((dirtyFlags & 0xe2) != 0) {
                    if (quadItems != null) {
                        // getFromList yields null when the index is past the end of the list; for
                        // a three-item list, index 3 here gives null and the last tile is bound
                        // with null.
                        image1 = ViewDataBinding.getFromList(quadItems, 3);
                    }
                    updateRegistration(1, image1);
                }
                if ((dirtyFlags & 0xe4) != 0) {
                    if (quadItems != null) {
                        image2 = ViewDataBinding.getFromList(quadItems, 1);
                    }
                    updateRegistration(2, image2);
                }
                if ((dirtyFlags & 0xe8) != 0) {
                    if (quadItems != null) {
                        image3 = ViewDataBinding.getFromList(quadItems, 0);
                    }
                    updateRegistration(3, image3);
                }
            }
            if ((dirtyFlags & 0xb0) != 0) {
                if (viewModel != null) {
                    headerTextViewModel = viewModel.getHeaderTextViewModel();
                }
                updateRegistration(4, headerTextViewModel);
            }
            // The visibility stays 0, which is View.VISIBLE, when no card is set.
            if ((dirtyFlags & 0xa0) != 0) {
                if (viewModel != null) {
                    headerTextVisibility = viewModel.getHeaderTextVisibility();
                }
            }
        }
        // Visibility is set only on a card change (0xa0), so a change that touches only the header
        // model (0x10) leaves it as it was.
        if ((dirtyFlags & 0xa0) != 0) {
            this.mboundView1.setVisibility(headerTextVisibility);
        }
        if ((dirtyFlags & 0xb0) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, headerTextViewModel);
        }
        // Tiles in layout order receive list items 0, 1, 2 and 3: this tile gets index 0 and the
        // next three get 1, 2 and 3. For example, a change to the card's image list sets 0x40,
        // which falls in all four tile masks but in neither header mask, so only the tiles are
        // rebound.
        if ((dirtyFlags & 0xe8) != 0) {
            this.mboundView21.bindViewModel(image3);
        }
        if ((dirtyFlags & 0xe4) != 0) {
            this.mboundView22.bindViewModel(image2);
        }
        if ((dirtyFlags & 0xe1) != 0) {
            this.mboundView23.bindViewModel(image4);
        }
        if ((dirtyFlags & 0xe2) != 0) {
            this.mboundView24.bindViewModel(image1);
        }
        // Running the tiles' pending bindings now applies their new models in this same pass
        // instead of waiting for each tile's own scheduled rebind.
        this.mboundView21.executePendingBindings();
        this.mboundView22.executePendingBindings();
        this.mboundView23.executePendingBindings();
        this.mboundView24.executePendingBindings();
    }
}
