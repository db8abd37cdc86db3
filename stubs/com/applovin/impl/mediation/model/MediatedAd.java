// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.model): an ad loaded through
// mediation; its callers use only the type.
package com.applovin.impl.mediation.model;

public class MediatedAd {
}
