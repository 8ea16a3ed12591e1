/*
 * Animates frames of an 8-row by 4-column sprite sheet around the screen edges in bursts. Each
 * onDrawImg call counts draws, and once the count passes 500 the sprite becomes visible. While it
 * is visible, roughly every fourth draw calls update, which moves it 50 px along the current path
 * and advances the column. When a path leaves the screen, the sprite is placed at its next start,
 * the paths run in the order 2, 3, 1, 0, and it stays hidden until the draw count next passes 500.
 */
package com.seltetix.lizard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public class Sprite 
{
	private static final int BMP_ROWS = 8;
	private static final int BMP_COLUMNS = 4;
	int [] directionToTheMap = { 0, 1, 2, 3 };
	/**
	 * path is static, so it is shared by all instances and survives recreating one.
	 */
	static int path=2;
	static int counter; 
	private int x = 0,y = 0;
	private Bitmap bmp;
	private int currentFrame = 0;
	int animation1,whichMethod;
	private int width, height;
	private int scrnWidth, scrnHeight;
	double time;
	boolean flag;
	Random randome ;
	boolean isEndHeight, isEndWidth;

	int endX, endY;
	int deerWidth = width - 10;
	boolean isStartHeight, isStarwidth;
	int srcX, srcY;
	int startX = -200, startY = -200,timeCounter,second;

	public Sprite(MyGameView gameView, Bitmap bmp)
	{
		this.width = bmp.getWidth() / BMP_COLUMNS;
		this.height = bmp.getHeight() / BMP_ROWS;
		this.bmp = bmp;
		// Starts one view height above the top; getHeight returns 0 if the view has not been laid
		// out yet.
		y = -gameView.getHeight();
		randome = new Random();
	}
	private void update(Canvas canvas)
	{
		scrnWidth = canvas.getWidth();
		scrnHeight = canvas.getHeight();
		selectMove();
		// The column cycles 0, 1, 2, 3 and then back to 0.
		currentFrame = ++currentFrame % BMP_COLUMNS;
	}
	public void onDrawImg(Canvas canvas) 
	{   
		timeCounter++;
		counter++;
		// timeCounter keeps counting while the sprite is visible, so after a path ends the pause
		// lasts only until the current 501-draw window closes.
		if (timeCounter>500) 
		{
			flag = true;	
			timeCounter=0;
		}
		if (counter>50) {
			counter=0;
		}
		if (flag) 
		{
		if (counter % 4 == 0)
			{
			// Row and column are read before update changes them, so each drawn frame lags one
			// update behind.
			srcY = animation1 * height;
			srcX = currentFrame * width;
			update(canvas);
			}
		Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
		Rect dst = new Rect(x, y, x + width, y + height);
		canvas.drawBitmap(bmp, src, dst, null);
		}
	}

	private float increaseWidth()
	{
		x+=50;
		return x;
	}
	
	private float decreaseWidth()
	{
		x -= 50;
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

	// Moves the sprite along its current edge path and switches to the next path once it leaves the screen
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
		  					path = 2;
		  					flag=false;
		  				}
						break;
		 case 1: 
			 			animation1=1;
			  			upToDown();
						if (y > scrnHeight)
						{
							x = -width;
							// nextInt needs a positive bound, so the screen must be taller than
							// one frame; the result keeps the frame's top between 0 and scrnHeight
							// minus its height.
							y = randome.nextInt(scrnHeight-height);
							flag=false;
							path = 0;
						}
							
						break;
		 		
		 case 2: 			animation1=0;
		 					downToUp();
		 					// Ends once the frame is past both startY (-200) and its own height.
		 					if (y < startY&&y<-height) 
		 					{
		 						x = scrnWidth;
		 						y = randome.nextInt(scrnHeight-height);
		 						path = 3;
		 						flag=false;
		 					}
		 						break;

		 case 3: 			animation1=2;
		 					rightToLeft();
		 					// As in path 2, the path ends once x is past both -200 and minus one
		 					// frame width.
		 					if (x < startX&&x<-width)
		 					{
		 						y = -height;
		 						x = 0;
		 						path = 1;
		 						flag=false;
		 					}

		 					break;
		  }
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

	
}
