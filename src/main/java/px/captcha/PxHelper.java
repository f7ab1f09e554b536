package px.captcha;

import android.content.Context;
import android.content.Intent;

import px.captcha.manager.PxCore;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PxHelper {
    public static HashMap<String, String> fieldMapping;
    public static HashMap<String, String> reverseFieldMapping;
    public static Context appContext;
    /**
     * Sends system-wide only when PxCore's useSystemBroadcast is set; otherwise the intent goes
     * through the object a_2 returns for this context.
     */
    public static void sendBroadcast(Context context, Intent intent){
        if(PxCore.getInstance().useSystemBroadcast){
            context.sendBroadcast(intent);
        } else {
            i2.t.a.a_2.a(context).c(intent);
        }
    }

    /**
     * Returns today's date in the default time zone, with hour, minute, second and millisecond
     * cleared.
     */
    public static Calendar today() {
        Calendar today = Calendar.getInstance();
        copyDate(today, today);
        return today;
    }
    /**
     * Copies only year, month and day from cal1 into cal2 and clears every other field of cal2.
     * The date is read before the clear, so cal1 and cal2 may be the same object, which today()
     * relies on.
     */
    public static void copyDate(final Calendar cal1, final Calendar cal2) {
        int year = cal1.get(Calendar.YEAR);
        int month = cal1.get(Calendar.MONTH);
        int day = cal1.get(Calendar.DAY_OF_MONTH);
        cal2.clear();
        cal2.set(year, month, day);
    }

    /**
     * appContext must be set first. Both maps are replaced only after the JSON parses. Every value
     * must be a string or the cast throws. If two keys share a value, reverseFieldMapping keeps
     * the key seen last.
     */
    public static void loadFieldMapping (){

        try {

            String jsonMappingFile = null;
            try {
                InputStream is = appContext.getAssets().open("pxClientFieldsMapping.json");

                // available() is taken as the whole asset length, and the asset is read in a
                // single call.
                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                jsonMappingFile = new String(buffer, "UTF-8");

            } catch (IOException ex) {
                ex.printStackTrace();
            }

            JSONObject json = new JSONObject(jsonMappingFile);

            fieldMapping = new HashMap<>();
            reverseFieldMapping = new HashMap<>();

            Iterator<String> keys = json.keys();

            while( keys.hasNext() ) {
                String key = keys.next();
                String value = (String)json.get(key);
                fieldMapping.put(key, value);
                reverseFieldMapping.put(value, key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Identifier and binders are always passed on as null.
    public static void notifyEvent(d.v.c.i.c driver,
        Integer identifier,
        String sql, int parameterCount, kotlin.jvm.functions.Function1 binders, int defaultsMask, Object marker) {

        int bindersMask = defaultsMask & 8;
        driver.e1(null, sql, parameterCount, null);
    }

}
