/*
 * Deserializes a JSON value into a concrete model class chosen at run time. It first works out a
 * simple class name, either from the requested type or from a field named in the JSON itself. It
 * then tries that name under each configured package in turn and hands the JSON to the Gson
 * context with the first class that loads. If no name or no class is found, it returns null rather
 * than throwing.
 */
package com.eldaza.models.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import logging.frontend.LogFrameworkStarter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BaseResponseAdapter<ResponseType> implements JsonDeserializer<ResponseType> {

    private final static String TAG = "BaseResponseAdapter";
    private final ArrayList<String> modelLocations;
    private final String modelIdField;
    private final boolean isLoggingEnabled;

    /**
     * response names the JSON field that holds the type name, or is null to use the requested
     * type's simple name. pathNames are package prefixes, tried in list order.
     */
    public BaseResponseAdapter(String response, ArrayList<String> pathNames, boolean isLogEnabled) {
        modelIdField = response;
        modelLocations = pathNames;
        isLoggingEnabled = isLogEnabled;
    }

    @Override
    public ResponseType deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        String typeName = null;
        if (modelIdField == null) {
            // A parameterized Type is not a Class, so typeName stays null and the result is null.
            if (type instanceof Class) {
                typeName = ((Class) type).getSimpleName();
            }
        } else {
            json.getAsJsonObject();
            // An absent field leaves typeName null. A JSON value that is not an object makes
            // getAsJsonObject throw.
            if (json.getAsJsonObject().get(modelIdField) != null) {
                typeName = json.getAsJsonObject().get(modelIdField).getAsString();
            }
        }

        Class<?> className = null;
        // The first package that loads wins. With locations [a.b, c.d] and the name Foo, it loads
        // a.b.Foo and tries c.d.Foo only if that fails. The debug log fires once, after the last
        // location misses.
        if (typeName != null) {
            for (int i = 0; i < modelLocations.size(); i++) {
                try {
                    className = Class.forName(modelLocations.get(i) + "." + typeName);
                } catch (ClassNotFoundException ex) {
                    if (i + 1 ==
                            modelLocations.size()) {
                        if (isLoggingEnabled) {
                            LogFrameworkStarter.INSTANCE.logDebug(TAG, String.format("No class found for ID: %s", typeName), null, null);
                        }
                    }
                }
                if (className != null) {
                    break;
                }
            }
        }

        return className != null
                ? context.deserialize(json, className)
                : null;
    }
}
