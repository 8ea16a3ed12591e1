/*
 * Animates an 8-row by 4-column sprite sheet that walks around and across the screen without
 * stopping. Each frame is drawn 150 px larger than its size in the sheet in each direction.
 * onDrawImg counts draws in a static counter, and on every fourth one update moves the sprite
 * along the current path and advances the column. Starting just off the left edge, the paths run 0
 * (right), 2 (up), 4 (down-right), 3 (left), 1 (down) and back to 0, with each new path starting
 * off an edge.
 */
package com.seltetix.lizard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public class Sprite1 
{
	private static final int BMP_ROWS = 8;
	private static final int BMP_COLUMNS = 4;
	int[] directionToTheMap = { 0, 1, 2, 3, 4, 5, 6, 7 };
	/**
	 * path is static, so a new MyGameView resumes it where the previous one left off.
	 */
	static int path=0;
	static int counter;
	private int x = 0, y = 0, xSpeed = 5;
	private Bitmap bmp;
	private int currentFrame = 0;
	int animation1 = 3;
	int whichMethod;
	private int width,height;
	int scrnWidth, scrnHeight;
	private MyGameView gameView;
	Random randome ;
	boolean isEndHeight, isEndWidth;

	int endX, endY;
	
	int deerWidth = width - 10;

	boolean isStartHeight, isStarwidth;

	int srcX, srcY;
	int startX, startY;
	private int ySpeed;
	public Sprite1(MyGameView gameView, Bitmap bmp) 
    {
		this.width = bmp.getWidth() / BMP_COLUMNS;
		this.height = bmp.getHeight() / BMP_ROWS;
		this.gameView = gameView;
		this.bmp = bmp;
		randome = new Random();
		xSpeed = 10;
		ySpeed = 10;
		// startX and startY lie one frame beyond the left and top edges and are the exit limits
		// for the leftward and upward paths.
		startX = -width;
		startY = -height;
		x = -width;
	}

	private void update(Canvas canvas)
	{

		scrnWidth = canvas.getWidth();
		scrnHeight = canvas.getHeight();
		selectMove();
		currentFrame = ++currentFrame % BMP_COLUMNS;
	}

	public void onDrawImg(Canvas canvas)
	{   
		// The reset comes before the increment, so counter runs from 1 to 201.
		if (counter>200)
		{
			counter=0;
		}     	
		counter++;
		if (counter % 4 == 0) 
		{
			srcY = animation1 * height;
			srcX = currentFrame * width;
			update(canvas);
		}
		Rect src = new Rect(srcX,srcY,srcX+width,srcY+height);
		// Drawn 150 px wider and taller than the frame: a 400 by 800 sheet gives 100 by 100
		// frames, shown at 250 by 250.
		Rect dst = new Rect(x,y,x+width+150,y+height+150);
		canvas.drawBitmap(bmp, src, dst, null);
	}

	private float increaseWidth() 
	{
		x+=30;
		return x;
	}

	private float decreaseWidth() 
	{
		x -= 30;
		return x;
	}
	private float decreaseHeight() 
	{
		return y -= 50;
	}

	private float increaseHeight() 
	{
		return y+=50;
	}
	private void leftTopToRightBottom() 
	{
		increaseWidth();
		increaseHeight();
	}

	private void rightBottomToLeftTop() 
	{
		decreaseWidth();
		decreaseHeight();
	}

	private void rightTopToLeftBottom() 
	{
		decreaseWidth();
		increaseHeight();
	}
	private void leftBottomToTopRight() 
	{
		increaseWidth();
		decreaseHeight();
	}

	private void leftToRight() 
	{
		x = (int) increaseWidth();
	}

	private void rightToLeft()
	{
		x = (int) decreaseWidth();
	}
	private void upToDown() 
	{
		y = (int) increaseHeight();
	}

	private void downToUp() 
	{
		y = (int) decreaseHeight();
	}
	// Moves the sprite along its current path and switches to the next path once it leaves the screen
	private void selectMove() 
	{
		switch (path)
		{
		case 0: 
			animation1=3;
				leftToRight();
				if (x > scrnWidth)
				{
					y = scrnHeight;
					x = 0;
					path=2;
				}
			break;
		case 1: 
			animation1=1;
			upToDown();
				if (y > scrnHeight)
				{
					x = -width;
					// The start row is random, and like the other nextInt calls this needs
					// scrnHeight to be greater than height.
					y = randome.nextInt(scrnHeight-height);
					path = 0;
				}		
			break;
			
		case 2:
			animation1=0;
			downToUp();
			if (y < startY)
			{
				x = -width;
				y = -height;
				path = 4;
			}
				break;
		case 3:
			animation1=2;
			rightToLeft();
			if (x < startX) 
			{
				y = -height;
				x = 0;
				path = 1;
			}
				break;
		case 4:
			animation1 = 4;
			/******* leftTopToRightBottom **********/
			leftTopToRightBottom();
			// Both coordinates must pass their far edges. For example, on a 1080 by 1920 screen
			// with 100 px frames starting at (-100, -100), x passes 1080 after 40 steps and y
			// passes 1920 after 41, so the path ends on step 41.
			if (x > scrnWidth && y > scrnHeight) {
				x=scrnWidth;
				y=randome.nextInt(scrnHeight-height);
				path=3;
			}
			break;
		case 5:
			animation1=5;
			rightTopToLeftBottom();
			if (x < startX && x > -width
					&& y > height) {
				x = -width;
				y = scrnHeight;
				path = 6;
			}
			break;

		case 6:
			animation1=6;
			leftBottomToTopRight();
			if (y < startY && y > -height) {
				x = scrnWidth;
				y = scrnHeight;
				path = 7;
			}
			break;

		case 7:

			animation1=7;
			// Moves 30 px left and 50 px up per step, then restarts at the right edge at a random
			// height on path 3.
			rightBottomToLeftTop();

			if (x < startX&&x>-width) 
			{
				x=scrnWidth;
				
				y=randome.nextInt(scrnHeight-height);
				path = 3;
			}
			break;
		}
	}		
}
