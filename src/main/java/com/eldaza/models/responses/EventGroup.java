/*
 * Named group of events. getEvents returns the stored list itself, so changes made by callers
 * affect this group, and it returns null if the JSON had none.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventGroup implements BrowseSimpleResponse, Serializable {
    private String name;
    private ArrayList<Event> events;


    public List<Event> getEvents() {
        return events;
    }

    public String getName() {
        return name;
    }
}
