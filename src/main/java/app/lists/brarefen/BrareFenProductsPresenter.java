/*
 * Declares the presenter-side contract for a board's product screen. Data is bound in; selection,
 * edit mode, retries and removals are handled; product lists and failures are pushed out. It
 * extends ViperView typed with BrareFenProductsView and BrareFenProductsNavigator, which ties it
 * to those two contracts, and ZipCodeViewListener for zip code input.
 * BrareFenProductsStore.attachView takes an instance of this type and pairs with detachView.
 */
package app.lists.brarefen;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment;
import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import addtocart.ZipCodeView.ZipCodeViewListener;
import app.brarefen.model.BrareFenProductDataModel;
import app.mvp.ViperView;
import app.databinding26.model.BaseDataModel;
import listservice.model.CustomerListsResponse;
import d.a.v2.responses.ListProductsResponse;

import java.util.List;

import kotlin.Unit;

public interface BrareFenProductsPresenter extends ViperView<BrareFenProductsView, BrareFenProductsNavigator>, ZipCodeViewListener {
    void addProductToCart(ListProductsResponse listProductsResponse);

    void bindProductResponse(GraphQLProductResponse graphQLProductResponse, List<Long> productIds);

    void bindScreen(BrareFenProductsScreen brareFenProductsScreen);

    void deleteBoardProduct(Long productId);

    void dispose();

    String getBoardName();

    void hideProducts(List<Long> productIds);

    boolean isEditing();

    /**
     * Returns kotlin.Unit rather than void, so the method fits where a Kotlin function type
     * returning Unit is expected.
     */
    Unit loadProductDetails(BrareFenProductDataModel brareFenProductDataModel);

    void markItemsRemoved(List<Long> itemIds);

    void notifyDataChanged();

    void onDataLoaded();

    void onProductSelected(CustomerListsResponse customerListsResponse);

    void onRetry();

    void onViewReady();

    void refresh();

    void removeProduct(Long productId);

    void selectTab(int position);

    void setEditMode(boolean editing);

    void showActionText(List<ActionTextComponent.ActionTextViewModel> actions);

    void showBoardOptions(BrareFenProductsFragment.SelectedProduct selectedProduct);

    void showFailure(Throwable throwable);

    void showItemsSelected(List<Long> itemIds);

    void showProductDetail(WFProductDetailViewSchema productDetailSchema);

    void showProductLists(int index, List<BaseDataModel> items, List<BaseDataModel> moreItems);

    /**
     * Takes the id of the failed product together with its Throwable, whereas showFailure takes a
     * Throwable alone.
     */
    void showRemoveError(Long productId, Throwable throwable);

    void showSelectableProducts(List<BrareFenProductsFragment.SelectedProduct> products);

    void updateBrareFen(BrareFenProductDataModel brareFenProductDataModel);
}
