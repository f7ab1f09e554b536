package app.browse.presenter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import app.browse.presenter.model.BaseProductDataModel;
import app.cart.dialog.EldazaBaseFragment;
import app.cart.dialog.EldazaFragmentManager;
import app.catalog.models.PromotionEventModel;
import app.login.email.EmailChangeListener;
import app.pdp.AddToCartArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import scribe.page.TrackablePage;

/**
 * What browse screens ask of the shim: the create* methods return a fragment for the caller to
 * place, the show* methods push content through the given fragment manager themselves.
 */
public interface BrowseShimLegacy extends BrowseShim {

    EldazaBaseFragment createFavoritesLoginFragment(EmailChangeListener afterLoginListener);

    EldazaBaseFragment createSelvenorForEvent(PromotionEventModel event);

    String getNativeDeeplink();

    EldazaBaseFragment createProductDetailFragmentWithTransition(BaseProductDataModel dataModel, SimpleDraweeView productImage);

    EldazaBaseFragment createRegistryProductDetailFragment(BaseProductDataModel dataModel, SimpleDraweeView productImage, int eventId);

    EldazaBaseFragment createProductReviewsFragment(BaseProductDataModel dataModel, String transactionId);

    EldazaBaseFragment createGarnoRenFragment();

    EldazaBaseFragment createSwatchesFragment(String sku, String transactionId);

    void showProductDetailWithBuilder(EldazaFragmentManager eldazaFragmentManager, AddToCartArgs.AddToCartArgsBuilder builder, View view, TrackablePage previousPageTracker);

    void showTriedAndTrueModal(EldazaFragmentManager eldazaFragmentManager, boolean showLoading, Function0<Unit> onBackNavigation);

    void showDisplayUrl(EldazaFragmentManager eldazaFragmentManager, String url, String title);

    void subscribeCreditCardFlags(BaseBrowseNavigator router, EldazaBaseFragment fragment);
}
