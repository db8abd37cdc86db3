/*
 * Mutable holder of ad settings: unit id strings, request and reload counts, delays, colors and
 * on/off switches, each with a default so a fresh instance is complete before anything is
 * assigned. equals, hashCode and toString are written by hand over all 48 fields in declaration
 * order, giving value semantics while keeping a no-argument constructor. Strings compare by
 * content, Ints and the Long by value, and the two Booleans enter the hash as 1 or 0. Because
 * every field is a var, any reassignment changes both equality and hash.
 */
package app.ads

class AdData {
    var inApp : Boolean = false
    /**
     * Starts at 1 while the three request counts below start at 100; all are plain Ints with no
     * range check, so zero or negative values are accepted.
     */
    var CappingCounter : Int = 1
    var nativeRequests: Int = 100
    var bannerRequests : Int = 100
    var interstitialRequests : Int = 100
    /**
     * Ids are grouped per format: five native, five banner and five interstitial strings, plus the
     * app-open id and applovinNativeId further down.
     */
    var nativeIdHCPM1 = ""
    var nativeIdHCPM2 = ""
    var nativeIdMCPM1 = ""
    var nativeIdMCPM2 = ""
    var nativeIdLCPM = ""
    var BannerId1 = ""
    var BannerId2 = ""
    var BannerId3 = ""
    var BannerId4 = ""
    var BannerId5 = ""
    var InterstitialIdHCPM1 = ""
    var InterstitialIdHCPM2 = ""
    var InterstitialIdMCPM1 = ""
    var InterstitialIdMCPM2 = ""
    var InterstitialIdLCPM = ""
    var AppOpenAdId = ""
    var layoutTemplate = "bcta"
    /**
     * The four color fields hold "#RRGGBB" text, defaulting to black for the Cta colors and white
     * for the CtaText colors; nothing here parses or validates them.
     */
    var ApplovinCtaColor = "#000000"
    var ApplovinCtaTextColor = "#ffffff"
    var AdmobCtaColor = "#000000"
    var AdmobCtaTextColor = "#ffffff"
    var applovinNativeId = ""
    /**
     * Switches such as isOn, reportClassName and noAdsButton are Strings holding "on" or "off",
     * not Booleans, so equals treats "on" and "ON" as different values.
     */
    var isOn = "on"
    var nativeScale = "center"
    var reportClassName = "off"
    var classesJson = ""
    var noAdsButton = "off"
    /**
     * loadingDuration, appUpdateType and the three request delays hold numbers as text, so equals
     * treats "5" and "05" as different even though they read as the same number.
     */
    var loadingDuration= "1500"
    var SplashNativeAd= "on"
    var SplashInterstitialAd="off"
    var appUpdateType="1"
    var isVCNativeOn= "off"
    var nativeAdParameter= ""
    var isInAppUpdateOn="on"
    var showBannerAd  ="on"
    /**
     * The reload counters are Ints, unlike the delay fields below, which are Strings.
     */
    var bannerReloadCounter=2
    var nativeReloadCounter=2
    var interstitialReloadCounter=2
    var bannerRequestDelay="5"
    var nativeRequestDelay="5"
    var interstitialRequestDelay="5"
    var shouldShowConsentDialogInPro= false
    /**
     * A Long, so its hash XORs the high and low 32 bits; for 15000L the high half is zero and the
     * hash is 15000.
     */
    var shimmerRemovalTime= 15000L




