/*
 * Holds a flattened snapshot of a product built from a product response and its 3D info. The
 * constructor copies dimensions, the master class id and the model URL from the 3D info. From the
 * product it copies the name, URLs, the image id, both price totals and the stock and option
 * flags. Later reads then come from these fields rather than from either source. The tracking step
 * is the only field with a setter; every other field is fixed by the constructor.
 */
package app.melvolix.model;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProduct3DInfo;
import com.eldaza.models.responses.graphql.Image;

import app.databinding26.model.BaseDataModel;

import java.math.BigDecimal;
import java.util.List;

public class ProductInfo extends BaseDataModel {
  private float dimX;
  private float dimY;
  private float dimZ;
  private int marketingCategoryId;
  private String preferredGltfUrl;
  private WFProduct product;
  private String productIreId;
  private String productImageUrl;
  private String productUrl;
  private String sku;
  /**
   * Starts out equal to sku.
   */
  private String eventOrSku;
  private BigDecimal salePriceTotal;
  private BigDecimal listPriceTotal;
  private String selectedOptionsString;
  private boolean isGiftWithPurchase;
  private int masterClassId;
  private boolean dontShowPriceUntilCart;
  private boolean isFlooringOrWallpaper;
  private boolean showDailySalesTreatment;
  private boolean isOutOfStockOptionSelected;
  private boolean isProductOutOfStock;
  private String stepForTracking;
  private String name;

  /**
   * Both product and productThreeSixty are dereferenced directly, so passing null for either
   * throws NullPointerException.
   */
  public ProductInfo(String sku, int marketingCategoryId, WFProduct product,
      boolean isProductOutOfStock, WFProduct3DInfo productThreeSixty) {
    this.sku = sku;
    this.eventOrSku = sku;
    this.marketingCategoryId = marketingCategoryId;
    this.isProductOutOfStock = isProductOutOfStock;
    this.dimX = productThreeSixty.dimX;
    this.dimY = productThreeSixty.dimY;
    this.dimZ = productThreeSixty.dimZ;
    this.masterClassId = productThreeSixty.masterClassId;
    this.preferredGltfUrl = productThreeSixty.preferredGltfUrl;
    this.product = product;
    // Field values are copied here, so later reassignment of the product's fields is not
    // reflected, though getProduct still returns the same product object.
    this.productImageUrl = product.imageUrl;
    List<Image> images = product.images;
    // Uses the id of the first image, as a string. When the images list is null or empty, the id
    // stays null.
    this.productIreId = (images != null && !images.isEmpty())
        ? String.valueOf(product.images.get(0).id)
        : null;
    this.productUrl = product.productUrl;
    this.name = product.name;
    // The sale total is taken as computed by the product, while the list total below is derived
    // here.
    this.salePriceTotal = product.computeSessionSubtotal();
    this.dontShowPriceUntilCart = product.isDontAdvertisePrice();
    this.isFlooringOrWallpaper = product.hasSpecialSkuPricing();
    this.showDailySalesTreatment = product.showDailySalesTreatment;
    // Takes the larger of list price and selling price, so a list price below the selling price is
    // raised to it. For example, list 25 and price 30 give 30. Passing through String.valueOf
    // builds the BigDecimal from the number's printed decimal form.
    this.listPriceTotal = new BigDecimal(String.valueOf(Math.max(product.listPrice, product.price)));
    this.isOutOfStockOptionSelected = product.isOutOfStockOptionSelected();
    this.selectedOptionsString = product.getSelectedOptionsString();
    this.isGiftWithPurchase = product.isGiftWithPurchase;
  }

  public boolean isGiftWithPurchase() {
    return isGiftWithPurchase;
  }

  public boolean isOutOfStockOptionSelected() {
    return isOutOfStockOptionSelected;
  }

  public boolean isProductOutOfStock() {
    return isProductOutOfStock;
  }

  /**
   * The tracking step stays null until this is called, because the constructor never sets it.
   */
  public void setStepForTracking(String stepForTracking) {
    this.stepForTracking = stepForTracking;
  }

  public boolean isShowDailySalesTreatment() {
    return showDailySalesTreatment;
  }

  public boolean isDontShowPriceUntilCart() {
    return dontShowPriceUntilCart;
  }

  public float getDimX() {
    return dimX;
  }

  public float getDimY() {
    return dimY;
  }

  public String getName() {
    return name;
  }

  public float getDimZ() {
    return dimZ;
  }

  public String getEventOrSku() {
    return eventOrSku;
  }

  public String getSku() {
    return sku;
  }

  public BigDecimal getListPriceTotal() {
    return listPriceTotal;
  }

  public int getMarketingCategoryId() {
    return marketingCategoryId;
  }

  public String getPreferredGltfUrl() {
    return preferredGltfUrl;
  }

  public WFProduct getProduct() {
    return product;
  }

  public String getProductImageUrl() {
    return productImageUrl;
  }

  public String getProductIreId() {
    return productIreId;
  }

  public String getProductUrl() {
    return productUrl;
  }

  public BigDecimal getSalePriceTotal() {
    return salePriceTotal;
  }

  public String getSelectedOptionsString() {
    return selectedOptionsString;
  }

  public String getStepForTracking() {
    return stepForTracking;
  }

  public boolean isFlooringOrWallpaper() {
    return isFlooringOrWallpaper;
  }
}
