/*
 * Binds one product card, backed by a RecentlyViewedItemViewModel, onto its views: names, prices,
 * badges, shipping lines, rating, favourite heart, action button and the card's click and touch
 * listeners. The constructor hands the inflated views to the superclass fields and schedules a
 * full bind. setVariable attaches a view model and observes it as local field 0. Property
 * notifications reach onChangeViewModel, which ORs one bit per property into mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose mask matches. Bit 0x1 (new view model or all properties) and bit 0x400000000000
 * (invalidateAll) sit in every mask, so either one refreshes the whole card.
 */
package app.product.tile.binding;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

import bindingadapters.ImageViewBindings;
import bindingadapters.TextViewBindings;
import bindingadapters.ViewBindings;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.dragdrop.popup.LongPressDragTouchListener;
import app.favorites.ListHeartButtons;
import app.core.main.BR;
import app.recentlyviewed.ProductTileViewIds;
import app.recentlyviewed.item.RecentlyViewedItemViewModel;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Each observed property gets its own dirty bit, doubling from 0x2 for the card click listener up
 * to 0x200000000000 for the 3D tag visibility. A few values have no bit of their own and refresh
 * only on bit 0x1 or a full invalidation: the action button's background, listener, label and
 * color, the price prefix visibility, the registry button visibility and the RRP text.
 */
