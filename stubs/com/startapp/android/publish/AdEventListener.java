// Stand-in for the StartApp ad SDK, which no registry serves: the answer to an ad load.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
