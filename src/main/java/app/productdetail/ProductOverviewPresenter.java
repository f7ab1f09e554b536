package app.productdetail;

import app.cart.model.PdpProductModel;
import app.core.base.cart.model.VisualContentDataModel;
import app.mvp.ViperPresenter;
import app.ui.model.CountModel;
import app.ui.model.HeaderTextDataModel;
import app.productoverview.documents.AdditionalDocumentsItem;
import app.productoverview.documents.ChemicalWarningModel;
import app.productoverview.documents.HeaderItem;
import app.productoverview.documents.ProductHeaderDataModel;
import app.product.header.ProductHeaderActionText;

import java.util.List;

/**
 * Presenter contract for the overview screen. It turns domain data into view bricks and sections.
 */
public interface ProductOverviewPresenter extends
        ViperPresenter<ProductOverviewView, PresenterCallbacks> {

    /**
     * @param headerTextDataModel - Brick
     */
    void addHeaderBrick(HeaderTextDataModel headerTextDataModel);

    /**
     * @param headerActionData - string resource id of the section header
     * @param productHeaderActionTextList - items to be rendered in the section
     */
    void addAdditionalDocuments(int headerActionData,
                                List<ProductHeaderActionText> productHeaderActionTextList);

    /**
     * @param pdpProductModel Primary product
     */
    void setProductDataModel(PdpProductModel pdpProductModel);

    /**
     * Returns whatever was last passed to setProductHeaderDataModel, which may be null until then.
     */
    ProductHeaderDataModel getProductHeaderDataModel();

    /**
     * Wraps the warning so that clicks on it reach the interactor.
     */
    void addChemicalWarning(ChemicalWarningModel chemicalWarningModel);

    void addTextBrick(CountModel count);

    void addVisualContents(List<VisualContentDataModel> visualContentList);

    /**
     *  Add a new Section. Add brick to that new section immediately.
     * @param headerItem - Data model for the header of the new section
     * @param brick - A single page info item to be contained within the new section
     */
    void addSectionWithBrick(CountModel headerItem, CountModel brick);

    /**
     * Same as addSectionWithBrick, but the section header is a HeaderItem.
     */
    void addSectionWithModel(HeaderItem headerItem, CountModel modelItem);

    void handleBackPress();

    void addWheelieBin(AdditionalDocumentsItem wheelieBin);

    /**
     * Only stores the model; it is shown by calling addHeader.
     */
    void setProductHeaderDataModel(ProductHeaderDataModel productHeaderDataModel);

    /**
     * Shown only while a view is attached.
     */
    void showMessage(String error);

    PdpProductModel getProductDataModel();

    /**
     * Builds the header from the given model, not from the stored one.
     */
    void addHeader(ProductHeaderDataModel productHeaderDataModel);

    /**
     * Add a new Section.
     * @param brick - A single page info item to be contained within the new section
     */
    void addSection(CountModel brick);
}
