/*
 * A view that draws one Sprite1 and redraws itself without end. The constructor picks the sprite
 * sheet from the "position" preference. onDraw hands the canvas to the sprite, then calls
 * invalidate to schedule the next frame.
 */
package com.seltetix.lizard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.util.Random;

public class MyGameView extends View {

	Canvas canvas;
	Sprite1 sprite,sprite1,sprite2;
	int width,height,counter,grtPointY;
	Random randome;
	int x = 20,y=50;
	Bitmap bitMap;
	int [] Lizard_list=new int[]{R.drawable.normal,
			R.drawable.blue,
			R.drawable.purple,
			R.drawable.red,
			R.drawable.red_yello,
			R.drawable.yello};
	
	
	public MyGameView(Context context) {
		super(context);
		final SharedPreferences sharedpreference=context.getSharedPreferences("App_data", Context.MODE_PRIVATE);
		randome = new Random();
		
		try 
		{
			// A position outside the six entries throws, which is caught and printed, leaving
			// sprite1 null; onDraw then catches the null access on every frame.
			bitMap = BitmapFactory.decodeResource(this.getResources(),Lizard_list[sharedpreference.getInt("position",0)]);
			sprite1 = new Sprite1(this,bitMap);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.canvas = canvas;

		try {
			sprite1.onDrawImg(canvas);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
		invalidate();
	}
}
