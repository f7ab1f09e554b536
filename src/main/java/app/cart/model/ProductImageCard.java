/*
 * Carries what one product image card shows: an image address, an ire id or an in-memory bitmap,
 * plus an optional title, rating and SKU. Every card has a white background and hidden customer
 * info. Each constructor ends in one of two full constructors, the bitmap one or the address one,
 * and the getters return the values unchanged.
 */
package app.cart.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import app.databinding26.model.BaseDataModel;
import app.databinding19.ColorResourceIds;

/**
 * Product image card data.
 */
public class ProductImageCard extends BaseDataModel {
    private static final long serialVersionUID = 6754209955983871628L;
    /**
     * Value of reviewId for a card with no review attached.
     */
    private static final int NO_REVIEW = -1;

    private final String imageUrl;
    private final String imageTitle;
    private final Float reviewerRating;
    private Long ireId;
    private int reviewId = NO_REVIEW;

    private final String sku;

    private final boolean isFirst;

    private final int imageBackgroundColor;
    /**
     * transient keeps the bitmap out of Java serialization; only the bitmap constructor sets it.
     */
    private final transient Bitmap imageBitmap;

    private final int customerInfoVisibility;

    public ProductImageCard(String imageUrl, Resources resources) {
        this(imageUrl, null, null, null, false, null, resources);
    }

    /**
     * The only constructor that marks the card as first on its own and leaves imageUrl null, so
     * isLoadFallBackEnabled returns true for it.
     */
    public ProductImageCard(Bitmap bitmap, Resources resources) {
        this.imageUrl = null;
        this.imageBitmap = bitmap;
        this.ireId = null;
        this.imageTitle = null;
        this.reviewerRating = null;
        this.isFirst = true;
        this.sku = null;

        this.imageBackgroundColor = resources.getColor(ColorResourceIds.legacy_color_white);
        this.customerInfoVisibility = View.GONE;
    }

    /**
     * With no address, isLoadFallBackEnabled also returns true for this card.
     */
    public ProductImageCard(Long ireId, Resources resources) {
        this(null, ireId, null, null, false, null, resources);
    }

    public ProductImageCard(String imageUrl, Long ireId, boolean isFirst, String sku, Resources resources) {
        this(imageUrl, ireId, null, null, isFirst, sku, resources);
    }

    public ProductImageCard(String imageUrl, Long ireId, String imageTitle, Float reviewerRating, boolean isFirst, String sku, Resources resources) {
        this.imageUrl = imageUrl;

        this.imageBitmap = null;
        this.ireId = ireId;
        this.imageTitle = imageTitle;
        this.reviewerRating = reviewerRating;

        this.isFirst = isFirst;

        // Every constructor resolves the same white color from resources, so resources must not be
        // null.
        this.imageBackgroundColor = resources.getColor(ColorResourceIds.legacy_color_white);
        this.customerInfoVisibility = View.GONE;

        this.sku = sku;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public int getCustomerInfoVisibility() {
        return customerInfoVisibility;
    }

    public int getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSku() {

        return sku;
    }

    public Long getIreId() {

        return ireId;
    }

    public int getReviewId() {
        return reviewId;
    }

    public Float getReviewerRating() {
        return reviewerRating;
    }

    /** A card with no address of its own falls back to its ire id or bitmap, shown without a fade. */
    public boolean isLoadFallBackEnabled() {
        return imageUrl == null;
    }

    public boolean isFirst() {
        return isFirst;
    }
}
