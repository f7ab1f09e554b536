/*
 * Contract between the landing interactor and the presenter. The interactor pushes loaded content,
 * info dialog requests and the network-off state through it. Attaching views and routers comes
 * from ViperPresenter.
 */
package app.registry.landing;

import app.mvp.ViperPresenter;
import app.registry.landing.model.CategoryModel;
import app.registry.landing.model.HeaderHintModel;
import app.registry.landing.model.PlaceholderItem;
import app.registry.landing.model.ReasonListModel;
import app.registry.landing.model.SubBrandListModel;

import java.util.List;

public interface RegistryLandingPresenter
extends ViperPresenter<RegistryLandingView, RegistryLandingRouter> {
    void showInfoDialog(String title, String subTitle, boolean learnMore);

    void onNetworkOff();

    void showContent(PlaceholderItem headerDataModel, List<CategoryModel> categoryDataModels, ReasonListModel reasonsDataModel, SubBrandListModel brandsDataModel, HeaderHintModel bottomImageDataModel);
}
