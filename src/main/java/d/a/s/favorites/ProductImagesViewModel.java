/*
 * Builds and holds one bindable brick per image of a RegistryImageList, for a paged image display
 * with an indicator whose visibility depends on the image count. The constructor builds the bricks
 * at once, and refresh rebuilds them from the current data model before calling the base refresh.
 * getProductImageBricks returns the same list object throughout, refilled in place.
 */
package d.a.s.favorites;

import android.content.res.Resources;

import app.databinding26.brick.Brick;
import app.databinding26.config.BrickConfig;
import app.databinding26.padding.DefaultBrickPadding;
import app.cart.model.ProductImageCard;
import app.pdp.camera.ModelViewHolder;
import app.registry.product.RegistryImageList;
import app.core.main.BR;
import ui.attributes.Colors;
import app.dravabex.api.LayoutIds;

import java.util.LinkedList;
import java.util.List;

public class ProductImagesViewModel extends ModelViewHolder<RegistryImageList> {
    private static final float ASPECT_RATIO = 1.0f;
    private static final long serialVersionUID = -3417610552003843111L;
    private final int indicatorBackgroundColor;
    private int indicatorVisibility;
    /**
     * Transient: the click receiver and the built bricks are not written when the object is
     * serialized.
     */
    private final transient ProductImageViewModel.ImageInteractions interactions;
    private final transient List<Brick> productImageBricks = new LinkedList();

    public ProductImagesViewModel(RegistryImageList registryImageList, Resources resources, ProductImageViewModel.ImageInteractions imageInteractions) {
        super(registryImageList);
        // The colour is resolved once here, so later resource changes do not update it.
        this.indicatorBackgroundColor = resources.getColor(Colors.legacy_color_white);
        this.interactions = imageInteractions;
        buildImageBricks();
    }

    public List<Brick> getProductImageBricks() {
        return this.productImageBricks;
    }

    @Override
    public void refresh() {
        // Clearing first keeps the list at one brick per image; without it refresh would append
        // the images again after the old ones.
        this.productImageBricks.clear();
        buildImageBricks();
        super.refresh();
    }

    /**
     * Each image gets its own ProductImageViewModel sharing one interactions receiver.
     * indicatorVisibility becomes 0 (View.VISIBLE) for two or more images and 8 (View.GONE) for
     * zero or one, e.g. 3 images give 0.
     */
    public final void buildImageBricks() {
        for (ProductImageCard productImageCard : ((RegistryImageList) getDataModel()).getImages()) {
            List<Brick> list = this.productImageBricks;
            Brick.Builder brickBuilder = new Brick.Builder(LayoutIds.pdp_domain_legacy_pdp_imageview_user);
            brickBuilder.setConfig(new BrickConfig());
            brickBuilder.setPadding(new DefaultBrickPadding());
            brickBuilder.addBindingVariable(BR.viewModel, new ProductImageViewModel(productImageCard, this.interactions));
            list.add(brickBuilder.build());
        }
        // The page indicator is only shown when there is more than one image.
        this.indicatorVisibility = this.productImageBricks.size() > 1 ? 0 : 8;
    }

    public int getIndicatorBackgroundColor() {
        return this.indicatorBackgroundColor;
    }

    public int getIndicatorVisibility() {
        return this.indicatorVisibility;
    }
}