public class ProductTileBinding extends ProductCardBinding {
    /**
     * This layout has no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so they can still be handed to the superclass by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 27 to 29 are the last three of the 30 slots; these rows go to the superclass and
        // are never set directly in executeBindings.
        sViewsWithIds.put(ProductTileViewIds.product_price_layout, 27);
        sViewsWithIds.put(ProductTileViewIds.shipping_info_bottom, 28);
        sViewsWithIds.put(ProductTileViewIds.rating_layout, 29);
    }

    // views
    private final CardView mboundView0;
    /**
     * Icon at slot 25 inside the action button; it is tinted with the same color value as the
     * label at slot 26.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final ImageView mboundView25;
    /**
     * Label at slot 26 that shows the action button's text, in the action button text color.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final WFTextView mboundView26;
    /**
     * Container at slot 3 whose visibility follows the added-to-registry property (bit 0x100).
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final LinearLayout mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 30-element array by slot, using the sViewsWithIds
     * table for views without bound values; the private constructor then unpacks that array.
     */
    public ProductTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Every index here must match the slot assigned during mapping; a wrong index fails at the
     * cast or wires the wrong view into a field.
     */
    private ProductTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the view model is observed, as field
        // id 0 in both updateRegistration and onFieldChange.
        super(bindingComponent, root, 1,
                (AppCompatImageButton) bindings[5],
                (LinearLayout) bindings[24],
                (WFTextView) bindings[4],
                (WFSimpleDraweeView) bindings[1],
                (WFTextViewAutoResize) bindings[6],
                (WFTextView) bindings[17],
                (WFTextView) bindings[9],
                (WFTextView) bindings[18],
                (WFTextView) bindings[11],
                (WFTextView) bindings[10],
                (WFTextView) bindings[7],
                (WFTextView) bindings[8],
                (WFTextView) bindings[14],
                (FlowLayout) bindings[27],
                (WFTextView) bindings[13],
                (WFTextView) bindings[12],
                (WFTextView) bindings[2],
                (RatingBar) bindings[21],
                (LinearLayout) bindings[29],
                (WFTextView) bindings[22],
                (WFTextView) bindings[16],
                (WFTextView) bindings[15],
                (FlowLayout) bindings[28],
                (WFTextView) bindings[20],
                (WFTextView) bindings[19],
                (ImageView) bindings[23]);
        // The layout tags on bound views serve only to locate each view's slot during mapping;
        // clearing them frees each view's tag once mapping is done.
        this.addToFavoritesImageButton.setTag(null);
        this.addToRegistry.setTag(null);
        this.bannerText.setTag(null);
        this.basketProductImage.setTag(null);
        this.circleBadgeText.setTag(null);
        this.daySaleMessage.setTag(null);
        this.manufacturer.setTag(null);
        // Views that have no superclass field are kept in this class's own fields: the root card
        // at slot 0, the action icon and label at slots 25 and 26, and the registry container at
        // slot 3.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (WFTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.openboxLayout.setTag(null);
        this.priceCopy.setTag(null);
        this.priceRestrictionText.setTag(null);
        this.productBadge.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productPricePrefix.setTag(null);
        this.productSalePrice.setTag(null);
        this.promoText.setTag(null);
        this.ratingBar.setTag(null);
        this.reviews.setTag(null);
        this.rrpPrice.setTag(null);
        this.rrpProductPrefix.setTag(null);
        this.shippingInfoBottomText.setTag(null);
        this.shippingInfoTop.setTag(null);
        this.threedTag.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up later from
        // the root view alone.
        root.setTag(R.id.dataBinding, this);
        // Replaces the starting flags with the full-invalidate bit and requests the first pass, so
        // every view is set once before any property change arrives.
        invalidateAll();
    }

    /**
     * Runs in two phases. First it reads each needed value from the view model into a local, gated
     * by that value's dirty mask. Then it pushes the locals into the views under the same masks. A
     * view is therefore touched only when one of its inputs may have changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a property change that lands
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a single pass uses the same instance throughout, even if
        // setVariable replaces it meanwhile.
        RecentlyViewedItemViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model is null. Texts and
        // listeners stay null, colors stay 0, the rating stays 0 and the favourite flag stays
        // false. Visibilities also stay 0, which is View.VISIBLE. They are still applied in the
        // second phase.
        String productBadgeText = null;
        View.OnClickListener recentlyViewedButtonClickListener = null;
        String actionButtonLabel = null;
        Drawable recentlyViewedButtonBackground = null;
        int priceLayoutVisibility = 0;
        int addToRegistryVisibility = 0;
        String rrpPriceText = null;
        int recentlyViewedButtonTextColor = 0;
        String shippingInfoTopText = null;
        int circleBadgeVisibility = 0;
        int manufacturerNameVisibility = 0;
        int addedToRegistryVisibility = 0;
        int threeDTagVisibility = 0;
        int daySaleMessageVisibility = 0;
        View.OnClickListener onClickListener = null;
        String priceRestrictionTextString = null;
        String productNameText = null;
        View.OnClickListener ideaBoardsButtonClickListener = null;
        int reviewsVisibility = 0;
        int openboxVisibility = 0;
        int productBadgeVisibility = 0;
        String bannerTextString = null;
        String priceCopyText = null;
        int shippingInfoBottomTextColor = 0;
        int priceCopyVisibility = 0;
        String salePriceText = null;
        String shippingInfoBottom = null;
        int ideaBoardsButtonVisibility = 0;
        int shippingInfoTopVisibility = 0;
        float basketRating = 0;
        String priceText = null;
        LongPressDragTouchListener dragListener = null;
        int basketInfoBottomVisibility = 0;
        int basketRatingBarVisibility = 0;
        String basketProductImageUrl = null;
        Rect basketProductImagePadding = null;
        int productPriceTextVisibility = 0;
        int rrpVisibility = 0;
        int productSalePriceVisibility = 0;
        boolean isFavorite = false;
        String promoText = null;
        int bannerVisibility = 0;
        int promoTextVisibility = 0;
        int shippingInfoTopTextColor = 0;
        int productBadgeBackgroundColor = 0;
        String daySaleMessageText = null;
        String reviews = null;
        String manufacturerText = null;
        int productSalePriceTextColor = 0;
        int promoTextBackgroundColor = 0;
        String openboxPriceText = null;
        int priceRestrictionTextVisibility = 0;
        // Skips every read when no known bit is set; 0x7fffffffffff covers bits 0 through 46,
        // which are all the bits this class ever sets.
        if ((dirtyFlags & 0x7fffffffffffL) != 0) {
            // Each mask is the invalidate bit 0x400000000000, plus the view-model bit 0x1, plus
            // the property's own bit. Here the property bit is 0x8000, which onChangeViewModel
            // sets for BR.productBadgeText; together they give 0x400000008001.
            if ((dirtyFlags & 0x400000008001L) != 0) {
                if (viewModel != null) {
                    productBadgeText = viewModel.getProductBadgeText();
                }
            }
            // This group has no property bit of its own, so a property notification never
            // refreshes it; it reruns only after setVariable, a BR._all change or invalidateAll.
            if ((dirtyFlags & 0x400000000001L) != 0) {
                if (viewModel != null) {
                    // The SKU is fetched from the data model inside the lambda, so onActionClicked
                    // gets the value current when the button is tapped rather than when the card
                    // was bound.
                    recentlyViewedButtonClickListener = view -> viewModel.onActionClicked(viewModel.getDataModel().getEventOrSourceSKU(), view);
                    actionButtonLabel = viewModel.getActionButtonLabel();
                    recentlyViewedButtonBackground = viewModel.getRecentlyViewedButtonBackground();
                    priceLayoutVisibility = viewModel.getPriceLayoutVisibility();
                    addToRegistryVisibility = viewModel.getDataModel().getAddToRegistryVisibility();
                    rrpPriceText = viewModel.getDataModel().getSuggestedRetailPriceText();
                    recentlyViewedButtonTextColor = viewModel.getActionButtonTextColor();
                }
            }
            // Example: a BR.shippingInfoTopText change sets 0x800000000. The pass then sees
            // 0x800000000 & 0x400800000001 as nonzero, rereads only this text and later sets only
            // the top shipping line.
            if ((dirtyFlags & 0x400800000001L) != 0) {
                if (viewModel != null) {
                    shippingInfoTopText = viewModel.getShippingInfoTopText();
                }
            }
            if ((dirtyFlags & 0x400000004001L) != 0) {
                if (viewModel != null) {
                    circleBadgeVisibility = viewModel.getCircleBadgeVisibility();
                }
            }
            if ((dirtyFlags & 0x400000100001L) != 0) {
                if (viewModel != null) {
                    manufacturerNameVisibility = viewModel.getManufacturerNameVisibility();
                }
            }
            if ((dirtyFlags & 0x400000000101L) != 0) {
                if (viewModel != null) {
                    addedToRegistryVisibility = viewModel.getAddedToRegistryVisibility();
                }
            }
            // The 3D tag uses the highest property bit, 0x200000000000. Adding the invalidate bit
            // 0x400000000000 makes the leading digit 6, giving 0x600000000001.
            if ((dirtyFlags & 0x600000000001L) != 0) {
                if (viewModel != null) {
                    threeDTagVisibility = viewModel.getThreeDTagVisibility();
                }
            }
            if ((dirtyFlags & 0x400100000001L) != 0) {
                if (viewModel != null) {
                    daySaleMessageVisibility = viewModel.getDaySaleMessageVisibility();
                }
            }
            // The card's click listener has bit 0x2 and its touch listener bit 0x4, so either can
            // be replaced without rebuilding the other.
            if ((dirtyFlags & 0x400000000003L) != 0) {
                if (viewModel != null) {
                    onClickListener = viewModel.getOnClickListener();
                }
            }
            if ((dirtyFlags & 0x400000200001L) != 0) {
                if (viewModel != null) {
                    priceRestrictionTextString = viewModel.getPriceRestrictionText();
                }
            }
            if ((dirtyFlags & 0x400000040001L) != 0) {
                if (viewModel != null) {
                    productNameText = viewModel.getProductNameText();
                }
            }
            if ((dirtyFlags & 0x400000000801L) != 0) {
                if (viewModel != null) {
                    ideaBoardsButtonClickListener = viewModel.getIdeaBoardsButtonClickListener();
                }
            }
            // The reviews visibility bit 0x100000000000 combines with the invalidate bit to give
            // 0x500000000001.
            if ((dirtyFlags & 0x500000000001L) != 0) {
                if (viewModel != null) {
                    reviewsVisibility = viewModel.getReviewsVisibility();
                }
            }
            if ((dirtyFlags & 0x400400000001L) != 0) {
                if (viewModel != null) {
                    openboxVisibility = viewModel.getOpenBoxPriceVisibility();
                }
            }
            if ((dirtyFlags & 0x400000010001L) != 0) {
                if (viewModel != null) {
                    productBadgeVisibility = viewModel.getProductBadgeVisibility();
                }
            }
            if ((dirtyFlags & 0x400000000201L) != 0) {
                if (viewModel != null) {
                    bannerTextString = viewModel.getNonEldazaItemText();
                }
            }
            if ((dirtyFlags & 0x400000800001L) != 0) {
                if (viewModel != null) {
                    priceCopyText = viewModel.getPriceCopy();
                }
            }
            if ((dirtyFlags & 0x410000000001L) != 0) {
                if (viewModel != null) {
                    shippingInfoBottomTextColor = viewModel.getShippingInfoBottomTextColor();
                }
            }
            if ((dirtyFlags & 0x400001000001L) != 0) {
                if (viewModel != null) {
                    priceCopyVisibility = viewModel.getPriceCopyVisibility();
                }
            }
            if ((dirtyFlags & 0x400002000001L) != 0) {
                if (viewModel != null) {
                    salePriceText = viewModel.getSalePriceText();
                }
            }
            if ((dirtyFlags & 0x404000000001L) != 0) {
                if (viewModel != null) {
                    shippingInfoBottom = viewModel.getShippingInfoBottomText();
                }
            }
            if ((dirtyFlags & 0x400000001001L) != 0) {
                if (viewModel != null) {
                    ideaBoardsButtonVisibility = viewModel.getIdeaBoardsButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x401000000001L) != 0) {
                if (viewModel != null) {
                    shippingInfoTopVisibility = viewModel.getShippingInfoTopVisibility();
                }
            }
            // The rating is a float and defaults to 0 when no view model is present; the rating
            // bar's own visibility has a separate bit, 0x40000000000.
            if ((dirtyFlags & 0x420000000001L) != 0) {
                if (viewModel != null) {
                    basketRating = viewModel.getRatingBarRating();
                }
            }
            if ((dirtyFlags & 0x400010000001L) != 0) {
                if (viewModel != null) {
                    priceText = viewModel.getPriceText();
                }
            }
            // A new touch listener is built on each refresh of this group. It routes action taps
            // to onActionClicked and detail taps to onDetailsClicked, and it receives the product
            // image's view id.
            if ((dirtyFlags & 0x400000000005L) != 0) {
                if (viewModel != null) {
                    dragListener = new LongPressDragTouchListener(
                            (actionTag, view) -> viewModel.onActionClicked(actionTag, view),
                            viewModel::onDetailsClicked,
                            ProductTileViewIds.basket_product_image);
                }
            }
            if ((dirtyFlags & 0x408000000001L) != 0) {
                if (viewModel != null) {
                    basketInfoBottomVisibility = viewModel.getShippingInfoBottomVisibility();
                }
            }
            if ((dirtyFlags & 0x440000000001L) != 0) {
                if (viewModel != null) {
                    basketRatingBarVisibility = viewModel.getRatingBarVisibility();
                }
            }
            // The image URL (bit 0x8) and the image padding (bit 0x10) are tracked apart, so a
            // padding change does not reload the image.
            if ((dirtyFlags & 0x400000000009L) != 0) {
                if (viewModel != null) {
                    basketProductImageUrl = viewModel.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x400000000011L) != 0) {
                if (viewModel != null) {
                    basketProductImagePadding = viewModel.getBasketMarginRect();
                }
            }
            if ((dirtyFlags & 0x400020000001L) != 0) {
                if (viewModel != null) {
                    productPriceTextVisibility = viewModel.getPriceTextVisibility();
                }
            }
            // The data model's boolean becomes VISIBLE or GONE. The same value is applied to both
            // the RRP price and its prefix, which keeps the two in step.
            if ((dirtyFlags & 0x400040000001L) != 0) {
                if (viewModel != null) {
                    rrpVisibility = viewModel.getDataModel().getShowListOrRrpPrice() ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x400004000001L) != 0) {
                if (viewModel != null) {
                    productSalePriceVisibility = viewModel.getSalePriceVisibility();
                }
            }
            if ((dirtyFlags & 0x400000002001L) != 0) {
                if (viewModel != null) {
                    isFavorite = viewModel.isFavorite();
                }
            }
            if ((dirtyFlags & 0x400000000041L) != 0) {
                if (viewModel != null) {
                    promoText = viewModel.getPromoText();
                }
            }
            // This value is derived here instead of coming from a getter. It reruns only under bit
            // 0x400 or the shared bits. A BR.bannerText change alone (bit 0x200) updates the text
            // but not this decision.
            if ((dirtyFlags & 0x400000000401L) != 0) {
                if (viewModel != null) {
                    // the banner is only shown for items not sold by Eldaza that have a text
                    WFProduct product = viewModel.getDataModel().getWfProduct();
                    // GONE is the starting point, so a missing product or an empty text both leave
                    // the banner hidden.
                    bannerVisibility = View.GONE;
                    if (product != null) {
                        Boolean isAEldazaItem = viewModel.getDataModel().getWfProduct().getEldazaItemFlag();
                        // Example: an item flag of false with banner text of length 12 gives
                        // VISIBLE. A flag of true gives GONE, however long the text is.
                        if (!isAEldazaItem && viewModel.getNonEldazaItemText().length() != 0) {
                            bannerVisibility = View.VISIBLE;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x400000000081L) != 0) {
                if (viewModel != null) {
                    promoTextVisibility = viewModel.getPromoTextVisibility();
                }
            }
            if ((dirtyFlags & 0x402000000001L) != 0) {
                if (viewModel != null) {
                    shippingInfoTopTextColor = viewModel.getShippingInfoTopTextColor();
                }
            }
            if ((dirtyFlags & 0x400000020001L) != 0) {
                if (viewModel != null) {
                    productBadgeBackgroundColor = viewModel.getProductBadgeBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x400080000001L) != 0) {
                if (viewModel != null) {
                    daySaleMessageText = viewModel.getDaySaleMessage();
                }
            }
            if ((dirtyFlags & 0x480000000001L) != 0) {
                if (viewModel != null) {
                    reviews = viewModel.getReviewsText();
                }
            }
            if ((dirtyFlags & 0x400000080001L) != 0) {
                if (viewModel != null) {
                    manufacturerText = viewModel.getManufacturerText();
                }
            }
            if ((dirtyFlags & 0x400008000001L) != 0) {
                if (viewModel != null) {
                    productSalePriceTextColor = viewModel.getSalePriceTextColor();
                }
            }
            if ((dirtyFlags & 0x400000000021L) != 0) {
                // The data model supplies a color resource id, not a color; it is resolved to a
                // color int through the root view's context.
                int promoTextBackgroundColorRes = viewModel != null ? viewModel.getDataModel().getProductNameColor() : 0;
                Context context = getRoot().getContext();
                promoTextBackgroundColor = ContextCompat.getColor(context, promoTextBackgroundColorRes);
            }
            if ((dirtyFlags & 0x400200000001L) != 0) {
                if (viewModel != null) {
                    openboxPriceText = viewModel.getOpenBoxPrice();
                }
            }
            if ((dirtyFlags & 0x400000400001L) != 0) {
                if (viewModel != null) {
                    priceRestrictionTextVisibility = viewModel.getPriceRestrictionVisibility();
                }
            }
        }
        // In the second phase each setter reuses the mask of the read that produced its value;
        // listeners, visibility and heart image on the favourites button each have their own bit.
        if ((dirtyFlags & 0x400000000801L) != 0) {
            this.addToFavoritesImageButton.setOnClickListener(ideaBoardsButtonClickListener);
        }
        if ((dirtyFlags & 0x400000001001L) != 0) {
            this.addToFavoritesImageButton.setVisibility(ideaBoardsButtonVisibility);
        }
        // ListHeartButtons.setHeartImage chooses the heart image from isFavorite. A BR.favorite
        // change (0x2000) reruns only this call and its read.
        if ((dirtyFlags & 0x400000002001L) != 0) {
            ListHeartButtons.setHeartImage(this.addToFavoritesImageButton, isFavorite);
        }
        // All of these change together, only on bit 0x1 or a full invalidation: registry button,
        // action icon tint, action label text and color, price prefix visibility and RRP text.
        if ((dirtyFlags & 0x400000000001L) != 0) {
            this.addToRegistry.setBackground(recentlyViewedButtonBackground);
            this.addToRegistry.setOnClickListener(recentlyViewedButtonClickListener);
            this.addToRegistry.setVisibility(addToRegistryVisibility);
            // The icon tint and the label color both use recentlyViewedButtonTextColor, so the
            // icon and the text always share one color.
            ImageViewBindings.setTintColor(this.mboundView25, recentlyViewedButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, actionButtonLabel);
            this.mboundView26.setTextColor(recentlyViewedButtonTextColor);
            this.productPricePrefix.setVisibility(priceLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rrpPrice, rrpPriceText);
        }
        if ((dirtyFlags & 0x400000000201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, bannerTextString);
        }
        // The banner's visibility is the value derived above, applied under bit 0x400, while its
        // text is applied under 0x200.
        if ((dirtyFlags & 0x400000000401L) != 0) {
            this.bannerText.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x400000000009L) != 0) {
            WFSimpleDraweeViewBindings.setUrl(this.basketProductImage, basketProductImageUrl);
        }
        // A null padding rect leaves the image's current padding untouched. Otherwise all four
        // sides are copied from the rect.
        if ((dirtyFlags & 0x400000000011L) != 0) {
            View basketProductImage = this.basketProductImage;
            if (basketProductImagePadding != null) {
                basketProductImage.setPadding(basketProductImagePadding.left, basketProductImagePadding.top, basketProductImagePadding.right, basketProductImagePadding.bottom);
            }
        }
        if ((dirtyFlags & 0x400000004001L) != 0) {
            this.circleBadgeText.setVisibility(circleBadgeVisibility);
        }
        if ((dirtyFlags & 0x400080000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daySaleMessage, daySaleMessageText);
        }
        if ((dirtyFlags & 0x400100000001L) != 0) {
            this.daySaleMessage.setVisibility(daySaleMessageVisibility);
        }
        if ((dirtyFlags & 0x400000080001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturer, manufacturerText);
        }
        if ((dirtyFlags & 0x400000100001L) != 0) {
            this.manufacturer.setVisibility(manufacturerNameVisibility);
        }
        // The card click listener and touch listener are set under separate masks, so changing one
        // leaves the other in place.
        if ((dirtyFlags & 0x400000000003L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        // With a null view model dragListener stays null, which removes any touch listener set on
        // the card earlier.
        if ((dirtyFlags & 0x400000000005L) != 0) {
            View cardView = this.mboundView0;
            cardView.setOnTouchListener(dragListener);
        }
        if ((dirtyFlags & 0x400000000101L) != 0) {
            this.mboundView3.setVisibility(addedToRegistryVisibility);
        }
        if ((dirtyFlags & 0x400200000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openboxLayout, openboxPriceText);
        }
        if ((dirtyFlags & 0x400400000001L) != 0) {
            this.openboxLayout.setVisibility(openboxVisibility);
        }
        if ((dirtyFlags & 0x400000800001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceCopy, priceCopyText);
        }
        if ((dirtyFlags & 0x400001000001L) != 0) {
            this.priceCopy.setVisibility(priceCopyVisibility);
        }
        if ((dirtyFlags & 0x400000200001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRestrictionText, priceRestrictionTextString);
        }
        if ((dirtyFlags & 0x400000400001L) != 0) {
            this.priceRestrictionText.setVisibility(priceRestrictionTextVisibility);
        }
        if ((dirtyFlags & 0x400000008001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBadge, productBadgeText);
        }
        if ((dirtyFlags & 0x400000010001L) != 0) {
            this.productBadge.setVisibility(productBadgeVisibility);
        }
        if ((dirtyFlags & 0x400000020001L) != 0) {
            ViewBindings.setBackgroundColorValue(this.productBadge, productBadgeBackgroundColor);
        }
        if ((dirtyFlags & 0x400000040001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNameText);
        }
        if ((dirtyFlags & 0x400010000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, priceText);
        }
        if ((dirtyFlags & 0x400020000001L) != 0) {
            this.productPrice.setVisibility(productPriceTextVisibility);
        }
        if ((dirtyFlags & 0x400002000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSalePrice, salePriceText);
        }
        if ((dirtyFlags & 0x400004000001L) != 0) {
            this.productSalePrice.setVisibility(productSalePriceVisibility);
        }
        if ((dirtyFlags & 0x400008000001L) != 0) {
            TextViewBindings.setTextColorValue(this.productSalePrice, productSalePriceTextColor);
        }
        // A new ColorDrawable is created from the resolved color each time bit 0x20 or a shared
        // bit is set.
        if ((dirtyFlags & 0x400000000021L) != 0) {
            this.promoText.setBackground(new ColorDrawable(promoTextBackgroundColor));
        }
        if ((dirtyFlags & 0x400000000041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoText, promoText);
        }
        if ((dirtyFlags & 0x400000000081L) != 0) {
            this.promoText.setVisibility(promoTextVisibility);
        }
        // The rating is passed through the data binding library's RatingBar adapter; the bar's
        // visibility is set separately under bit 0x40000000000.
        if ((dirtyFlags & 0x420000000001L) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, basketRating);
        }
        if ((dirtyFlags & 0x440000000001L) != 0) {
            this.ratingBar.setVisibility(basketRatingBarVisibility);
        }
        // Reviews text (bit 0x80000000000) and reviews visibility (bit 0x100000000000) can change
        // independently.
        if ((dirtyFlags & 0x480000000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviews, reviews);
        }
        if ((dirtyFlags & 0x500000000001L) != 0) {
            this.reviews.setVisibility(reviewsVisibility);
        }
        if ((dirtyFlags & 0x400040000001L) != 0) {
            this.rrpPrice.setVisibility(rrpVisibility);
            this.rrpProductPrefix.setVisibility(rrpVisibility);
        }
        // The bottom shipping line has three separate bits for text, visibility and color, from
        // 0x4000000000 to 0x10000000000; the top line mirrors this with 0x800000000 to
        // 0x2000000000.
        if ((dirtyFlags & 0x404000000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingInfoBottomText, shippingInfoBottom);
        }
        if ((dirtyFlags & 0x408000000001L) != 0) {
            this.shippingInfoBottomText.setVisibility(basketInfoBottomVisibility);
        }
        if ((dirtyFlags & 0x410000000001L) != 0) {
            TextViewBindings.setTextColorValue(this.shippingInfoBottomText, shippingInfoBottomTextColor);
        }
        if ((dirtyFlags & 0x400800000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingInfoTop, shippingInfoTopText);
        }
        if ((dirtyFlags & 0x401000000001L) != 0) {
            this.shippingInfoTop.setVisibility(shippingInfoTopVisibility);
        }
        if ((dirtyFlags & 0x402000000001L) != 0) {
            TextViewBindings.setTextColorValue(this.shippingInfoTop, shippingInfoTopTextColor);
        }
        if ((dirtyFlags & 0x600000000001L) != 0) {
            this.threedTag.setVisibility(threeDTagVisibility);
        }
    }

    /**
     * Reports true while any dirty bit is set, including the lone invalidate bit between
     * invalidateAll and the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Schedules a pass that refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here: bit 0x400000000000 is in every mask, so
            // any bits it overwrites would be covered anyway.
            mDirtyFlags = 0x400000000000L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the view model registered in setVariable, is observed; any other field
     * id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RecentlyViewedItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed property id to its dirty bit and returns true, which tells the data binding
     * base class to request a rebind. Unknown ids return false and schedule nothing. Example: a
     * BR.favorite change sets 0x2000, and the next pass reruns only isFavorite and setHeartImage.
     */
    private boolean onChangeViewModel(RecentlyViewedItemViewModel viewModel, int fieldId) {
        // BR._all sets 0x1, which is in every mask, so it refreshes the whole card just as a new
        // view model does.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.onClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.onTouchListener) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.imagePadding) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.promoTextBackgroundColor) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.promoText) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.promoTextVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.addedToRegistryVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.bannerText) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.bannerVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.ideaBoardsButtonClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.ideaBoardsButtonVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.favorite) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.circleBadgeVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.productBadgeText) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.productBadgeVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.productBadgeBackgroundColor) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == BR.productNameText) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == BR.manufacturerText) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == BR.manufacturerNameVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == BR.priceRestrictionText) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == BR.priceRestrictionVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == BR.priceCopy) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == BR.priceCopyVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == BR.salePriceText) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == BR.salePriceVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == BR.salePriceTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == BR.priceText) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == BR.priceTextVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == BR.listOrRrpVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == BR.daySaleMessage) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == BR.daySaleMessageVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == BR.openBoxPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == BR.openBoxPriceVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        } else if (fieldId == BR.shippingInfoTopText) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        } else if (fieldId == BR.shippingInfoTopVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        } else if (fieldId == BR.shippingInfoTopTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        } else if (fieldId == BR.shippingInfoBottomText) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        } else if (fieldId == BR.shippingInfoBottomVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        } else if (fieldId == BR.shippingInfoBottomTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        } else if (fieldId == BR.ratingBarRating) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        } else if (fieldId == BR.ratingBarVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        } else if (fieldId == BR.reviewsText) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        } else if (fieldId == BR.reviewsVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        } else if (fieldId == BR.threeDTagVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        // Properties not listed here do not mark anything dirty.
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, meaning the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            RecentlyViewedItemViewModel viewModel = (RecentlyViewedItemViewModel) variable;
            // updateRegistration moves the observer to the new view model under local field 0.
            // From then on, that model's property notifications reach onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x1 reruns every group, since any value may differ on the new model.
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners of this binding that its viewModel variable changed, then schedules
            // the pass that applies the new values.
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
