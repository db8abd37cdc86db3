// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview): the web view an AppLovin ad
// renders in; its callers use only the type.
package com.applovin.impl.adview;

public class AdWebView {
}
