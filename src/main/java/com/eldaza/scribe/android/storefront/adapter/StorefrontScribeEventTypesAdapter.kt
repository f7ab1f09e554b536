/*
 * Extends the base scribe event adapter so Gson reads and writes the extra fields that storefront
 * event types carry. deserialize lets the superclass build the event, then copies typed values
 * from the same JSON object onto it. serialize lets the superclass build a JsonObject, then adds
 * the same fields back under the same keys. Both methods test the runtime type in the same order:
 * DeviceInfo and ReferralEvent are checked on their own, then at most one of the remaining types
 * is handled through an if/else chain. Keys must stay identical on both sides for a written event
 * to read back the same.
 */
package com.eldaza.scribe.android.storefront.adapter

import scribe.event.ScribeEvent
import app.tracking.event.AccountEvent
import app.tracking.event.ActionEvent
import app.tracking.event.AdEvent
import app.tracking.event.AppLaunchTimingEvent
import app.tracking.event.AppSessionEvent
import app.tracking.event.BubbleFilterEvent
import app.tracking.event.ElementClickEvent
import app.tracking.event.device.DeviceInfo
import app.tracking.event.device.ReferralEvent
import app.tracking.event.product.ProductEvent
import app.tracking.event.push.PushDeliveredEvent
import app.tracking.event.push.PushOpenedEvent
import app.tracking.event.push.PushTokenRegistrationEvent
import app.meltafen.MeltafenUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.eldaza.scribe.android.adapter.ScribeEventTypesAdapter
import java.lang.reflect.Type

/**
 * Which fields are handled depends on the runtime class of the event, not on T. Because the class
 * is open, a subclass can cover more types by overriding these methods and calling them first.
 */
open class StorefrontScribeEventTypesAdapter<T : ScribeEvent> : ScribeEventTypesAdapter<T>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): T {
        // The superclass creates the instance, so the concrete type comes from it; everything
        // below only fills in fields on that same object, which is then returned.
        val event = super.deserialize(json, typeOfT, context)
        // json is forced non-null and must be a JSON object: asJsonObject throws
        // IllegalStateException for an array or primitive, and a null json throws
        // NullPointerException here if super did not already fail on it.
        val jsonObject = json!!.asJsonObject

