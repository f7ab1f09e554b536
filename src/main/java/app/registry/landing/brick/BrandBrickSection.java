/*
 * Fills a carousel section with one small brand brick per sub-brand view model each time it is
 * bound. The bricks go into the data manager inherited from CarouselBrick. That manager is cleared
 * first, so rebinding replaces the old bricks rather than adding duplicates.
 */
package app.registry.landing.brick;

import app.ext.brick.builder.BrickBuilderExtensionsKt;
import homepage.carousel.CarouselBrick;
import app.databinding.DataBindingBrick;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.padding.BrickValue;
import app.databinding26.holder.BrickViewHolder;
import app.registry.landing.ui.SubBrandListViewModel;
import app.core.main.BR;
import app.core.registrylanding.R;

import java.util.LinkedList;

public class BrandBrickSection extends CarouselBrick<SubBrandListViewModel> {
    private final BrickPaddingFactory brickPaddingFactory;

    public BrandBrickSection(SubBrandListViewModel viewModel,
                             BrickValue brickValue,
                             BrickPaddingFactory brickPaddingFactory) {
        super(viewModel, brickValue);
        this.brickPaddingFactory = brickPaddingFactory;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        super.bindViewHolder(holder);
        dataManager.clear();
        LinkedList subBrandBricks = new LinkedList<>();
        // Each brick uses the sub-brand layout, addGComponent from the builder extensions and
        // four-dp padding, and binds its view model under BR.viewModel.
        for (SubBrandListViewModel.SubBrandViewModel subBrandViewModel : viewModel.getSubBrandViewModels()) {
            DataBindingBrick.BrickBuilder builder = new DataBindingBrick.BrickBuilder(R.layout.registry_landing_brand_sub_brick);
            BrickBuilderExtensionsKt.addGComponent(builder);
            builder.setPadding(brickPaddingFactory.createPadding(R.dimen.four_dp));
            builder.add(BR.viewModel, subBrandViewModel);
            subBrandBricks.add(builder.build());
        }
        // All bricks are added in one call after the loop.
        dataManager.addLast(subBrandBricks);
    }
}
