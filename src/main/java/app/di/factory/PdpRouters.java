package app.di.factory;

import app.dravabex.api.DravaBexShim;
import app.pdp.quantity.view.QuantitySectionDependencies;
import app.daltevel.save.SaveComponent;
import app.fenvera.FenveRaShim;
import d.a.z.pb.productoverview.ProductOverviewComponentShim;
import app.ids3.ConciergeDependencies;
import app.product.details.ProductDetailsComponent;
import pdp.highlights.HighlightsDependencies;
import concierge.contract.ConciergeContract;
import app.pdp.promo.PromoSectionDependencies;
import app.kits.KitsShimComponent;
import app.ui.layouts.PdpComponent;

/**
 * Combines every section's shim and dependency contract, so a single implementation serves all PDP
 * sections. Supertypes declaring the same member with conflicting signatures stop this interface
 * from compiling. Some shims declare a getter as a Kotlin property and others as a function of the
 * same JVM name; in Java both are the one getter, which the implementation defines once.
 */
public interface PdpRouters extends app.basicinfo.ShimComponent, pdp.imagecarousel.ShimComponent, DravaBexShim, pdp.frequentlyboughttogether.Dependencies, QuantitySectionDependencies, SaveComponent, d.a.z.addtocart.ShimComponent,
		app.ui.layout.ShimComponent, FenveRaShim, ProductOverviewComponentShim, pdp.productinfo.ShimComponent, ConciergeDependencies,
		ProductDetailsComponent, app.ui.resources2.ShimComponent, HighlightsDependencies, ConciergeContract, PromoSectionDependencies, KitsShimComponent, PdpComponent {
}
