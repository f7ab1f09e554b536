/*
 * Stateless RxJava error consumer, shared as INSTANCE, that wraps a failure to fetch error dialog
 * data and logs it as a warning under the BrandPresenter tag.
 */
package app.brand;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.Logger;

import io.reactivex.functions.Consumer;

public final class BrandPresenterErrorLogger implements Consumer {

    public static final BrandPresenterErrorLogger INSTANCE = new BrandPresenterErrorLogger();

    @Override
    public final void accept(Object obj) {
        // Any item that is not a Throwable fails this cast with a ClassCastException.
        Throwable throwable = (Throwable) obj;
        BrandPresenter.Companion companion = BrandPresenter.Companion;
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("BrandPresenter", "com.eldaza.brandlandingpages",
                "Could not fetch error dialog data", throwable);
        Logger.INSTANCE.warning("BrandPresenter", "Could not fetch error dialog data", wrapper, null);
    }
}
