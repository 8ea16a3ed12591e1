/*
 * Checks the lizard overlay. MyService adds one full-screen MyGameView to the window manager and
 * removes it when the service is destroyed. The view picks its sheet from the stored "position",
 * and each sprite's static path field steps through a fixed cycle. A Canvas subclass records every
 * bitmap draw so that draws can be counted and their rectangles compared, and paths() drives
 * repeated draws while noting each change of path.
 */
package com.seltetix.lizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The overlay: MyService's window, MyGameView's drawing and the sprites' walks. */
@RunWith(RobolectricTestRunner.class)
public class LizardViewTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** A 320x480 canvas that keeps the source and destination of each bitmap drawn on it. */
	private static class Screen extends Canvas {
		/**
		 * Holds one entry per drawBitmap call, in call order, with the source frame at index 0 and
		 * the destination on screen at index 1.
		 */
		final List<Rect[]> drawn = new ArrayList<>();
		final List<Bitmap> bitmaps = new ArrayList<>();

		@Override
		public int getWidth() {
			return 320;
		}

		@Override
		public int getHeight() {
			return 480;
		}

		@Override
		public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
			// Copies the rectangles, since a caller may reuse and change the same Rect objects
			// between draws.
			drawn.add(new Rect[] {new Rect(src), new Rect(dst)});
			bitmaps.add(bitmap);
		}
	}

	private void store(int position) {
		// commit() writes synchronously, so a MyGameView built right after this reads the new
		// position.
		context.getSharedPreferences("App_data", Context.MODE_PRIVATE).edit().putInt("position", position).commit();
	}

	private Bitmap sheet() {
		// With a 400x800 sheet, a frame a quarter wide and an eighth high is 100x100.
		return Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
	}

	/** Draws until the sprite's path has taken count values (or 100000 draws), and lists them in order. */
	private List<Integer> paths(Runnable draw, IntSupplier path, int count) {
		List<Integer> paths = new ArrayList<>(Arrays.asList(path.getAsInt()));
		// The cap stops a path that never changes from hanging the test; the list then comes back
		// short and the equality check fails.
		for (int i = 0; i < 100000 && paths.size() < count; i++) {
			draw.run();
			// Only changes are recorded, so many draws on one path count once.
			if (path.getAsInt() != paths.get(paths.size() - 1))
				paths.add(path.getAsInt());
		}
		return paths;
	}

	@Test
	public void serviceAddsTheChosenLizardFullScreenAndRemovesItOnStop() {
		store(1);
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
		// Robolectric's shadow window manager keeps the views added to it, so the overlay can be
		// read back.
		ShadowWindowManagerImpl windowManager = Shadow.extract(service.get().getSystemService(Context.WINDOW_SERVICE));
		List<View> views = windowManager.getViews();
		assertEquals(1, views.size());
		MyGameView view = (MyGameView) views.get(0);
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.height);
		assertEquals(WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY, params.type);
		// Position 1 selects the blue sheet.
		assertEquals(R.drawable.blue, shadowOf(view.bitMap).getCreatedFromResId());
		service.destroy();
		assertTrue(windowManager.getViews().isEmpty());
	}

	@Test
	public void gameViewDrawsOneFrameOfTheSheetAndSurvivesAnUnknownPosition() {
		store(0);
		MyGameView view = new MyGameView(context);
		assertEquals(R.drawable.normal, shadowOf(view.bitMap).getCreatedFromResId());
		Screen screen = new Screen();
		view.onDraw(screen);
		assertEquals(1, screen.drawn.size());
		assertSame(view.bitMap, screen.bitmaps.get(0));
		Rect frame = screen.drawn.get(0)[0];
		assertEquals(view.bitMap.getWidth() / 4, frame.width());
		assertEquals(view.bitMap.getHeight() / 8, frame.height());

		// Position 6 matches no lizard, so no sprite is made and onDraw must draw nothing without
		// failing.
		store(6);
		view = new MyGameView(context);
		assertNull(view.sprite1);
		screen = new Screen();
		view.onDraw(screen);
		assertTrue(screen.drawn.isEmpty());
	}

	@Test
	public void sprite1WalksItsPathCycle() {
		// The path is static and outlives any one sprite, so it is set before a sprite is built.
		Sprite1.path = 0;
		Sprite1 sprite = new Sprite1(new MyGameView(context), sheet());
		Screen screen = new Screen();
		assertEquals(Arrays.asList(0, 2, 4, 3, 1, 0), paths(() -> sprite.onDrawImg(screen), () -> Sprite1.path, 6));
	}

	@Test
	public void spriteHidesForItsFirst500DrawsThenWalksUpAndOnThroughItsPathCycle() {
		Sprite.path = 2;
		Sprite sprite = new Sprite(new MyGameView(context), sheet());
		Screen screen = new Screen();
		for (int i = 0; i < 500; i++)
			sprite.onDrawImg(screen);
		assertTrue(screen.drawn.isEmpty());
		for (int i = 0; i < 8; i++)
			sprite.onDrawImg(screen);
		assertEquals(8, screen.drawn.size());
		// The eighth destination lies higher than the first, so the sprite moved up the screen.
		assertTrue(screen.drawn.get(7)[1].top < screen.drawn.get(0)[1].top);

		// Path 4 is absent here: this cycle has four paths and comes back to 2.
		assertEquals(Arrays.asList(2, 3, 1, 0, 2), paths(() -> sprite.onDrawImg(screen), () -> Sprite.path, 5));
	}
}
