/*
 * Gathers the debug-menu entries into one model: rows without a checked state as DebugToggle,
 * switchable rows as DebugCheckToggle, and five dialog models each placed right after the entry
 * they sit beside. Every property is a val, but DebugCheckToggle.checked is a var, so changing a
 * switch mutates the instance this model holds instead of swapping the reference. The companion
 * object supplies the debugTag string values, one per toggle property and none for the dialog
 * models.
 */
package app.debugmenu.toggles

import app.databinding26.model.BaseDataModel
import app.dialog2.TitledMessage
import ui.textdialog.model.TextDialogModel

/**
 * The 49 parameters use only four types, and most of them are DebugToggle or DebugCheckToggle, so
 * swapping two arguments of the same type in a positional call still compiles. Naming the
 * arguments at the call site is the only thing that keeps each row in its own slot.
 */
open class DebugMenuToggles(
    val featureToggles: DebugToggle,
    val libraTesting: DebugToggle,
    val gambit: DebugToggle,
    val universalPreview: DebugToggle,
    val deeplinks: DebugToggle,
    val chaosTesting: DebugToggle,
    val trackLog: DebugCheckToggle,
    val enableTracingForPerfetto: DebugCheckToggle,
    val trackScribeImmediately: DebugCheckToggle,
    val trackDuplicatePageViews: DebugCheckToggle,
    val showFrametimeMonitor: DebugCheckToggle,
    val showImageCacheOverlay: DebugCheckToggle,
    val showComponentCoverageByBrick: DebugCheckToggle,
    val showComponentCoverageByView: DebugCheckToggle,
    val showUIComponentsOverlay: DebugCheckToggle,
    val showDroppedFrameOverlay: DebugCheckToggle,
    val forceShowMinimumVersion: DebugCheckToggle,
    val forceShowRecommendedVersion: DebugCheckToggle,
    val showMinimumVersionConfirmation: TitledMessage,
    val devServer: DebugCheckToggle,
    val devBoxConfirmation: TextDialogModel,
    val enableXDebug: DebugCheckToggle,
    val datacenterOverride: DebugCheckToggle,
    val datacenterOverrideConfirmation: TextDialogModel,
    val loggingInDebugBuilds: DebugCheckToggle,
    val lorroRia: DebugCheckToggle,
    val skipModeration: DebugCheckToggle,
    val triggerCrash: DebugToggle,
    val triggerCrashConfirmation: TitledMessage,
    val triggerAnr: DebugToggle,
    val previewUrlInWebview: DebugToggle,
    val confirmPreviewUrlInWebview: TextDialogModel,
    val resetAuthToken: DebugToggle,
    val corruptAuthToken: DebugToggle,
    val resetDeviceId: DebugToggle,
    val copyCCNUtID: DebugToggle,
    val mailCCNUtID: DebugToggle,
    val resetCSNUtId: DebugToggle,
    val copyCustomerId: DebugToggle,
    val mailCustomerId: DebugToggle,
    val copyServerId: DebugToggle,
    val mailServerId: DebugToggle,
    val copyFcmToken: DebugToggle,
    val copyPxVid: DebugToggle,
    val resetAppFirstStartField: DebugToggle,
    val debugLogout: DebugToggle,
    val blockBuilder: DebugToggle,
    val blockBuilderPlayground: DebugToggle,
    val belviViaScreenLink: DebugToggle,
) : BaseDataModel() {

    // These are const val, so they are compile-time constants and can be used as when-branch
    // labels or in other constant expressions. Each value spells its property name exactly, case
    // included, and all the values are distinct, so String equality on a tag matches a single
    // entry.
    companion object {
        const val TAG_FEATURETOGGLES = "featureToggles"
        const val TAG_LIBRATESTING = "libraTesting"
        const val TAG_GAMBIT = "gambit"
        const val TAG_UNIVERSALPREVIEW = "universalPreview"
        const val TAG_DEEPLINKS = "deeplinks"
        const val TAG_CHAOSTESTING = "chaosTesting"
        const val TAG_TRACKLOG = "trackLog"
        const val TAG_ENABLETRACINGFORPERFETTO = "enableTracingForPerfetto"
        const val TAG_TRACKSCRIBEIMMEDIATELY = "trackScribeImmediately"
        const val TAG_TRACKDUPLICATEPAGEVIEWS = "trackDuplicatePageViews"
        const val TAG_SHOWFRAMETIMEMONITOR = "showFrametimeMonitor"
        const val TAG_SHOWIMAGECACHEOVERLAY = "showImageCacheOverlay"
        const val TAG_SHOWCOMPONENTCOVERAGEBYBRICK = "showComponentCoverageByBrick"
        const val TAG_SHOWCOMPONENTCOVERAGEBYVIEW = "showComponentCoverageByView"
        const val TAG_SHOWUICOMPONENTSOVERLAY = "showUIComponentsOverlay"
        const val TAG_SHOWDROPPEDFRAMEOVERLAY = "showDroppedFrameOverlay"
        const val TAG_FORCESHOWMINIMUMVERSION = "forceShowMinimumVersion"
        const val TAG_FORCESHOWRECOMMENDEDVERSION = "forceShowRecommendedVersion"
        const val TAG_DEVSERVER = "devServer"
        const val TAG_ENABLEXDEBUG = "enableXDebug"
        const val TAG_DATACENTEROVERRIDE = "datacenterOverride"
        /**
         * Only this constant and TAG_BLOCKBUILDER_PLAYGROUND put underscores between words in the
         * name, but the value still copies the property name, "loggingInDebugBuilds", without
         * underscores.
         */
        const val TAG_LOGGING_IN_DEBUG_BUILDS = "loggingInDebugBuilds"
        const val TAG_LORRORIA = "lorroRia"
        const val TAG_SKIPMODERATION = "skipModeration"
        /**
         * This tag belongs to the triggerCrash row, and triggerCrashConfirmation has no tag of its
         * own. The same holds for the other four dialog models.
         */
        const val TAG_TRIGGERCRASH = "triggerCrash"
        const val TAG_TRIGGERANR = "triggerAnr"
        const val TAG_PREVIEWURLINWEBVIEW = "previewUrlInWebview"
        const val TAG_RESETAUTHTOKEN = "resetAuthToken"
        const val TAG_CORRUPTAUTHTOKEN = "corruptAuthToken"
        const val TAG_RESETDEVICEID = "resetDeviceId"
        /**
         * The value keeps the property's mixed case, "copyCCNUtID" with a capital D.
         * TAG_RESETCSNUTID is "resetCSNUtId" with a lower-case d, so a case-sensitive compare
         * tells the two spellings apart.
         */
        const val TAG_COPYCCNUTID = "copyCCNUtID"
        const val TAG_MAILCCNUTID = "mailCCNUtID"
        const val TAG_RESETCSNUTID = "resetCSNUtId"
        const val TAG_COPYCUSTOMERID = "copyCustomerId"
        const val TAG_MAILCUSTOMERID = "mailCustomerId"
        const val TAG_COPYSERVERID = "copyServerId"
        const val TAG_MAILSERVERID = "mailServerId"
        const val TAG_COPYFCMTOKEN = "copyFcmToken"
        const val TAG_COPYPXVID = "copyPxVid"
        const val TAG_RESETAPPFIRSTSTARTFIELD = "resetAppFirstStartField"
        const val TAG_DEBUGLOGOUT = "debugLogout"
        const val TAG_BLOCKBUILDER = "blockBuilder"
        /**
         * The name has an underscore, but the value is "blockBuilderPlayground", not
         * "blockBuilder_playground". It differs from TAG_BLOCKBUILDER only by its suffix.
         */
        const val TAG_BLOCKBUILDER_PLAYGROUND = "blockBuilderPlayground"
        /**
         * The value is "belviVia" while the property is belviViaScreenLink, so tags cannot be
         * derived from property names.
         */
        const val TAG_FLASH_DEALS = "belviVia"
    }
}
