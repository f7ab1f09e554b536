/*
 * Screen contract the presenter drives. isEmpty decides in attachView whether the product is
 * loaded, and getContext feeds the header domain model. Every add method receives models the
 * presenter has already wrapped, so the view only renders them.
 */
package app.productdetail;

import android.content.Context;

import app.mvp.TransactionBackNavigable;
import app.brick3.CountViewModel;
import app.brick3.TextBrick;
import app.product.header.CaliforniaResidencyModel;
import app.product.header.ClickableHeader;
import app.product.header.ProductHeaderActionText;
import app.product.header.ProductOverviewBaseModel;
import app.product.header.ProductOverviewDomainModel;
import app.product.header.VisualContentModel;

import java.util.List;

public interface ProductOverviewView extends TransactionBackNavigable {

    // UI code //
    boolean isEmpty();
    Context getContext();
    void showMessage(String message);

    void addHeaderBrick(TextBrick textBrick);

    void addAdditionalDocumentsSection(String headerTitle,
                                       List<ProductHeaderActionText> productHeaderActionTextList);

    void addChemicalWarning(CaliforniaResidencyModel californiaResidencyModel);

    void addVisualContents(List<VisualContentModel> visualContentModelList);

    /**
     * Two addSection overloads: this one adds a section together with its first brick, the one
     * below adds a bare section.
     */
    void addSection(ProductOverviewBaseModel productOverviewBaseModel, CountViewModel brick);

    void addWheelieBin(ClickableHeader wheelieBin);

    void addHeader(ProductOverviewDomainModel productOverviewDomainModel);

    void addTextBrick(CountViewModel brick);

    void addSection(ProductOverviewBaseModel productOverviewBaseModel);
}
