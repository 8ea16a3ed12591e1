/*
 * Wraps StartApp ad calls. The instance path keeps one StartAppAd built in the constructor, while
 * each static method builds a new StartAppAd from the caller's context for that one call. A loaded
 * ad is shown as soon as the load succeeds, and a failed load is only logged under the "MISSION"
 * tag. The static lifecycle methods forward back, resume and pause events from an activity.
 */
package com.seltetix.lizard;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.video.VideoListener;

public class AdsHelper 
{
	
	private StartAppAd startAppAd;
	private Context context;
	public AdsHelper(Context ctx)
	{
		context = ctx;
		startAppAd = new StartAppAd(context);
	}
	
	
	/**
	 * Reuses the StartAppAd from the constructor on every call, and shows the ad only inside the
	 * success callback, after loading has finished.
	 */
	public void loadBannerAds()
	{
		startAppAd.loadAd(new AdEventListener() 
		{
			
			@Override
			public void onReceiveAd(Ad ad) 
			{
				System.out.println("Ad received");
				Log.d("MISSION","on load To Receive Ad");
				startAppAd.showAd();
				
			}
			
			@Override
			public void onFailedToReceiveAd(Ad ad) 
			{
				Log.d("MISSION","on Failed To Receive Ad");
			}
		});
	}
	
	public static void loadBannerAds(Context ctx)
	{
		// Declared final so the anonymous listener can capture it and call showAd on the same
		// object that did the load.
		final StartAppAd startAppAd = new StartAppAd(ctx);
		startAppAd.loadAd(new AdEventListener() 
		{
			
			@Override
			public void onReceiveAd(Ad ad) 
			{
				System.out.println("Ad received");
				Log.d("MISSION","on load To Receive Ad");
				startAppAd.showAd();
			}
			
			@Override
			public void onFailedToReceiveAd(Ad ad) 
			{
				Log.d("MISSION","on Failed To Receive Ad");
			}
		});
	}
	
	public static void loadVideoAd(Context ctx)
	{
		final StartAppAd startAppAd = new StartAppAd(ctx);
		// Requests a rewarded video; the listener set next only logs completion, and this method
		// never calls showAd.
		startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
		startAppAd.setVideoListener(new VideoListener() 
		{
			@Override
			public void onVideoCompleted() 
			{
				Log.d("MISSION","Video ad complete");
			}
		});
	}
	
	public static void onBackpressAds(Context ctx)
	{
		new StartAppAd(ctx).onBackPressed();
		
	}
	public static void onResumeAds(Context ctx)
	{
		new StartAppAd(ctx).onResume();
	}
	public static void onPauseAds(Context ctx)
	{
		new StartAppAd(ctx).onPause();
	}
}
