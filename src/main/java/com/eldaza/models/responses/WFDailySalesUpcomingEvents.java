package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import app.catalog.models.UpcomingEvent;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * This class represents a upcoming events JSON that comes from daily sales response
 */
public class WFDailySalesUpcomingEvents implements BrowseSimpleResponse {
    /**
     * Reads the snake_case or camelCase key; the list stays null when neither appears.
     */
    @SerializedName(
        value = "upcoming_events",
        alternate = {"upcomingEvents"})
    public ArrayList<UpcomingEvent> upcomingEvents;
}
