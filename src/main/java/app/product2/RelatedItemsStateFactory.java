/*
 * Turns a fragment's initial ProductDisplayState into the RelatedItemsData that the related items
 * screen renders. create maps the state's product into related item classes, each holding
 * RelatedProductItem entries. It also builds a warranty section whose options are marked selected
 * against the state's chosen warranty sku or length, with a no-plan option put first. A null
 * collection at any level becomes an empty list. get is the Provider entry that fetches the four
 * inputs and calls create.
 */
package app.product2;

import android.content.res.Resources;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFRelatedItemsClass;
import com.eldaza.models.responses.WFWarranty;
import com.eldaza.relateditems.RelatedItemsFragment;

import app.ui.model.HeaderTextDataModel;
import app.di.providers.CollectionUtils;
import app.displayurl.model.WarrantyOption;
import app.locale.LocaleManager;
import app.price.PriceFormatter;
import app.productoptions2.PreviouslyAddedProduct;
import app.productoptions2.ProductDisplayState;
import app.productoptions2.RelatedItemsClass;
import app.productoptions2.RelatedItemsData;
import app.productoptions2.RelatedProductItem;
import app.productoptions2.WarrantySectionModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class RelatedItemsStateFactory implements Provider {
  private Provider<RelatedItemsFragment> fragmentProvider;
  private Provider<LocaleManager> localeManagerProvider;
  private Provider<PriceFormatter> priceFormatterProvider;
  private Provider<Resources> resourcesProvider;

  public static RelatedItemsData create(RelatedItemsFragment fragment, Resources resources, LocaleManager localeManager, PriceFormatter priceFormatter) {
    ProductDisplayState initialState = fragment.getInitialState();
    // Without a saved state, a default state holding an empty WFProduct and fixed flags is used,
    // so create still returns a complete model.
    if (initialState == null) {
      initialState = new ProductDisplayState(new WFProduct(), false, false, false, false, true, null, null);
    }

    WFProduct product = initialState.getProduct();
    boolean showRelated = initialState.getShowRelatedItems();
    // The previously added product summary is built only when the state asks to display the added
    // product; otherwise it stays null.
    PreviouslyAddedProduct previouslyAddedProduct = initialState.getDisplayAddedProduct() ? PreviouslyAddedProduct.PreviouslyAddedProductFactory.invoke(initialState.getProduct(), initialState.getOptionsNotReflected(), priceFormatter) : null;
    Iterable collection = initialState.getProduct().getWfRelatedItemsCollection();
    List productOptionCategories = null;
    if (collection != null) {
      // The capacity is only a starting size; the list still grows to hold every class.
      ArrayList collection2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(collection, 10));
      Iterator it = collection.iterator();
      while (it.hasNext()) {
        WFRelatedItemsClass wFRelatedItemsClass = (WFRelatedItemsClass) it.next();
        // Every related item in every class is created against the same state product.
        WFProduct product2 = initialState.getProduct();
        String classTitle = wFRelatedItemsClass.getClassTitle();
        String className = classTitle == null ? "" : classTitle;
        String explanation = wFRelatedItemsClass.getClassExplanation();
        // The flag is false for both null and empty text, while classExplanation below only maps
        // null to an empty string, so an empty explanation gives a false flag with empty text.
        boolean hasClassExplanation = !(explanation == null || explanation.length() == 0);
        String explanationText = wFRelatedItemsClass.getClassExplanation();
        String classExplanation = explanationText == null ? "" : explanationText;
        int masterClassId = wFRelatedItemsClass.getMasterClassId();
        int classType = wFRelatedItemsClass.getClassType();
        Iterable items = wFRelatedItemsClass.getItems();
        ArrayList collection3 = null;
        // A class whose items are null is still added, with an empty item list.
        if (items != null) {
          collection3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
          Iterator it2 = items.iterator();
          while (it2.hasNext()) {
            // The fifth argument (the seed sku) keeps its default value, "".
            collection3.add(RelatedProductItem.Companion.create((WFProduct) it2.next(), resources, localeManager, product2, "", wFRelatedItemsClass.getMasterClassId()));
          }
        }
        List relatedItems = collection3 == null ? EmptyList.INSTANCE : collection3;
        collection2.add(new RelatedItemsClass(className, hasClassExplanation, classExplanation, masterClassId, classType, relatedItems));
      }
      // toList copies the built classes into a new list apart from the working ArrayList.
      productOptionCategories = CollectionsKt.toList(collection2);
    }
    // A product without a related items collection gives an empty class list rather than null.
    List relatedItemsClasses = productOptionCategories == null ? EmptyList.INSTANCE : productOptionCategories;
    HeaderTextDataModel headerTextDataModel = new HeaderTextDataModel(resources.getString(StringIds.related_items_protection_plan));
    ArrayList collection4 = new ArrayList();
    // Read once and shared by every option built below, the no-plan option included.
    int warrantyMultiplier = initialState.getProduct().getWarrantyMultiplier();
    Iterable collection5 = initialState.getProduct().warrantyCollection;
    // Records whether any real warranty matched the selection; it decides the no-plan option's
    // state.
    boolean selected = false;
    if (collection5 == null) {
      selected = false;
    } else {
      // Options are first built from every warranty, then a second pass marks the selection and
      // copies them into collection4.
      ArrayList collection6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(collection5, 10));
      Iterator it3 = collection5.iterator();
      while (it3.hasNext()) {
        WFWarranty wFWarranty = (WFWarranty) it3.next();
        WarrantyOption.Companion factory = WarrantyOption.Companion;
        collection6.add(factory.fromWarranty(wFWarranty, resources, warrantyMultiplier));
      }
      boolean matchesSelection = false;
      Iterator it4 = collection6.iterator();
      while (it4.hasNext()) {
        WarrantyOption warrantyOption = (WarrantyOption) it4.next();
        // Matching ignores case and accepts either field, so a selected length "3 Year" matches an
        // option of length "3 year" even when the skus differ. Several options can end up selected
        // if more than one matches.
        if (StringsKt.equals(warrantyOption.getSku(), initialState.selectedWarrantySku, true) || StringsKt.equals(warrantyOption.getLength(), initialState.selectedWarrantyLength, true)) {
          matchesSelection = true;
        } else {
          matchesSelection = false;
        }
        // Every option's flag is overwritten here, whatever fromWarranty set.
        warrantyOption.setSelected(matchesSelection);
        if (warrantyOption.isSelected()) {
          selected = true;
        }
        collection4.add(warrantyOption);
      }
    }
    // The no-plan option is added only when at least one warranty option exists, so a product with
    // a null or empty warranty collection gets an empty list.
    if (!collection4.isEmpty()) {
      WarrantyOption createNoPlan = WarrantyOption.Companion.createNoPlan(resources, warrantyMultiplier);
      // No-plan is selected exactly when no warranty matched. Inserting it at index 0 shifts every
      // real option one place right, so a match built at index 1 ends at index 2.
      createNoPlan.setSelected(!selected);
      collection4.add(0, createNoPlan);
    }
    // The section's first flag is the inverse of showRelatedItems.
    WarrantySectionModel warrantySectionModel = new WarrantySectionModel(!initialState.getShowRelatedItems(), initialState.getProduct(), collection4, initialState.selectedWarrantySku);
    String orderProductId = initialState.getProduct().getOrderProductId();
    return new RelatedItemsData(product, showRelated, previouslyAddedProduct, relatedItemsClasses, headerTextDataModel, warrantySectionModel, orderProductId, initialState.getShowWarranty(), initialState.getShowValueProps(), resources);
  }

  @Override
  public Object get() {
    // Each call builds a new RelatedItemsData from whatever the providers return.
    return create(this.fragmentProvider.get(), this.resourcesProvider.get(), this.localeManagerProvider.get(), this.priceFormatterProvider.get());
  }
}
