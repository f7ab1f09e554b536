/*
 * Fills the specifications tab in this order: shared header, weights and dimensions from the
 * display info's measurements, additional documents, one section per attribute group, an optional
 * chemical warning, an optional wheelie-bin item, and closing sections about the manufacturer and
 * the product. The measurement and attribute text is built as HTML with bullet characters and br
 * line breaks, then turned into Spanned text by HtmlTextFormatter. addSectionIfNotEmpty drops null
 * or empty text, so most sections disappear when their data is missing. This presenter is also the
 * interaction handler for every document item.
 */
package d.a.a4.addtocart;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.Spanned;
import android.text.TextUtils;

import addtocart.ZipCodeView;
import app.cart.model.AddToCartDataModel;
import app.cart.model.PdpProductModel;
import app.di.providers.CollectionUtils;
import app.ui.model.CountModel;
import app.text.HtmlTextFormatter;
import app.price.PriceFormatter;
import app.productdetail.ProductOverviewRepository;
import app.productdetail.ProductOverviewResourceIds;
import app.productdetail.ProductOverviewTracker;
import app.productoverview.documents.AdditionalDocumentsDataModel;
import app.productoverview.documents.AdditionalDocumentsItem;
import app.productoverview.documents.ChemicalWarningModel;
import app.productoverview.documents.ProductHeaderDataModel;
import app.product.header.ProductHeaderActionText;
import app.resources6.StoreConfig;
import com.eldaza.models.responses.WFDisplayInfo;
import com.eldaza.models.responses.WFMeasurements;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFTag;
import com.eldaza.models.responses.graphql.AdditionalDocument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecificationsPresenter extends ProductHeaderPresenter implements ProductHeaderActionText.ProductHeaderInteraction {

    private final HtmlTextFormatter stringUtil;
    private final StoreConfig storeFeatureProvider;

    public SpecificationsPresenter(ZipCodeView addToCartInteractor,
                                   ProductOverviewTracker tracker,
                                   AddToCartDataModel addToCartDataModel,
                                   ProductHeaderDataModel productHeaderDataModel,
                                   String sku,
                                   long eventId,
                                   ProductOverviewRepository repository,
                                   Resources resources,
                                   PriceFormatter priceFormatter,
                                   HtmlTextFormatter stringUtil,
                                   StoreConfig storeFeatureProvider
    ){
        super(addToCartInteractor,
                tracker,
                addToCartDataModel,
                productHeaderDataModel,
                sku, eventId,
                repository,
                resources,
                priceFormatter, false);
        this.stringUtil = stringUtil;
        this.storeFeatureProvider = storeFeatureProvider;

    }

    @Override
    public void onInteractionOfTitle() {
        WFProduct product = productHeaderDataModel.getDataModel().getProduct();
        // getProduct is not null-checked. The product is converted by
        // CollectionUtils.toTrackingValue before being tracked as a link.
        tracker.trackLink(CollectionUtils.toTrackingValue(product));
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void bindData() {
        productHeaderDataModel.bindPriceFormatter(resources,priceFormatter);
        presenter.addHeader(productHeaderDataModel);

        Map<String, HashMap<String, String>> attributes = productHeaderDataModel.getAttributes();

        // A null map becomes an empty one, so the attribute loop below adds no sections.
        if (attributes == null)
            attributes = new HashMap<>();

        int sectionHeaderRes;

        WFDisplayInfo displayInfo = productHeaderDataModel.getDisplayInfo();

        // Stays null when there are no measurements, and addSectionIfNotEmpty then skips the
        // section.
        Spanned measurements = null;
        sectionHeaderRes = ProductOverviewResourceIds.pdp_common_weights_and_dimensions;

        if (displayInfo != null && displayInfo.getMeasurements() != null) {
            StringBuilder measurementsBuilder = new StringBuilder();

            WFDisplayInfo displayInfo1 = productHeaderDataModel.getDisplayInfo();
            if (displayInfo1 != null) {

                List<WFMeasurements> measurementsList = displayInfo1.getMeasurements();
                if (measurementsList != null) {

                    for (WFMeasurements measurement : measurementsList) {

                        StringBuilder measurmentBuilder = new StringBuilder();
                        // A measurement with a null title contributes nothing, including its tags.
                        if (measurement.getTitle() != null) {
                            String measurmentTitle = measurement.getTitle();
                            measurmentBuilder.append(measurmentTitle).append("<br>");
                            for (WFTag tag : measurement.getTags()) {
                                // Admin-only tags are left out of the visible text.
                                if (!tag.isAdminOnly) {
                                    // For example, a measurement Overall with tags (Height, 30)
                                    // and (empty title, Boxed) becomes Overall, then a bullet
                                    // Height - 30, then a bullet Boxed, each followed by a br tag.
                                    if (tag.title.equals("")) {
                                        measurmentBuilder.append("\u2022").append(" ").append(tag.value)
                                                .append("<br>");
                                    } else {
                                        measurmentBuilder.append("\u2022").append(" ").append(tag.title).append(" - ")
                                                .append(tag.value).append("<br>");
                                    }
                                }
                            }
                        }
                        // All measurements are concatenated in list order with no separator beyond
                        // each line's own br.
                        measurementsBuilder.append(measurmentBuilder.toString());
                    }
                }
            }

            measurements = stringUtil.toSpanned(measurementsBuilder.toString());
        }

        addSectionIfNotEmpty(
                sectionHeaderRes,
                 measurements);

        List<AdditionalDocument> additionalDocuments = productHeaderDataModel.getAdditionalDocuments();
        // getAdditionalDocuments must return non-null, since isEmpty is called directly. The
        // header appears only when there is at least one document.
        if (!additionalDocuments.isEmpty()) {
            int additionalDocumentHeaderRes = ProductOverviewResourceIds.pdp_common_additional_documents;

            List<AdditionalDocumentsDataModel> documentList = new ArrayList<>();
            for (AdditionalDocument document : additionalDocuments) {
                // Each document's url, name and extension are copied into a view model, keeping
                // the list order.
                documentList.add(new AdditionalDocumentsDataModel(
                        document.getUrl(),
                        document.getName(),
                        document.getExtension()));
            }

            List<ProductHeaderActionText> headerActionTexts = new ArrayList<>();
            for (AdditionalDocumentsDataModel model: documentList) {
                // This presenter is passed as each item's ProductHeaderInteraction.
                headerActionTexts.add(
                        new ProductHeaderActionText(
                                model,
                                this
                        ));
            }


            presenter.addAdditionalDocuments(
                    additionalDocumentHeaderRes,
                    headerActionTexts);
        }

        // Sections follow the key iteration order of the map returned by getAttributes. Each key
        // becomes a section title.
        for (String item : attributes.keySet()) {
            StringBuilder itemBuilder = new StringBuilder();

            Map<String, HashMap<String, String>> attributeMap = productHeaderDataModel.getAttributes();

            // The inner map for every key must be non-null, because its entries are iterated
            // without a check.
            HashMap<String, String> attributeHeader = attributeMap.get(item);

            for (Map.Entry<String, String> entry : attributeHeader.entrySet()) {
                // Entries with null or empty keys are skipped. A null value is appended by
                // StringBuilder as the text null.
                if (entry != null && entry.getKey() != null &&
                        !entry.getKey().equals("")) {

                    // There is no space after the bullet here. For example, key Color with value
                    // Red gives a bullet Color - Red followed by br.
                    itemBuilder.append("\u2022").append(entry.getKey()).append(" - ")
                            .append(entry.getValue()).append("<br>");
                }
            }

            Spanned spanned = stringUtil.toSpanned(itemBuilder.toString());
            // A group whose entries were all skipped passes an empty string to toSpanned. The
            // section is added only if the result is non-empty.
            if (!TextUtils.isEmpty(spanned)) {
                presenter.addSectionWithBrick(
                        new CountModel(item),
                        new CountModel(spanned));
            }
        }

        PdpProductModel pdpModel = productHeaderDataModel.getDataModel();

        // The warning is wrapped in a ChemicalWarningModel only when the product model has one.
        if (pdpModel.getChemicalWarning() != null) {
            presenter.addChemicalWarning(new ChemicalWarningModel(pdpModel.getChemicalWarning()));
        }

        WFDisplayInfo pdpDisplayInfo = pdpModel.getDisplayInfo();
        // The wheelie-bin item is added only when the display info exists and flags it.
        if (pdpDisplayInfo != null && pdpDisplayInfo.isShowWheelieBin()) {
            presenter.addWheelieBin(new AdditionalDocumentsItem());
        }

        // In this branch getManufacturer must be non-null. The more-about text receives the
        // manufacturer name, product name and product id. The other branch passes the product name
        // twice.
        if (storeFeatureProvider.isShowManufacturerInfo()) {
            addSectionIfNotEmpty(ProductOverviewResourceIds.productoverview_about_the_manufacturer,
                    productHeaderDataModel.getManufacturer().details);
            addSectionIfNotEmpty( ProductOverviewResourceIds.productoverview_more_about_this_product_header,
                    resources.getString(
                            ProductOverviewResourceIds.productoverview_more_about_product_text,
                            productHeaderDataModel.getManufacturer().name,
                            productHeaderDataModel.getName(),
                            productHeaderDataModel.getProductId()));
        } else {
            addSectionIfNotEmpty( ProductOverviewResourceIds.productoverview_more_about_this_product_header,
                    resources.getString(
                            ProductOverviewResourceIds.productoverview_more_about_product_text,
                            productHeaderDataModel.getName(), productHeaderDataModel.getName()));
        }

    }

    /**
     * The title comes from a string resource resolved through CountModel. TextUtils.isEmpty treats
     * null as empty, so null text adds nothing.
     */
    public void addSectionIfNotEmpty(int titleRes, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            presenter.addSectionWithBrick(
                    new CountModel(resources,
                            titleRes),
                    new CountModel(text));
        }
    }

    @Override
    public void handleBackPress() {
        // On back press this tab reports a share event.
        tracker.trackShare(productHeaderDataModel.getDataModel());
    }


    @Override
    public String getTrackingTag() {
        return "PDP_SPECIFICATIONS_ATC";
    }

}
