package belbetia;

import app.belbetia.section.ItemGroupViewModel;
import app.belbetia.section.ItemListViewModel;
import app.belbetia.section.PriceViewModel;
import app.brick3.SimpleTextBrick;
import app.mvp.BackNavigable;
import app.relateditems.cards.ItemHeaderComponent;
import homepage.carousel.costsummary.CostSummaryViewModel;

/**
 * The build-your-order screen as its presenter drives it: the added product, the service sections
 * with their headers, the cost summary and the total.
 */
public interface BelbeTiaScreen extends BackNavigable {

    boolean isEmpty();

    void refreshTotalPrice();

    void refreshCostSummary();

    void addWarrantySection(PriceViewModel warrantySectionViewModel);

    void addServiceHeader(SimpleTextBrick viewModel);

    void addServiceSubHeader(SimpleTextBrick viewModel);

    void addInstallationSection(ItemGroupViewModel installationSectionViewModel);

    void addAdditionalServiceSection(ItemListViewModel additionalServiceSectionViewModel);

    void showServiceCostSummary(CostSummaryViewModel viewModel);

    void showAddedToCart(ItemHeaderComponent viewModel);

    void showCompleteYourPurchase(SimpleTextBrick viewModel, SimpleTextBrick subTextViewModel);
}