    /**
     * Folds fields with result = 31 * result + fieldHash in the same order equals checks them, so
     * equal instances always hash equally; Int overflow wraps silently. With defaults: inApp false
     * gives 0, CappingCounter 1 gives 31*0+1 = 1, nativeRequests 100 gives 31*1+100 = 131,
     * bannerRequests 100 gives 31*131+100 = 4161. Mutating a field after putting the instance in a
     * HashSet or using it as a HashMap key leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = if (inApp) 1 else 0
        result = 31 * result + CappingCounter
        result = 31 * result + nativeRequests
        result = 31 * result + bannerRequests
        result = 31 * result + interstitialRequests
        result = 31 * result + nativeIdHCPM1.hashCode()
        result = 31 * result + nativeIdHCPM2.hashCode()
        result = 31 * result + nativeIdMCPM1.hashCode()
        result = 31 * result + nativeIdMCPM2.hashCode()
        result = 31 * result + nativeIdLCPM.hashCode()
        result = 31 * result + BannerId1.hashCode()
        result = 31 * result + BannerId2.hashCode()
        result = 31 * result + BannerId3.hashCode()
        result = 31 * result + BannerId4.hashCode()
        result = 31 * result + BannerId5.hashCode()
        result = 31 * result + InterstitialIdHCPM1.hashCode()
        result = 31 * result + InterstitialIdHCPM2.hashCode()
        result = 31 * result + InterstitialIdMCPM1.hashCode()
        result = 31 * result + InterstitialIdMCPM2.hashCode()
        result = 31 * result + InterstitialIdLCPM.hashCode()
        result = 31 * result + AppOpenAdId.hashCode()
        result = 31 * result + layoutTemplate.hashCode()
        result = 31 * result + ApplovinCtaColor.hashCode()
        result = 31 * result + ApplovinCtaTextColor.hashCode()
        result = 31 * result + AdmobCtaColor.hashCode()
        result = 31 * result + AdmobCtaTextColor.hashCode()
        result = 31 * result + applovinNativeId.hashCode()
        result = 31 * result + isOn.hashCode()
        result = 31 * result + nativeScale.hashCode()
        result = 31 * result + reportClassName.hashCode()
        result = 31 * result + classesJson.hashCode()
        result = 31 * result + noAdsButton.hashCode()
        result = 31 * result + loadingDuration.hashCode()
        result = 31 * result + SplashNativeAd.hashCode()
        result = 31 * result + SplashInterstitialAd.hashCode()
        result = 31 * result + appUpdateType.hashCode()
        result = 31 * result + isVCNativeOn.hashCode()
        result = 31 * result + nativeAdParameter.hashCode()
        result = 31 * result + isInAppUpdateOn.hashCode()
        result = 31 * result + showBannerAd.hashCode()
        result = 31 * result + bannerReloadCounter
        result = 31 * result + nativeReloadCounter
        result = 31 * result + interstitialReloadCounter
        result = 31 * result + bannerRequestDelay.hashCode()
        result = 31 * result + nativeRequestDelay.hashCode()
        result = 31 * result + interstitialRequestDelay.hashCode()
        result = 31 * result + (if (shouldShowConsentDialogInPro) 1 else 0)
        result = 31 * result + shimmerRemovalTime.hashCode()
        return result
    }

    /**
     * Lists every field as name=value in declaration order with strings unquoted, so a value
     * containing a comma or equals sign cannot be told apart from the separators; classesJson is
     * printed whole however long it is.
     */
    override fun toString(): String {
        return "AdData(inApp=$inApp, CappingCounter=$CappingCounter, nativeRequests=$nativeRequests, bannerRequests=$bannerRequests, " +
                "interstitialRequests=$interstitialRequests, nativeIdHCPM1=$nativeIdHCPM1, nativeIdHCPM2=$nativeIdHCPM2, " +
                "nativeIdMCPM1=$nativeIdMCPM1, nativeIdMCPM2=$nativeIdMCPM2, nativeIdLCPM=$nativeIdLCPM, BannerId1=$BannerId1, " +
                "BannerId2=$BannerId2, BannerId3=$BannerId3, BannerId4=$BannerId4, BannerId5=$BannerId5, " +
                "InterstitialIdHCPM1=$InterstitialIdHCPM1, InterstitialIdHCPM2=$InterstitialIdHCPM2, " +
                "InterstitialIdMCPM1=$InterstitialIdMCPM1, InterstitialIdMCPM2=$InterstitialIdMCPM2, " +
                "InterstitialIdLCPM=$InterstitialIdLCPM, AppOpenAdId=$AppOpenAdId, layoutTemplate=$layoutTemplate, " +
                "ApplovinCtaColor=$ApplovinCtaColor, ApplovinCtaTextColor=$ApplovinCtaTextColor, AdmobCtaColor=$AdmobCtaColor, " +
                "AdmobCtaTextColor=$AdmobCtaTextColor, applovinNativeId=$applovinNativeId, isOn=$isOn, nativeScale=$nativeScale, " +
                "reportClassName=$reportClassName, classesJson=$classesJson, noAdsButton=$noAdsButton, loadingDuration=$loadingDuration, " +
                "SplashNativeAd=$SplashNativeAd, SplashInterstitialAd=$SplashInterstitialAd, appUpdateType=$appUpdateType, " +
                "isVCNativeOn=$isVCNativeOn, nativeAdParameter=$nativeAdParameter, isInAppUpdateOn=$isInAppUpdateOn, " +
                "showBannerAd=$showBannerAd, bannerReloadCounter=$bannerReloadCounter, nativeReloadCounter=$nativeReloadCounter, " +
                "interstitialReloadCounter=$interstitialReloadCounter, bannerRequestDelay=$bannerRequestDelay, " +
                "nativeRequestDelay=$nativeRequestDelay, interstitialRequestDelay=$interstitialRequestDelay, " +
                "shouldShowConsentDialogInPro=$shouldShowConsentDialogInPro, shimmerRemovalTime=$shimmerRemovalTime)"
    }






