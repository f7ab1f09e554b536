package pdp.recentlyviewed.brick;

import app.databinding26.padding.BrickPaddingFactory;
import app.pdp.carousel.ProductRecommendationBrick;

/**
 * One product of the recently viewed grid: its recommendation view model, with the padding
 * factory that spaces it.
 */
public final class RecentlyViewedBrick {
    private final ProductRecommendationBrick viewModel;
    private final BrickPaddingFactory brickPaddingFactory;

    public RecentlyViewedBrick(ProductRecommendationBrick viewModel, BrickPaddingFactory brickPaddingFactory) {
        this.viewModel = viewModel;
        this.brickPaddingFactory = brickPaddingFactory;
    }
}
