/*
 * Prepares FirebaseRemoteConfig during startup. stop() passes a minimum fetch interval, chosen by
 * build type, into a settings object and applies it. It then reads key/value pairs from the
 * remote_config_defaults XML resource into a map. The map becomes a JSONObject handed to the
 * instance as defaults. The same two instance calls end both the success path and the path where
 * the JSON cannot be built. Resource and parse problems are only logged, so setup goes on with
 * whatever entries were read.
 */
package com.eldaza.workers

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.eldaza.jossandmain.R
import d.a.buildinfo.BuildConfigProvider
import app.startup.StartupModule
import app.startup.StartupPhase
import d.k.e.a0.k
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class FirebaseConfigSetupWorker(private val buildConfigProvider: BuildConfigProvider) :
    StartupModule {
    override val name: String = TAG
    private val startupLevel = StartupPhase.CORE_PRESERVICES

    override fun stop() {
        // Remote Config setup with default values.
        val firebaseRemoteConfigInstance = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = k.b()
        // Debug builds get 600 seconds (10 minutes); all others get 3600 seconds (1 hour).
        settingsBuilder.a(
            when {
                buildConfigProvider.isDebugBuild() -> FIREBASE_CONFIG_MIN_FETCH_SECONDS_DEV
                else -> FIREBASE_CONFIG_MIN_FETCH_SECONDS_PRODUCTION
            }
        )
        val remoteConfigSettings = k(settingsBuilder, null)

        d.k.b.f.c.a_2.c(
            firebaseRemoteConfigInstance.c,
            d.k.e.a0.a_2(firebaseRemoteConfigInstance, remoteConfigSettings)
        )

        // Reads the key/value entries of the defaults XML resource.
        val context: Context = firebaseRemoteConfigInstance.a
        // Stays empty if resources are null or parsing fails before the first entry; for a
        // repeated key the later value wins.
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml: XmlResourceParser = resources.getXml(R.xml.remote_config_defaults)
                // For <entry><key>a</key><value>b</value></entry>: START key sets currentTag, TEXT
                // a sets key, END key clears currentTag, the value element likewise gives b, and
                // END entry stores a=b.
                var eventType = xml.eventType
                var currentTag: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Reset after every entry so a later entry missing a key or value
                            // cannot reuse the previous one's.
                            key = null
                            value = null
                        }
                        // Clearing the tag on every end tag keeps text between elements from being
                        // taken as a key or value.
                        currentTag = null
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        val defaultConfigs: d.k.e.a0.n.k
        try {
            defaultConfigs = d.k.e.a0.n.k(JSONObject(defaults as Map<*, *>), d.k.e.a0.n.k.a, JSONArray(), JSONObject())
        } catch (e: JSONException) {
            // This path skips handing over the defaults but still runs the two closing calls.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            d.k.b.f.c.a_2.C(null)
            firebaseRemoteConfigInstance.b()
            firebaseRemoteConfigInstance.a()
            return
        }
        firebaseRemoteConfigInstance.f.c(defaultConfigs).p(d.k.e.a0.c.a)
        firebaseRemoteConfigInstance.b()
        firebaseRemoteConfigInstance.a()
    }

    companion object {
        private const val TAG = "FirebaseConfigSetupWorker"
        private val FIREBASE_CONFIG_MIN_FETCH_SECONDS_PRODUCTION: Long = TimeUnit.HOURS.toSeconds(1)
        private val FIREBASE_CONFIG_MIN_FETCH_SECONDS_DEV: Long = TimeUnit.MINUTES.toSeconds(10)
    }
}
