// Stand-in for the StartApp ad SDK, which no registry serves. There is no ad network here: every
// load answers that no ad was received, and nothing is ever shown.
package com.startapp.android.publish;

import android.content.Context;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd extends Ad {
	public enum AdMode {
		REWARDED_VIDEO
	}

	public StartAppAd(Context context) {
	}

	public void loadAd(AdEventListener listener) {
		listener.onFailedToReceiveAd(this);
	}

	/** Loads nothing: no video is received, so none plays or completes. */
	public void loadAd(AdMode mode) {
	}

	/** Nothing was received, so nothing is shown. */
	public void showAd() {
	}

	/** The listener is never told, as no video completes. */
	public void setVideoListener(VideoListener listener) {
	}

	public void onBackPressed() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
