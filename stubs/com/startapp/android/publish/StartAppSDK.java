// Stand-in for the StartApp ad SDK, which no registry serves. There is no ad network here, so
// there is nothing to initialise.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
