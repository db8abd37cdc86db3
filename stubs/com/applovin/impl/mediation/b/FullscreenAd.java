// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.b): a loaded full-screen
// ad; its callers use only the type.
package com.applovin.impl.mediation.b;

public class FullscreenAd {
}
