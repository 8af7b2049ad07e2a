/*
 * Robolectric tests that drive a DigitalBeamEngine through the stubbed libGDX application and then
 * read the scene's public fields. Each test gets a fresh engine from createEngine, and
 * destroyEngine disposes it afterwards. show() gives the engine a 480x800 surface, makes it
 * visible and runs 100 ms of frames, so the grid exists before any check. Preference edits go into
 * the "settings" file, and each is followed by a frames() call before the asserts.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.lanravo.framework.ScreenMetrics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;

/**
 * The wallpaper as Android drives it: DigitalBeamPro's engine with a 480x800 surface.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest
{
	/**
	 * Rebuilt before every test by createEngine.
	 */
	SharedPreferences preferences;
	DigitalBeamEngine engine;
	DigitalBeamScene scene;

	@Before
	public void createEngine()
	{
		DigitalBeamPro service = Robolectric.setupService(DigitalBeamPro.class);
		preferences = service.getSharedPreferences("settings", Context.MODE_PRIVATE);
		engine = (DigitalBeamEngine)service.onCreateEngine();
		engine.onCreate(null);
		// After onCreate the engine's wallpaperListener holds the scene, and the tests reach
		// everything through it.
		scene = (DigitalBeamScene)engine.wallpaperListener;
	}

	@After
	public void destroyEngine()
	{
		// Also runs after the visibility test, which has already destroyed the engine itself.
		engine.onDestroy();
	}

	@Test
	public void firstFrameBuildsTintedGridAndLaterFramesMoveIt()
	{
		show();
		assertEquals(51, scene.beams.length);
		assertEquals(51 * 31, scene.pixels.length);
		// the default colour "4" is cyan: no red, the picture's grey in green and blue
		float darkest = 1;
		float brightest = 0;
		for(Pixel pixel : scene.pixels)
		{
			assertEquals(0, pixel.red, 0);
			assertEquals(pixel.green, pixel.blue, 0.05f);
			darkest = Math.min(darkest, pixel.green);
			brightest = Math.max(brightest, pixel.green);
		}
		// Both a dark and a light value survive, so the tint keeps the picture's shading.
		assertTrue(darkest < 0.2f && brightest > 0.9f);
		assertEquals(scene.pixels.length + 2 * scene.beams.length, scene.spriteBatch.drawn);
		assertEquals(GL20.GL_ONE_MINUS_SRC_ALPHA, scene.spriteBatch.blendDst);
		float y = scene.beams[0].location.y;
		frames(100);
		// World y points up, so a rising beam's y grows from frame to frame.
		assertTrue(scene.beams[0].location.y > y);
	}

	@Test
	public void settingsApplyLive()
	{
		show();
		Pixel[] grid = scene.pixels;
		preferences.edit().putString("pixel_speed", "2").putBoolean("pixel_floating", false)
				.putString("pixel_type", "3").putBoolean("inverse_effect", true).commit();
		frames(100);
		// None of these four settings rebuilds the grid; the same array stays in place.
		assertSame(grid, scene.pixels);
		assertEquals(2f, scene.pixelSpeed, 0);
		// drawn counts the sprites of the last frame; after these edits it equals the pixel count
		// alone, with no beam sprites.
		assertEquals(scene.pixels.length, scene.spriteBatch.drawn);
		// pixel_type "3" puts the third piece animation into ThemeSelector's static field.
		assertSame(scene.textureHelper.pieceThree, ThemeSelector.selectedTexture);
		assertTrue(scene.inverseEffect);

		preferences.edit().putString("pixel_size", "32").putBoolean("smooth", false).putString("color", "5").commit();
		frames(100);
		// The larger pixel size rebuilds the grid with fewer columns.
		assertEquals(26, scene.beams.length);
		// smooth off gives the Nearest filter.
		assertEquals(TextureFilter.Nearest, scene.textureHelper.textures[0].minFilter);
		assertEquals(0, scene.pixels[0].green, 0);
		assertEquals(0, scene.beams[0].blue, 0.1f);
	}

	@Test
	public void customPictureIsSampledWithContrast() throws Exception
	{
		show();
		preferences.edit().putBoolean("image_custom", true).putString("image_custom_uri", picture()).commit();
		frames(100);
		for(Pixel pixel : scene.pixels)
		{
			// The grey 96 file gives every cell 96/255 in green under the default cyan tint.
			assertEquals(96 / 255f, pixel.green, 0.03f);
		}
		preferences.edit().putBoolean("image_custom_contrast", true).commit();
		frames(100);
		// doubled, less 4
		assertEquals(188 / 255f, scene.pixels[0].green, 0.03f);
	}

	@Test
	public void customPictureFallsBackToTheThemePicture()
	{
		show();
		// Greens captured before the custom flag is set, as the reference for the theme picture.
		float[] theme = greens();
		preferences.edit().putBoolean("image_custom", true).commit();
		frames(100);
		assertEquals(theme.length, greens().length);
		// Neither a "-1" URI nor a file that doesn't exist may change the theme picture's greens.
		for(String uri : new String[] {"-1", "file:///missing.png"})
		{
			preferences.edit().putString("image_custom_uri", uri).commit();
			frames(100);
			assertArrayEquals(theme, greens(), 0);
		}
	}

	@Test
	public void customColourTintsGridAndBeams()
	{
		// Stored before show(), so the very first grid is built with the red tint.
		preferences.edit().putBoolean("color_custom", true).putInt("color_custom_select", 0xFFFF0000).commit();
		show();
		float brightest = 0;
		for(Pixel pixel : scene.pixels)
		{
			assertEquals(0, pixel.green + pixel.blue, 0);
			brightest = Math.max(brightest, pixel.red);
		}
		assertTrue(brightest > 0.9f);
		// Beams take the full tint colour at 1, not the picture's grey.
		assertEquals(1, scene.beams[0].red, 0);
		assertEquals(0, scene.beams[0].green + scene.beams[0].blue, 0);
	}

	@Test
	public void touchPushesPixelsAndPullsBeamsUntilRelease()
	{
		show();
		// world (420, 5): beam 25 runs at x 400, just below
		touch(MotionEvent.ACTION_DOWN, 252, 790);
		assertTrue(pushed() > 0);
		// The beam next to the touch is pulled, which leaves its position offset non-zero.
		assertTrue(scene.beams[25].position.x != 0);
		Pixel near = null;
		for(Pixel pixel : scene.pixels)
		{
			// Keeps the last pixel that the first touch pushed.
			if(pixel.target.x != pixel.origin.x) near = pixel;
		}
		// Dragging far away moves the push, and the earlier pixel's target returns to its origin.
		touch(MotionEvent.ACTION_MOVE, 100, 100);
		assertTrue(pushed() > 0);
		assertEquals(near.origin.x, near.target.x, 0);
		frames(100);
		touch(MotionEvent.ACTION_UP, 100, 100);
		// Release sends every target back to its origin at once.
		assertEquals(0, pushed());

		preferences.edit().putBoolean("pixel_touch", false).commit();
		touch(MotionEvent.ACTION_DOWN, 252, 790);
		// With pixel_touch off, a touch pushes nothing.
		assertEquals(0, pushed());
	}

	@Test
	public void scrollOffsetReachesTheScene()
	{
		show();
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -240, 0);
		// (800 − 480) × 0.5 = 160, so the scene follows xOffset rather than the −240 passed as
		// xPixels.
		assertEquals((800 - 480) * 0.5f, scene.offsetX, 0);
	}

	@Test
	public void onlyAFlippedOrientationRebuildsTheGrid()
	{
		show();
		Pixel[] grid = scene.pixels;
		engine.onSurfaceChanged(null, 0, 480, 800);
		frames(100);
		// The same size again keeps the same grid array.
		assertSame(grid, scene.pixels);
		// +land switches the configuration's orientation, so the following 800x480 surface is seen
		// as landscape and rebuilds the grid.
		RuntimeEnvironment.setQualifiers("+land");
		engine.onSurfaceChanged(null, 0, 800, 480);
		frames(100);
		assertTrue(ScreenMetrics.landscape);
		assertNotSame(grid, scene.pixels);
	}

	@Test
	public void hiddenStopsFramesVisibleResumesDestroyDisposes()
	{
		show();
		engine.onVisibilityChanged(false);
		float y = scene.beams[0].location.y;
		frames(200);
		// Hidden, the stub cancels its pending frame, so 200 ms of looper time moves nothing.
		assertEquals(y, scene.beams[0].location.y, 0);
		engine.onVisibilityChanged(true);
		frames(100);
		assertTrue(scene.beams[0].location.y > y);
		engine.onDestroy();
		// Destroy reaches the scene's dispose, which disposes its sprite batch.
		assertTrue(scene.spriteBatch.disposed);
	}

	@Test
	public void themeSelectorChoices()
	{
		ThemeSelector.selectImage("14");
		assertEquals(R.drawable.image14, ThemeSelector.imageResId);
		ThemeSelector.selectImage("15");
		assertEquals(R.drawable.star_image1, ThemeSelector.imageResId);
		ThemeSelector.selectImage("27");
		assertEquals(R.drawable.image1, ThemeSelector.imageResId);
		ThemeSelector.selectTintColor("10");
		// -1 has every bit set, which is opaque white as an ARGB colour.
		assertEquals(-1, ThemeSelector.tintColor);
		ThemeSelector.selectTintColor("0");
		assertEquals(0xFF00FF00, ThemeSelector.tintColor);
		TextureSet textures = new TextureSet();
		// The test compares only identity, so a bare animation is enough.
		textures.pieceOne = new Animation(1);
		ThemeSelector.selectTexture("8", textures);
		assertSame(textures.pieceOne, ThemeSelector.selectedTexture);
	}

	@Test
	public void coverFitScalesToCoverTheScreen() throws Exception
	{
		// computeScaledSize is private, so the test reaches it by reflection.
		Method fit = DigitalBeamScene.class.getDeclaredMethod("computeScaledSize", int.class, int.class, int.class, int.class);
		fit.setAccessible(true);
		// A 1000x1000 picture on 800x480 scales by max(800/1000, 480/1000) = 0.8 to 800x800,
		// covering both sides.
		assertEquals(new Point(800, 800), fit.invoke(scene, 1000, 1000, 800, 480));
		// 2000x500 scales by max(0.4, 0.96) = 0.96 to 1920x480.
		assertEquals(new Point(1920, 480), fit.invoke(scene, 2000, 500, 800, 480));
	}

	private void show()
	{
		// The surface comes first, as on Android: it creates the scene, and visibility then starts
		// the frame loop.
		engine.onSurfaceChanged(null, 0, 480, 800);
		engine.onVisibilityChanged(true);
		frames(100);
	}

	private static void frames(int milliseconds)
	{
		// Frames post every 16 ms, so 100 ms runs those at 0, 16, … 96 ms, seven in all.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	private void touch(int action, int x, int y)
	{
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/**
	 * Counts targets, not drawn locations, so the count changes as soon as a touch lands instead
	 * of over later frames.
	 */
	private int pushed()
	{
		int count = 0;
		for(Pixel pixel : scene.pixels)
		{
			if(pixel.target.x != pixel.origin.x || pixel.target.y != pixel.origin.y) count++;
		}
		return count;
	}

	private float[] greens()
	{
		float[] greens = new float[scene.pixels.length];
		for(int i = 0; i < greens.length; i++) greens[i] = scene.pixels[i].green;
		return greens;
	}

	/** A grey (96) picture file. */
	private static String picture() throws Exception
	{
		File file = File.createTempFile("picture", ".png");
		// Removed when the JVM exits.
		file.deleteOnExit();
		Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xFF606060);
		try(FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A file: URI string, the same form that Settings stores under image_custom_uri.
		return Uri.fromFile(file).toString();
	}
}