    /**
     * Field-by-field value comparison that returns at the first mismatch, covering the same 48
     * fields as hashCode.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference is equal without walking the fields.
        if (this === other) return true
        // Rejects null and every other type; AdData is final by default, so only AdData instances
        // pass, and the smart cast lets the checks below read other's fields.
        if (other !is AdData) return false

        if (inApp != other.inApp) return false
        if (CappingCounter != other.CappingCounter) return false
        if (nativeRequests != other.nativeRequests) return false
        if (bannerRequests != other.bannerRequests) return false
        if (interstitialRequests != other.interstitialRequests) return false
        if (nativeIdHCPM1 != other.nativeIdHCPM1) return false
        if (nativeIdHCPM2 != other.nativeIdHCPM2) return false
        if (nativeIdMCPM1 != other.nativeIdMCPM1) return false
        if (nativeIdMCPM2 != other.nativeIdMCPM2) return false
        if (nativeIdLCPM != other.nativeIdLCPM) return false
        if (BannerId1 != other.BannerId1) return false
        if (BannerId2 != other.BannerId2) return false
        if (BannerId3 != other.BannerId3) return false
        if (BannerId4 != other.BannerId4) return false
        if (BannerId5 != other.BannerId5) return false
        if (InterstitialIdHCPM1 != other.InterstitialIdHCPM1) return false
        if (InterstitialIdHCPM2 != other.InterstitialIdHCPM2) return false
        if (InterstitialIdMCPM1 != other.InterstitialIdMCPM1) return false
        if (InterstitialIdMCPM2 != other.InterstitialIdMCPM2) return false
        if (InterstitialIdLCPM != other.InterstitialIdLCPM) return false
        if (AppOpenAdId != other.AppOpenAdId) return false
        if (layoutTemplate != other.layoutTemplate) return false
        if (ApplovinCtaColor != other.ApplovinCtaColor) return false
        if (ApplovinCtaTextColor != other.ApplovinCtaTextColor) return false
        if (AdmobCtaColor != other.AdmobCtaColor) return false
        if (AdmobCtaTextColor != other.AdmobCtaTextColor) return false
        if (applovinNativeId != other.applovinNativeId) return false
        if (isOn != other.isOn) return false
        if (nativeScale != other.nativeScale) return false
        if (reportClassName != other.reportClassName) return false
        if (classesJson != other.classesJson) return false
        if (noAdsButton != other.noAdsButton) return false
        if (loadingDuration != other.loadingDuration) return false
        if (SplashNativeAd != other.SplashNativeAd) return false
        if (SplashInterstitialAd != other.SplashInterstitialAd) return false
        if (appUpdateType != other.appUpdateType) return false
        if (isVCNativeOn != other.isVCNativeOn) return false
        if (nativeAdParameter != other.nativeAdParameter) return false
        if (isInAppUpdateOn != other.isInAppUpdateOn) return false
        if (showBannerAd != other.showBannerAd) return false
        if (bannerReloadCounter != other.bannerReloadCounter) return false
        if (nativeReloadCounter != other.nativeReloadCounter) return false
        if (interstitialReloadCounter != other.interstitialReloadCounter) return false
        if (bannerRequestDelay != other.bannerRequestDelay) return false
        if (nativeRequestDelay != other.nativeRequestDelay) return false
        if (interstitialRequestDelay != other.interstitialRequestDelay) return false
        if (shouldShowConsentDialogInPro != other.shouldShowConsentDialogInPro) return false
        if (shimmerRemovalTime != other.shimmerRemovalTime) return false

        // Reached only when all 48 fields matched.
        return true
    }










}
