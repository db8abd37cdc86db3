package adconfig

/**
 * Switches of the ad placements, as strings "on"/"off" like the remote values they mirror. Ads are
 * stand-ins here, so every placement starts off and no ad unit is set.
 */
class AdConfig {
    /**
     * Every switch is a string compared as "on"/"off", not a boolean. Every placement starts
     * "off".
     */
    @JvmField var bannerAdStatus = "off"
    @JvmField var bannerMode = "off"
    @JvmField var bannerState = "off"
    @JvmField var bannerStatus = "off"
    @JvmField var bannerSwitch = "off"
    @JvmField var scanBanner = "off"
    @JvmField var eventsEnabled = "off"
    @JvmField var inAppUpdate = "off"
    @JvmField var placementJson = ""
    @JvmField var bannerAdUnitA = ""
    @JvmField var bannerAdUnitB = ""
    @JvmField var bannerAdUnitC = ""
    /**
     * Unlike the switches above, these two are real booleans, and both start false.
     */
    @JvmField var inApp = false
    @JvmField var shouldShowConsentDialogInPro = false
    /**
     * This is a Long, so Java callers must assign a long value.
     */
    @JvmField var shimmerDelay = 0L
}
