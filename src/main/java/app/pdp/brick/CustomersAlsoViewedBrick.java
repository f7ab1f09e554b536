/*
 * Renders one product tile of a recommendation list: image, title, subtitle, price, rating and a
 * favorites heart, all read from a ProductRecommendationBrick view model. createViewHolder wraps
 * the item view in a ProductViewHolder, and bindViewHolder then pushes the view model's current
 * values and listeners onto that holder's views. Recycling a holder clears only its image, so a
 * reused tile does not keep showing the previous product's picture.
 */
package app.pdp.brick;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;

import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.bricks.size.BrickEvent;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.holder.BrickViewHolder;
import app.mvp.BaseViewModelItem;
import app.favorites.ListHeartIcons;
import app.pdp.carousel.ProductRecommendationBrick;
import com.eldaza.jossandmain.R;
import app.brick.carousel.DimensionIds;
import app.pdp.camera.ResourceIds;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class CustomersAlsoViewedBrick extends BaseViewModelItem<ProductRecommendationBrick> {

    public CustomersAlsoViewedBrick(ProductRecommendationBrick productRecommendationBrick, BrickEvent brickEvent, BrickPaddingFactory brickPaddingFactory) {
        // All sides get the same padding, built from the four_dp dimension.
        super(productRecommendationBrick, brickEvent, brickPaddingFactory.createUniformPadding(DimensionIds.four_dp));
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new ProductViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.pdp_domain_customers_also_viewed_item_brick;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        // Holders of any other type are left untouched, so binding a mismatched holder does
        // nothing.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            // The click listener is built from the span count the brick takes in this holder's
            // context, so each bind makes a new one that follows the current span size.
            productViewHolder.itemView.setOnClickListener(((ProductRecommendationBrick) this.viewModel).createImageClickListener(getSpanSize().getSpans(productViewHolder.itemView.getContext())));
            // Image, title, subtitle, price and rating are copied from the view model at bind
            // time; later view model changes show only after another bind.
            productViewHolder.productImage.setIreId(((ProductRecommendationBrick) this.viewModel).getDataModel().getImageId());
            productViewHolder.productTitle.setText(((ProductRecommendationBrick) this.viewModel).getProductName());
            productViewHolder.manufacturerName.setText(((ProductRecommendationBrick) this.viewModel).getDataModel().getSubtitle());
            productViewHolder.priceComponent.setComponentViewModel(((ProductRecommendationBrick) this.viewModel).getPriceViewModel());
            productViewHolder.ratingBar.setVisibility(((ProductRecommendationBrick) this.viewModel).getSecondaryFeatureVisibility());
            productViewHolder.ratingBar.setRating(((ProductRecommendationBrick) this.viewModel).getDataModel().getReviewRating());
            // The popup touch listener sits alongside the click listener set above, and both are
            // replaced on every bind.
            productViewHolder.itemView.setOnTouchListener(((ProductRecommendationBrick) this.viewModel).createPopup());
            // The method reference fixes its receiver now, so it targets the view model held at
            // this bind, and a null view model fails here.
            productViewHolder.favoritesButton.setOnClickListener(((ProductRecommendationBrick) this.viewModel)::onFavoritesClicked);
            ImageButton favoritesButton = productViewHolder.favoritesButton;
            ProductRecommendationBrick viewModel = (ProductRecommendationBrick) this.viewModel;
            ListHeartIcons.Companion heartIcons = ListHeartIcons.Companion;
            Resources resources = viewModel.resources;
            boolean isFavorite = viewModel.getDataModel().isInFavorites();
            Objects.requireNonNull(heartIcons);
            Intrinsics.checkNotNullParameter(resources, "resources");
            // The heart reflects isInFavorites at bind time: true gives the filled heart drawable,
            // false the empty one, both built from the view model's resources.
            favoritesButton.setImageDrawable(isFavorite ? heartIcons.getFilledHeartDrawable(resources) : heartIcons.getEmptyHeartDrawable(resources));
            // The heart's visibility comes from the store feature value, while the rating bar uses
            // the secondary feature value, so the two can be hidden independently.
            productViewHolder.favoritesButton.setVisibility(((ProductRecommendationBrick) this.viewModel).getStoreFeatureVisibility());
        }
    }

    /**
     * Looks up the tile's child views once per item view, so binds reuse these references instead
     * of searching the view tree each time.
     */
    public static class ProductViewHolder extends BrickViewHolder {
        public final ImageButton favoritesButton;
        public final WFTextView manufacturerName;
        public final PriceComponent priceComponent;
        public final WFSimpleDraweeView productImage;
        public final WFTextView productTitle;
        public final RatingBar ratingBar;

        public ProductViewHolder(View view) {
            super(view);
            this.productImage = (WFSimpleDraweeView) view.findViewById(R.id.product_image);
            this.productTitle = (WFTextView) view.findViewById(R.id.product_title);
            this.manufacturerName = (WFTextView) view.findViewById(R.id.manufacturer_name);
            this.priceComponent = (PriceComponent) view.findViewById(R.id.product_price);
            this.ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
            this.favoritesButton = (ImageButton) view.findViewById(R.id.add_to_favorites_image_button);
        }

        @Override
        public void recycle() {
            // Text, price, rating and listeners stay in place until the next bind overwrites them.
            this.productImage.clearImage();
        }
    }
}
