/*
 * Drives the engine in the order Android does: onCreate, a 480x800 surface, then visible. It idles
 * the main looper so the stub application renders frames. It then reads the scene's public fields
 * to print the grid, the effect of a touch and the scroll offset, before opening the settings
 * screen.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.Preference;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The README's start, not a test: plays Android's part for the wallpaper and then opens its
 * settings screen, printing what happened. Run it with -Dtest=WallpaperStart.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart
{
	@Test
	public void start()
	{
		// Robolectric's log goes to standard output, so logged lines print alongside the results.
		ShadowLog.stream = System.out;
		DigitalBeamPro service = Robolectric.setupService(DigitalBeamPro.class);
		DigitalBeamEngine engine = (DigitalBeamEngine)service.onCreateEngine();
		// onCreate builds the application and the scene; the surface and visibility calls that
		// follow use both.
		engine.onCreate(null);
		// The first surface size creates the scene, then resizes it.
		engine.onSurfaceChanged(null, 0, 480, 800);
		engine.onVisibilityChanged(true);
		// 200 ms of looper time runs frames at 0, 16, … 192 ms, thirteen in all.
		frames(200);

		DigitalBeamScene scene = (DigitalBeamScene)engine.wallpaperListener;
		// There is one beam per column, so the pixel count divided by the beam count gives the
		// rows.
		int columns = scene.beams.length;
		System.out.println("grid: " + columns + " x " + scene.pixels.length / columns + " pixels of "
				+ scene.pixelSize + ", " + columns + " beams, frame rate " + scene.frameRate);
		// Steps by a fifth of the cell count: with 1581 cells the step is 316, printing cells 0 to
		// 1580, six in all.
		for(int i = 0; i < scene.pixels.length; i += scene.pixels.length / 5)
		{
			Pixel pixel = scene.pixels[i];
			System.out.printf("cell %d at (%.0f, %.0f): rgb(%.2f, %.2f, %.2f)%n", i, pixel.location.x, pixel.location.y, pixel.red, pixel.green, pixel.blue);
		}

		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 400, 0));
		frames(100);
		int moved = 0;
		for(Pixel pixel : scene.pixels)
		{
			// A cell counts as moved once its drawn location has left its origin during the 100 ms
			// after the touch.
			if(pixel.location.x != pixel.origin.x || pixel.location.y != pixel.origin.y) moved++;
		}
		System.out.println("touch at (240, 400): " + moved + " pixels pushed away");
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 240, 400, 0));
		// The scroll goes straight to the scene through the engine, not through the application.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		System.out.println("scroll to the middle: offset " + scene.offsetX);
		engine.onVisibilityChanged(false);
		// The engine is destroyed, disposing the scene, before the settings screen starts.
		engine.onDestroy();

		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		Preference screen = settings.findPreference("settings");
		System.out.println("settings: " + settings.getPreferenceScreen().getPreferenceCount()
				+ " preferences, enabled " + screen.isEnabled() + ", message \"" + ShadowToast.getTextOfLatestToast() + "\"");
	}

	private static void frames(int milliseconds)
	{
		// Advancing the paused main looper's clock runs every frame posted within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}
}
