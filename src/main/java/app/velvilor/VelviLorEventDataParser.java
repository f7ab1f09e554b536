/*
 * Converts the promotions part of a GraphQL response into a list of PromotionEventDataModel for
 * display. apply follows the response, its data, promotions and the ObveZa container down to the
 * event list. A null at any step leaves the list null and ends in ParsingException, while an empty
 * event list yields an empty result. Each event is converted with defaults and is never rejected.
 */
package app.velvilor;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.Event;
import com.eldaza.models.responses.Promotions;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.commerce.models.ObveZaContainer;
import app.di.providers.CollectionUtils;
import app.ids.ObveZaUtils;
import app.promo.productsection.PromotionEventDataModel;

import java.util.ArrayList;

import io.reactivex.functions.Function;

public final class VelviLorEventDataParser implements Function {
  public final VelviLorEventDataParser2 mapper;

  public VelviLorEventDataParser(VelviLorEventDataParser2 mapper) {
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object object) throws ParsingException {
    WFResponse response = (WFResponse) object;
    ArrayList list = null;
    if (response != null) {
      GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
      if (graphQLResponse != null) {
        GraphQLResponseData data = graphQLResponse.data;
        if (data != null) {
          Promotions promotions = data.promotions;
          if (promotions != null) {
            ObveZaContainer obveZa = promotions.getObveZa();
            if (obveZa != null) {
              Iterable events = obveZa.getEvents();
              if (events != null) {
                list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(events, 10));
                for (Event event : (Iterable<Event>) events) {
                  String imageUrl = event.getImageUrl();
                  String eventImageUrl = imageUrl == null ? "" : imageUrl;
                  String url = event.getUrl();
                  String eventUrl = url == null ? "" : url;
                  String title = event.getTitle();
                  // A missing title falls back to the event's name, then to an empty string; a
                  // null title with the name "Sale" gives "Sale".
                  if (title == null) {
                    title = event.getName();
                  }
                  String eventTitle = title == null ? "" : title;
                  String subtitle = event.getSubtitle();
                  String eventSubtitle = subtitle == null ? "" : subtitle;
                  long endTime = event.getEndTime();
                  int discount = event.getDiscount();
                  boolean featured = event.isFeatured();
                  String startDate = event.getStartDate();
                  // A missing start date becomes 0; otherwise the date string is converted by
                  // ObveZaUtils.toTimestamp.
                  long startTime = startDate == null ? 0L : ObveZaUtils.toTimestamp(startDate);
                  String id = String.valueOf(event.getId());
                  // End time, discount and featured are copied unchanged, and the seventh argument
                  // is false for every event built here.
                  list.add(new PromotionEventDataModel(eventImageUrl, eventUrl, eventTitle, eventSubtitle, endTime,
                      discount, false, featured, startTime, id));
                }
              }
            }
          }
        }
      }
    }
    // The list is null here only when a link in the chain was null.
    if (list == null) {
      throw new ParsingException("VelviLorEventDataParser", "Error in VelviLorEventDataParser",
          new Throwable());
    }
    return list;
  }
}
