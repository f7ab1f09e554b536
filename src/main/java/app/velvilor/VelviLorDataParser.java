/*
 * Turns a GraphQL response for the current major promotion into one VelviLorDataModel for display.
 * apply walks the response, its data, major_promotions and the current version, and throws
 * ParsingException if any of them is null. Otherwise it reads styling strings with empty-string
 * defaults and picks a header image from three sources. It also converts products, banners and
 * dividers into data models, maps the numeric display type to a BrickWidth, and builds an event
 * section with an empty event list.
 */
package app.velvilor;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.CurrentVersion;
import com.eldaza.models.responses.EventGroup;
import com.eldaza.models.responses.EventProduct;
import com.eldaza.models.responses.HeaderImageBanner;
import com.eldaza.models.responses.VelviLor;
import com.eldaza.models.responses.MoreWaysToShopBanner;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.di.providers.CollectionUtils;
import app.ids.ObveZaUtils;
import app.promo.productsection.EventSectionDataModel;
import app.promo.productsection.VelviLorDataModel;
import app.promo.productsection.MoreWaysToShopBannerDataModel;
import app.promo.productsection.ProductSectionItemDataModel;
import app.promo.productsection.PromotionEventDataModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class VelviLorDataParser implements Function {
  public final VelviLorDataParser2 mapper;

  public VelviLorDataParser(VelviLorDataParser2 mapper) {
    this.mapper = mapper;
  }

  /**
   * Any null link from response down to major_promotions' current version, or any product missing
   * sku, name, image url or price, ends in ParsingException. No partial model is returned.
   */
  @Override
  public final Object apply(Object object) throws ParsingException {
    WFResponse response = (WFResponse) object;
    GraphQLResponse graphQLResponse;
    GraphQLResponseData data;
    VelviLor promotion;
    VelviLorDataModel dataModel;
    // The assignments inside the condition bind each level as it is checked, so the later code
    // reads promotion.currentVersion without further null checks.
    if (response != null && (graphQLResponse = (GraphQLResponse) response.response) != null
        && (data = graphQLResponse.data) != null && (promotion = data.major_promotions) != null
        && promotion.currentVersion != null) {
      // This value stays possibly empty for the model; the event section below substitutes its own
      // default when it is empty.
      String backgroundColor = promotion.currentVersion.getBackgroundColor();
      if (backgroundColor == null) {
        backgroundColor = "";
      }
      CurrentVersion currentVersion = promotion.currentVersion;
      String headerImageUrl;
      // Header image sources are tried in this order: the current version's headerImageUrl, the
      // url of its headerImage object, then the promotion-level headerImageBanner. The first
      // non-null value wins even if it is too short, so a headerImageUrl of "x" is still chosen
      // over a valid headerImage url and is then cleared to empty below.
      if (currentVersion != null && currentVersion.getHeaderImageUrl() != null) {
        headerImageUrl = promotion.currentVersion.getHeaderImageUrl();
      } else {
        CurrentVersion fallbackVersion = promotion.currentVersion;
        if (fallbackVersion != null && fallbackVersion.getHeaderImage() != null
            && promotion.currentVersion.getHeaderImage().getUrl() != null) {
          headerImageUrl = promotion.currentVersion.getHeaderImage().getUrl();
        } else {
          HeaderImageBanner headerImageBanner = promotion.headerImageBanner;
          if (headerImageBanner != null) {
            headerImageUrl = headerImageBanner.getImageUrl();
          } else {
            headerImageUrl = null;
          }
        }
      }
      // values shorter than two characters fall back to an empty url
      if (!(headerImageUrl != null && headerImageUrl.length() >= 2)) {
        headerImageUrl = "";
      }
      if (headerImageUrl == null) {
        headerImageUrl = "";
      }
      String description = promotion.currentVersion.getDescription();
      if (description == null) {
        description = "";
      }
      // The sale name is read from the promotion itself, not from its current version.
      String saleName = promotion.saleName;
      if (saleName == null) {
        saleName = "";
      }
      boolean darkTheme = promotion.currentVersion.isDarkTheme();
      // A missing showSaleName Boolean counts as false.
      boolean showSaleName = promotion.currentVersion.getShowSaleName() != null
          ? promotion.currentVersion.getShowSaleName().booleanValue() : false;
      CurrentVersion countdownVersion = promotion.currentVersion;
      boolean showCountdown = countdownVersion == null ? false : countdownVersion.isShowCountdown();
      String titleTextColor = promotion.currentVersion.getTitleTextColor();
      if (titleTextColor == null) {
        titleTextColor = "";
      }
      String subtitleTextColor = promotion.currentVersion.getSubtitleTextColor();
      subtitleTextColor = subtitleTextColor == null ? "" : subtitleTextColor;
      String bannerTextColor = promotion.currentVersion.getBannerTextColor();
      bannerTextColor = bannerTextColor == null ? "" : bannerTextColor;
      String bannerBackgroundColor = promotion.currentVersion.getBannerBackgroundColor();
      bannerBackgroundColor = bannerBackgroundColor != null ? bannerBackgroundColor : "";
      CurrentVersion eventsVersion = promotion.currentVersion;
      boolean showEventsSection = eventsVersion == null ? false : eventsVersion.isShowEventsSection();
      // Event groups are passed to the model as returned, without conversion.
      List<EventGroup> eventGroups = promotion.currentVersion.getEventGroups();
      Iterable products = promotion.currentVersion.getProducts();
      ArrayList productModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(products, 10));
      for (EventProduct product : (Iterable<EventProduct>) products) {
        String sku = product.getSku();
        String name = product.getName();
        String imageUrl = product.getImageUrl();
        Number price = product.getPrice();
        ProductSectionItemDataModel item;
        // The price is converted with doubleValue, so an integer price of 20 becomes 20.0 in the
        // item.
        if (sku != null && name != null && imageUrl != null && price != null) {
          item = new ProductSectionItemDataModel(imageUrl, name, sku, price.doubleValue());
        } else {
          item = null;
        }
        if (item == null) {
          throw new ParsingException("VelviLorDataParser", "Error in VelviLorDataParser",
              new Throwable());
        }
        productModels.add(item);
      }
      // The collected products are copied into a separate list before going into the model.
      List productList = kotlin.collections.CollectionsKt.toList(productModels);
      Iterable banners = promotion.currentVersion.getMoreWaysToShopBanners();
      ArrayList bannerModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(banners, 10));
      // Each banner is wrapped as it is in a MoreWaysToShopBannerDataModel; unlike products, none
      // of its fields are checked.
      for (MoreWaysToShopBanner banner : (Iterable<MoreWaysToShopBanner>) banners) {
        bannerModels.add(new MoreWaysToShopBannerDataModel(banner));
      }
      Iterable dividers = promotion.currentVersion.getDividers();
      ArrayList dividerModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dividers, 10));
      // Dividers share the banner type and data model, so a divider is wrapped exactly as a banner
      // is.
      for (MoreWaysToShopBanner divider : (Iterable<MoreWaysToShopBanner>) dividers) {
        dividerModels.add(new MoreWaysToShopBannerDataModel(divider));
      }
      int displayTypeValue;
      // A missing display type defaults to 1, which the mapping below turns into FULL_WIDTH, as it
      // does any value other than 2 or 3, such as 0 or 4.
      if (promotion.currentVersion.getProductDisplayType() != null) {
        displayTypeValue = promotion.currentVersion.getProductDisplayType();
      } else {
        displayTypeValue = 1;
      }
      // 2 is half width, 3 a carousel; anything else is full width
      BrickWidth displayType = displayTypeValue != 2
          ? displayTypeValue != 3 ? BrickWidth.FULL_WIDTH : BrickWidth.CAROUSEL
          : BrickWidth.HALF_WIDTH;
      // The section starts with no events, and apply itself adds nothing to this list.
      ArrayList<PromotionEventDataModel> events = new ArrayList<>();
      // An empty background color gives hasBackgroundColor false and a white section color: ""
      // becomes "#FFFFFF", while "#000000" is kept as is.
      boolean hasBackgroundColor;
      if (backgroundColor.length() > 0) {
        hasBackgroundColor = true;
      } else {
        hasBackgroundColor = false;
      }
      String sectionColor = backgroundColor.length() > 0 ? backgroundColor : "#FFFFFF";
      EventSectionDataModel eventSection = new EventSectionDataModel(events, hasBackgroundColor, sectionColor,
          darkTheme);
      // The trailing fields come from currentVersion through orEmpty, so a missing footer or
      // countdown value reaches the model as an empty string; the countdown time string is
      // converted with ObveZaUtils.toTimestamp after that defaulting.
      dataModel = new VelviLorDataModel(backgroundColor, headerImageUrl, description, saleName, darkTheme,
          showSaleName, showCountdown, titleTextColor, subtitleTextColor, bannerTextColor, bannerBackgroundColor,
          showEventsSection, eventGroups, productList, bannerModels, dividerModels, displayType, eventSection,
          orEmpty(currentVersion.getFooterImageUrl()), orEmpty(currentVersion.getCountdownText()),
          ObveZaUtils.toTimestamp(orEmpty(currentVersion.getCountdownTime())),
          orEmpty(currentVersion.getCountdownBackgroundColor()), orEmpty(currentVersion.getCountdownTimerColor()));
    } else {
      dataModel = null;
    }
    // dataModel is null only when the null chain failed, because the successful branch always
    // assigns a model.
    if (dataModel == null) {
      throw new ParsingException("VelviLorDataParser", "Error in VelviLorDataParser",
          new Throwable());
    }
    return dataModel;
  }

  /**
   * Shared null-to-empty helper for the trailing model arguments.
   */
  private static String orEmpty(String value) {
    return value == null ? "" : value;
  }
}
