package pdp.recentlyviewed.brick;

import android.widget.TextView;

import app.databinding26.brick.Brick;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.BrickPaddingFactory;
import app.pdp.carousel.ProductRecommendationBrick;
import com.eldaza.jossandmain.R;

/**
 * One product of the recently viewed grid: its recommendation view model, with the padding
 * factory that spaces it. Shows the product's name; a tap on the tile opens the product.
 */
public final class RecentlyViewedBrick extends Brick {
    private final ProductRecommendationBrick viewModel;
    private final BrickPaddingFactory brickPaddingFactory;

    public RecentlyViewedBrick(ProductRecommendationBrick viewModel, BrickPaddingFactory brickPaddingFactory) {
        super(new BrickConfig(), brickPaddingFactory.createPadding(R.dimen.four_dp, R.dimen.eight_dp));
        this.viewModel = viewModel;
        this.brickPaddingFactory = brickPaddingFactory;
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_grid_item;
    }

    @Override
    public void onBindData(BrickViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.product_grid_name)).setText(viewModel.getProductName());
        holder.itemView.setOnClickListener(viewModel.createImageClickListener(getSpanSize().getSpans(holder.itemView.getContext())));
    }
}
