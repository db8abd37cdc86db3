// Stand-in for the AppLovin MAX mediation debugger's ad unit screen (com.applovin.mediation); its
// callers use only the type.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
