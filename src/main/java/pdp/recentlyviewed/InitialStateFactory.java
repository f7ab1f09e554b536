/*
 * Supplies the screen's starting state: the fragment's own initial state when it has one,
 * otherwise a new state with an empty product carousel.
 */
package pdp.recentlyviewed;

import com.eldaza.productgrid.ProductGridFragment;

import java.util.LinkedList;

import javax.inject.Provider;

import app.cart.model.ProductCarousel;
import app.cart.model.ProductData2;
import app.text.HtmlTextFormatter;
import pdp.recentlyviewed.state.InitialState;

public final class InitialStateFactory implements Provider {
  private Provider<ProductGridFragment> fragmentProvider;

  private Provider<HtmlTextFormatter> stringUtilProvider;

  public static InitialState createInitialState(
      ProductGridFragment fragment, HtmlTextFormatter stringUtil) {
    // A new state carries the tracking name "recently_viewed", which matches neither name the
    // presenter checks on back press, and an empty carousel, so loads go to the network.
    return fragment.initialState != null
        ? fragment.initialState
        : new InitialState(
            new ProductCarousel(new LinkedList<ProductData2>(), stringUtil),
            "recently_viewed");
  }

  @Override
  public Object get() {
    return createInitialState(fragmentProvider.get(), stringUtilProvider.get());
  }
}
