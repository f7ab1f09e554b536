package app.deeplink2;

import com.eldaza.models.responses.WFResponse;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import app.deeplink.resolution.DeeplinkUrlHolder;

import l2.b.d0.f;

public final class ShortUrlExpandSuccessHandler implements f {
    public final DeeplinkInput deeplinkInput;
    public final DeepLinkRepository repository;
    public final DeepLinkRepositoryContract.DestinationCallback listener;

    public ShortUrlExpandSuccessHandler(DeepLinkRepository deepLinkRepository, DeepLinkRepositoryContract.DestinationCallback destinationCallback, DeeplinkInput deeplinkInput) {
        this.repository = deepLinkRepository;
        this.listener = destinationCallback;
        this.deeplinkInput = deeplinkInput;
    }

    @Override
    public final void accept(Object o) {
        WFResponse response = (WFResponse) o;
        m.o result;
        m.v.c.j.e(this.repository, "this$0");
        m.v.c.j.e(this.listener, "$listener");
        m.v.c.j.e(this.deeplinkInput, "$deeplinkInput");
        // The cast assumes the response body is a DeeplinkUrlHolder.
        String url = ((DeeplinkUrlHolder) response.response).getUrl();
        // A non-null URL goes to onExpandedLink and nothing more happens; result stays null only
        // when the URL is missing.
        if (url == null) {
            result = null;
        } else {
            this.listener.onExpandedLink(url);
            result = m.o.a;
        }
        // A missing URL is handled like a failure: warn with the original URL and resolve with a
        // fixed message.
        if (result == null) {
            RepositoryRxKt.logWarning(LogFrameworkStarter.INSTANCE, "DeepLinkRepository", m.v.c.j.j("Null expanded short URL ", this.deeplinkInput.getOriginalUrl()), null, null, 12, null);
            this.listener.onDestination(new DeepLinkResolution(this.deeplinkInput, "Null url returned when expanding short url", null, 4));
        }
    }
}
