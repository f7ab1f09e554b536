/*
 * Handles an expanded short URL. When the response holds a URL, the URL goes to the callback's
 * onExpandedLink. When the URL is null, a warning is logged and a NOT_HANDLED resolution goes to
 * onDestination instead, so one callback or the other runs for each response.
 */
package app.deeplink2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.eldaza.models.responses.WFResponse;

import logging.frontend.LogFrameworkStarter;
import app.deeplink.resolution.DeeplinkUrlHolder;

import io.reactivex.functions.Consumer;

public final class ShortUrlExpandSuccessHandler implements Consumer {
    public final DeepLinkInput deeplinkInput;
    public final DeepLinkRepository repository;
    public final RoutesRepository.DestinationCallback listener;

    public ShortUrlExpandSuccessHandler(DeepLinkRepository deepLinkRepository, RoutesRepository.DestinationCallback destinationCallback, DeepLinkInput deeplinkInput) {
        this.repository = deepLinkRepository;
        this.listener = destinationCallback;
        this.deeplinkInput = deeplinkInput;
    }

    @Override
    public final void accept(Object o) {
        WFResponse response = (WFResponse) o;
        Unit result;
        Intrinsics.checkNotNullParameter(this.repository, "this$0");
        Intrinsics.checkNotNullParameter(this.listener, "$listener");
        Intrinsics.checkNotNullParameter(this.deeplinkInput, "$deeplinkInput");
        // The body is cast to DeeplinkUrlHolder; a null body throws a NullPointerException on
        // getUrl.
        String url = ((DeeplinkUrlHolder) response.response).getUrl();
        if (url == null) {
            result = null;
        } else {
            this.listener.onExpandedLink(url);
            result = Unit.INSTANCE;
        }
        // result is Unit only after onExpandedLink has run, so this branch is exactly the null-URL
        // case.
        if (result == null) {
            LogFrameworkStarter.INSTANCE.logWarning("DeepLinkRepository", Intrinsics.stringPlus("Null expanded short URL ", this.deeplinkInput.getOriginalUrl()), null, null);
            this.listener.onDestination(new DeepLinkResolution(this.deeplinkInput, "Null url returned when expanding short url", DeepLinkOutcome.NOT_HANDLED));
        }
    }
}