        // This is an independent if, not part of the chain below, so a DeviceInfo that also
        // matches a later type gets both sets of fields.
        if (event is DeviceInfo) {
            with(event) {
                wfDeviceId = MeltafenUtils.getString(jsonObject, "wfDeviceId")
                deviceType = MeltafenUtils.getString(jsonObject, "deviceType")
                systemName = MeltafenUtils.getString(jsonObject, "systemName")
                systemVersion = MeltafenUtils.getString(jsonObject, "systemVersion")
                appVersion = MeltafenUtils.getString(jsonObject, "appVersion")
                appRevision = MeltafenUtils.getString(jsonObject, "appRevision")
                pushNotificationSettings = MeltafenUtils.getInt(jsonObject, "pushNotificationSettings")
                // The key is "adid" while the property is adId; serialize writes the same key, so
                // the two must change together.
                adId = MeltafenUtils.getStringOrNull(jsonObject, "adid")
            }
        }
        // This check is also independent: a ReferralEvent that is also a DeviceInfo or a chain
        // type is filled by both branches.
        if (event is ReferralEvent) {
            with(event) {
                cacheBuster = MeltafenUtils.getLongOrNull(jsonObject, "cacheBuster")
                referralId = MeltafenUtils.getStringOrNull(jsonObject, "referralId")
            }
        }
        // Start of an else-if chain in which only the first matching type is filled. For example,
        // if a class were both AccountEvent and ActionEvent, actionName would never be read here
        // or written by serialize, because serialize uses the same order.
        if (event is AccountEvent) {
            with(event) {
                languageId = MeltafenUtils.getString(jsonObject, "languageId")
                loginStatus = MeltafenUtils.getString(jsonObject, "loginStatus")
                wfDeviceId = MeltafenUtils.getString(jsonObject, "wfDeviceId")
                authenticationLevel = MeltafenUtils.getString(jsonObject, "authenticationLevel")
                eventData = MeltafenUtils.getStringMapOrNull(jsonObject, "eventData")
                // The property requestDatacenter is stored under the short key "rdc", and
                // serialize uses the same key.
                requestDatacenter = MeltafenUtils.getStringOrNull(jsonObject, "rdc")
                marketingCategoryId = MeltafenUtils.getIntOrNull(jsonObject, "marketingCategoryId")
                b2bLevelName = MeltafenUtils.getStringOrNull(jsonObject, "b2bLevelName")
                b2bExperienceType = MeltafenUtils.getIntOrNull(jsonObject, "b2bExperienceType")
                b2bVerticalId = MeltafenUtils.getIntOrNull(jsonObject, "b2bVerticalId")
            }
        } else if (event is ActionEvent) {
            with(event) {
                actionName = MeltafenUtils.getString(jsonObject, "actionName")
                actionData = MeltafenUtils.getStringMapOrNull(jsonObject, "actionData")
                actionType = MeltafenUtils.getStringOrNull(jsonObject, "actionType")
            }
        } else if (event is AppSessionEvent) {
            with(event) {
                isFirstLaunch = MeltafenUtils.getBoolean(jsonObject, "isFirstLaunch")
                appToForeground = MeltafenUtils.getBoolean(jsonObject, "appToForeground")
                languageId = MeltafenUtils.getString(jsonObject, "languageId")
                deviceModel = MeltafenUtils.getString(jsonObject, "deviceModel")
                is3dEnabled = MeltafenUtils.getBoolean(jsonObject, "is3dEnabled")
                installReferrer =
                    MeltafenUtils.getStringOrNull(jsonObject, "installReferrer")
                previousAppTerminationReason =
                    MeltafenUtils.getStringOrNull(jsonObject, "previousAppTerminationReason")
                searchAds = MeltafenUtils.getStringOrNull(jsonObject, "searchAds")
            }
        } else if (event is AppLaunchTimingEvent) {
            with(event) {
                // pathType uses the non-null getter, while every timing below is optional.
                pathType = MeltafenUtils.getString(jsonObject, "pathType")

                // Each timing that getDoubleOrNull returns as null becomes Double.NaN, so these
                // properties hold a number even when the key is absent. For example, a payload
                // without "startupTime" yields startupTime = NaN, and serialize then writes NaN
                // under that key instead of leaving it out.
                perceivedStartupTime =
                    MeltafenUtils.getDoubleOrNull(jsonObject, "perceivedStartupTime") ?: Double.NaN

                firstActionableScreenStartupTime = MeltafenUtils.getDoubleOrNull(
                    jsonObject,
                    "firstActionableScreenStartupTime"
                ) ?: Double.NaN

                startupTime =
                    MeltafenUtils.getDoubleOrNull(jsonObject, "startupTime") ?: Double.NaN

                extendedLaunchTime =
                    MeltafenUtils.getDoubleOrNull(jsonObject, "extendedLaunchTime") ?: Double.NaN

                launchTime = MeltafenUtils.getDoubleOrNull(jsonObject, "launchTime") ?: Double.NaN

                applicationLaunchTime =
                    MeltafenUtils.getDoubleOrNull(jsonObject, "applicationLaunchTime") ?: Double.NaN

                systemLaunchTime =
                    MeltafenUtils.getDoubleOrNull(jsonObject, "systemLaunchTime") ?: Double.NaN
            }
        } else if (event is AdEvent) {
            with(event) {
                // Every AdEvent field is read with an OrNull getter, so any of them may stay null.
                displaySku = MeltafenUtils.getStringOrNull(jsonObject, "displaySku")
                campaignId = MeltafenUtils.getLongOrNull(jsonObject, "campaignId")
                bidPrice = MeltafenUtils.getLongOrNull(jsonObject, "bidPrice")
                categoryId = MeltafenUtils.getLongOrNull(jsonObject, "categoryId")
                position = MeltafenUtils.getIntOrNull(jsonObject, "position")
                displayPrice = MeltafenUtils.getStringOrNull(jsonObject, "displayPrice")
                placementId = MeltafenUtils.getIntOrNull(jsonObject, "placementId")
                slotId = MeltafenUtils.getIntOrNull(jsonObject, "slotId")
                parentDisplaySku = MeltafenUtils.getStringOrNull(jsonObject, "parentDisplaySku")
                // The property adid comes from the key "advertisementId", while DeviceInfo reads
                // its adId from "adid", so the two types do not share a key.
                adid = MeltafenUtils.getStringOrNull(jsonObject, "advertisementId")
                idfa = MeltafenUtils.getStringOrNull(jsonObject, "idfa")
                // The JSON key is "isB2B" with a capital B, while the property is isB2B.
                isB2B = MeltafenUtils.getBooleanOrNull(jsonObject, "isB2B")
                auctionId = MeltafenUtils.getStringOrNull(jsonObject, "auctionId")
            }
        } else if (event is PushOpenedEvent) {
            with(event) {
                // For opened pushes every field is optional, including pushAppId.
                customerId = MeltafenUtils.getLongOrNull(jsonObject, "customerId")
                pushAppId = MeltafenUtils.getIntOrNull(jsonObject, "pushAppId")
                destinationUrl = MeltafenUtils.getStringOrNull(jsonObject, "destinationUrl")
                fcmMessageId = MeltafenUtils.getStringOrNull(jsonObject, "fcmMessageId")
            }
        } else if (event is PushTokenRegistrationEvent) {
            with(event) {
                // pushToken uses the non-null getString, unlike the other three fields of this
                // type.
                pushToken = MeltafenUtils.getString(jsonObject, "pushToken")
                tokenService = MeltafenUtils.getStringOrNull(jsonObject, "tokenService")
                pushAppId = MeltafenUtils.getIntOrNull(jsonObject, "pushAppId")
                customerId = MeltafenUtils.getLongOrNull(jsonObject, "customerId")
            }
        } else if (event is PushDeliveredEvent) {
            with(event) {
                customerId = MeltafenUtils.getLongOrNull(jsonObject, "customerId")
                fcmMessageId = MeltafenUtils.getStringOrNull(jsonObject, "fcmMessageId")
                // Here pushAppId is read with the non-null getInt, whereas PushOpenedEvent and
                // PushTokenRegistrationEvent use getIntOrNull; serialize matches this with a plain
                // addProperty.
                pushAppId = MeltafenUtils.getInt(jsonObject, "pushAppId")
                // The key "wasDisplayed" maps to the property isWasDisplayed, and serialize writes
                // it back under "wasDisplayed".
                isWasDisplayed = MeltafenUtils.getBooleanOrNull(jsonObject, "wasDisplayed")
                destinationUrl = MeltafenUtils.getStringOrNull(jsonObject, "destinationUrl")
            }
        } else if (event is BubbleFilterEvent) {
            with(event) {
                // The quantity and the filter map are read separately, and nothing here checks
                // that one matches the size of the other.
                bubbleFiltersQuantity = MeltafenUtils.getIntOrNull(jsonObject, "bubbleFiltersQuantity")
                bubbleFiltersValue = MeltafenUtils.getStringMapOrNull(jsonObject, "bubbleFiltersValue")
            }
        } else if (event is ElementClickEvent) {
            with(event) {
                // threshold stays null when absent and has no NaN fallback, unlike the
                // AppLaunchTimingEvent timings.
                threshold = MeltafenUtils.getDoubleOrNull(jsonObject, "threshold")
                elementName = MeltafenUtils.getString(jsonObject, "elementName")
                page = MeltafenUtils.getIntOrNull(jsonObject, "page")
            }
        } else if (event is ProductEvent) {
            with(event) {
                // ProductEvent is last in the chain, so it is filled only when the event matched
                // none of the types above.
                productSku = MeltafenUtils.getStringOrNull(jsonObject, "productSku")
                displaySku = MeltafenUtils.getStringOrNull(jsonObject, "displaySku")
                serviceSku = MeltafenUtils.getStringOrNull(jsonObject, "serviceSku")
                vendorName = MeltafenUtils.getStringOrNull(jsonObject, "vendorName")
                price = MeltafenUtils.getStringOrNull(jsonObject, "price")
                zipCode = MeltafenUtils.getStringOrNull(jsonObject, "zipCode")
                supplierId = MeltafenUtils.getIntOrNull(jsonObject, "supplierId")
            }
        }
        // When no branch matched, the event is returned exactly as the superclass built it.
        return event
    }

    override fun serialize(
        src: T?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // All three arguments must be non-null, because super.serialize and addStringMap both
        // receive context.
        if (src != null && typeOfSrc != null && context != null) {
            // The superclass result must be a JsonObject or this cast throws ClassCastException.
            // Fields are added to that same object, so a key written below replaces any value
            // super stored under the same name.
            val jsonObject = super.serialize(src, typeOfSrc, context) as JsonObject
            // The checks and their order match deserialize: two independent ifs, then one else-if
            // chain.
            if (src is DeviceInfo) {
                with(src) {
                    // addProperty always adds the key and stores JSON null for a null String,
                    // while the optional fields go through putValue, mirroring the OrNull getters
                    // on read.
                    jsonObject.addProperty("wfDeviceId", wfDeviceId)
                    jsonObject.addProperty("deviceType", deviceType)
                    jsonObject.addProperty("systemName", systemName)
                    jsonObject.addProperty("systemVersion", systemVersion)
                    jsonObject.addProperty("appVersion", appVersion)
                    jsonObject.addProperty("appRevision", appRevision)
                    jsonObject.addProperty("pushNotificationSettings", pushNotificationSettings)
                    MeltafenUtils.putValue(jsonObject, "adid", adId)
                }
            }
            if (src is ReferralEvent) {
                with(src) {
                    MeltafenUtils.putValue(jsonObject, "cacheBuster", cacheBuster)
                    MeltafenUtils.putValue(jsonObject, "referralId", referralId)
                }
            }
            if (src is AccountEvent) {
                with(src) {
                    jsonObject.addProperty("languageId", languageId)
                    jsonObject.addProperty("loginStatus", loginStatus)
                    jsonObject.addProperty("wfDeviceId", wfDeviceId)
                    jsonObject.addProperty("authenticationLevel", authenticationLevel)
                    // Maps are written with addStringMap, which needs the serialization context,
                    // and are read back with getStringMapOrNull.
                    MeltafenUtils.addStringMap(jsonObject, context, "eventData", eventData)
                    // The key "rdc" must match the one deserialize reads for requestDatacenter.
                    MeltafenUtils.putValue(jsonObject, "rdc", requestDatacenter)
                    MeltafenUtils.putValue(jsonObject, "marketingCategoryId", marketingCategoryId)
                    MeltafenUtils.putValue(jsonObject, "b2bLevelName", b2bLevelName)
                    MeltafenUtils.putValue(jsonObject, "b2bExperienceType", b2bExperienceType)
                    MeltafenUtils.putValue(jsonObject, "b2bVerticalId", b2bVerticalId)
                }
            } else if (src is ActionEvent) {
                with(src) {
                    jsonObject.addProperty("actionName", actionName)
                    MeltafenUtils.addStringMap(jsonObject, context, "actionData", actionData)
                    MeltafenUtils.putValue(jsonObject, "actionType", actionType)
                }
            } else if (src is AppSessionEvent) {
                with(src) {
                    // The boolean and string fields of AppSessionEvent use addProperty, matching
                    // the non-null getters on read, while the three optional strings use putValue.
                    jsonObject.addProperty("isFirstLaunch", isFirstLaunch)
                    jsonObject.addProperty("appToForeground", appToForeground)
                    jsonObject.addProperty("languageId", languageId)
                    jsonObject.addProperty("deviceModel", deviceModel)
                    jsonObject.addProperty("is3dEnabled", is3dEnabled)
                    MeltafenUtils.putValue(jsonObject, "installReferrer", installReferrer)
                    MeltafenUtils.putValue(
                        jsonObject,
                        "previousAppTerminationReason",
                        previousAppTerminationReason
                    )
                    MeltafenUtils.putValue(jsonObject, "searchAds", searchAds)
                }
            } else if (src is AppLaunchTimingEvent) {
                with(src) {
                    jsonObject.addProperty("pathType", pathType)
                    // Timings are written with addProperty even when they are NaN, so a timing
                    // that was missing on read is written out as NaN.
                    jsonObject.addProperty("perceivedStartupTime", perceivedStartupTime)
                    jsonObject.addProperty(
                        "firstActionableScreenStartupTime",
                        firstActionableScreenStartupTime
                    )
                    jsonObject.addProperty("startupTime", startupTime)
                    jsonObject.addProperty("extendedLaunchTime", extendedLaunchTime)
                    jsonObject.addProperty("launchTime", launchTime)
                    jsonObject.addProperty("applicationLaunchTime", applicationLaunchTime)
                    jsonObject.addProperty("systemLaunchTime", systemLaunchTime)
                }
            } else if (src is AdEvent) {
                with(src) {
                    // Every AdEvent field goes through putValue, matching the OrNull getters used
                    // when reading.
                    MeltafenUtils.putValue(jsonObject, "displaySku", displaySku)
                    MeltafenUtils.putValue(jsonObject, "campaignId", campaignId)
                    MeltafenUtils.putValue(jsonObject, "bidPrice", bidPrice)
                    MeltafenUtils.putValue(jsonObject, "categoryId", categoryId)
                    MeltafenUtils.putValue(jsonObject, "position", position)
                    MeltafenUtils.putValue(jsonObject, "displayPrice", displayPrice)
                    MeltafenUtils.putValue(jsonObject, "placementId", placementId)
                    MeltafenUtils.putValue(jsonObject, "slotId", slotId)
                    MeltafenUtils.putValue(jsonObject, "parentDisplaySku", parentDisplaySku)
                    // adid is written under "advertisementId", the same key deserialize reads it
                    // from.
                    MeltafenUtils.putValue(jsonObject, "advertisementId", adid)
                    MeltafenUtils.putValue(jsonObject, "idfa", idfa)
                    MeltafenUtils.putValue(jsonObject, "isB2B", isB2B)
                    MeltafenUtils.putValue(jsonObject, "auctionId", auctionId)
                }
            } else if (src is PushOpenedEvent) {
                with(src) {
                    // The key names here match those in deserialize, so a written PushOpenedEvent
                    // reads back with the same values.
                    MeltafenUtils.putValue(jsonObject, "customerId", customerId)
                    MeltafenUtils.putValue(jsonObject, "pushAppId", pushAppId)
                    MeltafenUtils.putValue(jsonObject, "destinationUrl", destinationUrl)
                    MeltafenUtils.putValue(jsonObject, "fcmMessageId", fcmMessageId)
                }
            } else if (src is PushTokenRegistrationEvent) {
                with(src) {
                    // pushToken uses addProperty, matching the non-null getString on read.
                    jsonObject.addProperty("pushToken", pushToken)
                    MeltafenUtils.putValue(jsonObject, "tokenService", tokenService)
                    MeltafenUtils.putValue(jsonObject, "pushAppId", pushAppId)
                    MeltafenUtils.putValue(jsonObject, "customerId", customerId)
                }
            } else if (src is PushDeliveredEvent) {
                with(src) {
                    MeltafenUtils.putValue(jsonObject, "customerId", customerId)
                    MeltafenUtils.putValue(jsonObject, "fcmMessageId", fcmMessageId)
                    // pushAppId uses addProperty here, matching the non-null getInt used for this
                    // type in deserialize.
                    jsonObject.addProperty("pushAppId", pushAppId)
                    // isWasDisplayed goes out under "wasDisplayed", the key deserialize reads.
                    MeltafenUtils.putValue(jsonObject, "wasDisplayed", isWasDisplayed)
                    MeltafenUtils.putValue(jsonObject, "destinationUrl", destinationUrl)
                }
            } else if (src is BubbleFilterEvent) {
                with(src) {
                    // The quantity and the map are written separately, in the same way they are
                    // read.
                    MeltafenUtils.putValue(
                        jsonObject,
                        "bubbleFiltersQuantity",
                        bubbleFiltersQuantity
                    )
                    MeltafenUtils.addStringMap(
                        jsonObject,
                        context,
                        "bubbleFiltersValue",
                        bubbleFiltersValue
                    )
                }
            } else if (src is ElementClickEvent) {
                with(src) {
                    // threshold and page go through putValue, and elementName through addProperty,
                    // following the OrNull and non-null getters in deserialize.
                    MeltafenUtils.putValue(jsonObject, "threshold", threshold)
                    jsonObject.addProperty("elementName", elementName)
                    MeltafenUtils.putValue(jsonObject, "page", page)
                }
            } else if (src is ProductEvent) {
                with(src) {
                    // Every ProductEvent field goes through putValue, matching its OrNull getters
                    // on read.
                    MeltafenUtils.putValue(jsonObject, "productSku", productSku)
                    MeltafenUtils.putValue(jsonObject, "displaySku", displaySku)
                    MeltafenUtils.putValue(jsonObject, "serviceSku", serviceSku)
                    MeltafenUtils.putValue(jsonObject, "vendorName", vendorName)
                    MeltafenUtils.putValue(jsonObject, "price", price)
                    MeltafenUtils.putValue(jsonObject, "zipCode", zipCode)
                    MeltafenUtils.putValue(jsonObject, "supplierId", supplierId)
                }
            }
            // The returned object is the superclass result plus the fields added above.
            return jsonObject
        }

        // Any missing argument yields an empty object.
        return JsonObject()
    }
}
