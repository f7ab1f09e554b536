package app.tracking.schema.events.model

import app.tracking.event.AccountEvent

/**
 * The Scribe "PageView" event: the account, page, device and click fields that the storefront
 * adapter writes for an [AccountEvent].
 */
interface PageViewScribeEvent : AccountEvent
