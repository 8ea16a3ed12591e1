/*
 * A started service with no binding. It puts a MyGameView over the whole screen as a system
 * overlay window and takes it off again when destroyed. onCreate builds the view and layout params
 * once, onStartCommand adds the view, and onDestroy removes it.
 */
package com.seltetix.lizard;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.WindowManager;
import android.widget.ImageView;

public class MyService extends Service 
{
	WindowManager.LayoutParams p;	
	MyGameView moveImageOnScreen;
	private ImageView chatHead = null;
	private WindowManager windowManager = null;
	int ViewId;
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		moveImageOnScreen = new MyGameView(getApplicationContext());
		chatHead = new ImageView(this);
		chatHead.setImageResource(R.drawable.ic_launcher);
		// MATCH_PARENT in both directions with the TRANSLUCENT format, so the view covers the
		// screen and pixels the sprite leaves undrawn show what lies beneath.
		p = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,PixelFormat.TRANSLUCENT);
		p.x = 0; 
		p.y = 0;  
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(moveImageOnScreen, p);
		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() 
	{
		// windowManager is assigned only in onStartCommand, so this relies on the service having
		// been started, not just created.
		windowManager.removeView(moveImageOnScreen);
	}
}
