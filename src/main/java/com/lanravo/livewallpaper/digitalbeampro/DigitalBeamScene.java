/*
 * Loads settings from the "settings" preferences, builds a grid of Pixels colored from a
 * grayscale, tinted, screen-covering image plus one rising Beam per column, then updates and draws
 * them on each render. The state field is the shared switch: settings that change geometry or
 * colors, and orientation flips, set it to Setup, and the next render calls initScene before
 * drawing. Touches push pixels and beams, touch up sends pixels home, and each frame ends with a
 * sleep that caps the rate.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.lanravo.framework.ScreenMetrics;
import com.lanravo.framework.WallpaperScene;

import java.io.InputStream;
import java.util.Random;

public class DigitalBeamScene extends WallpaperScene
{
	WallpaperService service;
	SharedPreferences preferences;

	/**
	 * Starting in Setup makes the first render build the scene; the touch and offset handlers
	 * check for Running because pixels, beams and touchPoint exist only after that.
	 */
	WallpaperState state = WallpaperState.Setup;
	Boolean sceneReady = false;
	
	OrthographicCamera camera;
	SpriteBatch spriteBatch;
	TextureSet textureHelper = new TextureSet();
	
	Vector3 touchPoint;
	com.badlogic.gdx.graphics.c pixelBuffer;
	Pixel[] pixels;
	Beam[] beams;
	
	/**
	 * Overwritten in createPixels with 15 or 25; frameDelay then holds the target milliseconds per
	 * frame.
	 */
	int frameRate = 30;
	int frameDelay = 0;
	long lastFrameTime = 0;
	long frameElapsed = 0;
	float offsetX = 0;
	
	String customImageUri;
	boolean inverseEffect = false;
	float pixelSize = 16;
	float pixelSpeed = 1f;
	boolean pixelFloating = true;
	boolean pixelTouch = true;
	/**
	 * A squared radius: the default 3600 means 60 world units, compared with squared distances in
	 * Pixel.applyTouch.
	 */
	float pixelTouchRadius = 60 * 60;
	boolean imageCustom = false;
	boolean imageContrast = false;
	boolean colorCustom = false;
	int colorCustomSelect = -1;
	
	public DigitalBeamScene(WallpaperService pService) 
	{
		service = pService;
		preferences = service.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	@Override
	public void create() 
	{
		Log.v("DigitalBeamLW", "create");
		textureHelper.loadTextures();
		Gdx.input.setInputProcessor(this);
		
		// Recorded now so checkOrientation can detect a flip on later resizes.
		ScreenMetrics.setLandscape((service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE));
		
		// settings changes are only followed when running under the original package name
		if(service.getPackageName().equals((new StringBuilder("com.")).append("lanravo.").append("livewallpaper.").append("digitalbeampro").toString()))
		{
			preferences.registerOnSharedPreferenceChangeListener(this);
		}
		// The empty key takes the full-reload branch below, so every setting is read once at
		// start.
		onSharedPreferenceChanged(preferences, "");
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{
		// Branches ending in Setup change what initScene or createPixels bakes in; the others
		// update a field that render or the touch handlers read on every frame, so no rebuild is
		// needed.
		if(key.equals(""))
		{
			ThemeSelector.selectImage(preferences.getString("image", "1"));
			ThemeSelector.selectTintColor(preferences.getString("color", "4"));
			inverseEffect = preferences.getBoolean("inverse_effect", false);
			imageCustom = preferences.getBoolean("image_custom", false);
			customImageUri = preferences.getString("image_custom_uri", "-1");
			imageContrast = preferences.getBoolean("image_custom_contrast", false);
			colorCustom = preferences.getBoolean("color_custom", false);
			colorCustomSelect = preferences.getInt("color_custom_select", -1);
			ThemeSelector.selectTexture(preferences.getString("pixel_type", "1"), textureHelper);
			// Sizes, speeds and the radius are stored as strings and parsed to floats here.
			pixelSize = Float.valueOf(preferences.getString("pixel_size", "16"));
			pixelSpeed = Float.valueOf(preferences.getString("pixel_speed", "1"));
			pixelFloating = preferences.getBoolean("pixel_floating", true);
			pixelTouch = preferences.getBoolean("pixel_touch", true);
			pixelTouchRadius = Float.valueOf(preferences.getString("pixel_touch_radius", "3600"));
			state = WallpaperState.Setup;
		}
		else if(key.equals("smooth"))
		{
			state = WallpaperState.Setup;
		}
		else if(key.equals("image"))
		{
			ThemeSelector.selectImage(preferences.getString("image", "1"));
			state = WallpaperState.Setup;
		}
		else if(key.equals("color"))
		{
			ThemeSelector.selectTintColor(preferences.getString("color", "4"));
			state = WallpaperState.Setup;
		}
		else if(key.equals("inverse_effect"))
		{
			inverseEffect = preferences.getBoolean("inverse_effect", false);
		}
		else if(key.equals("image_custom") || key.equals("image_custom_uri") || key.equals("image_custom_contrast"))
		{
			imageCustom = preferences.getBoolean("image_custom", false);
			customImageUri = preferences.getString("image_custom_uri", "-1");
			imageContrast = preferences.getBoolean("image_custom_contrast", false);
			state = WallpaperState.Setup;
		}
		else if(key.equals("color_custom") || key.equals("color_custom_select"))
		{
			colorCustom = preferences.getBoolean("color_custom", false);
			colorCustomSelect = preferences.getInt("color_custom_select", -1);
			state = WallpaperState.Setup;
		}
		else if(key.equals("pixel_type"))
		{
			ThemeSelector.selectTexture(preferences.getString("pixel_type", "1"), textureHelper);
		}		
		else if(key.equals("pixel_size"))
		{
			pixelSize = Float.valueOf(preferences.getString("pixel_size", "16"));
			state = WallpaperState.Setup;
		}
		else if(key.equals("pixel_speed"))
		{
			pixelSpeed = Float.valueOf(preferences.getString("pixel_speed", "1"));
		}
		else if(key.equals("pixel_floating"))
		{
			pixelFloating = preferences.getBoolean("pixel_floating", true);
		}
		else if(key.equals("pixel_touch"))
		{
			pixelTouch = preferences.getBoolean("pixel_touch", true);
		}		
		else if(key.equals("pixel_touch_radius"))
		{
			pixelTouchRadius = Float.valueOf(preferences.getString("pixel_touch_radius", "3600"));
		}
	}
	
	private void initScene()
	{
		textureHelper.setTextureFilter(preferences.getBoolean("smooth", true));
		// The camera, grid and beams are laid out in ScreenMetrics units rather than device
		// pixels.
		ScreenMetrics.setSize(800, 480);
		if(camera == null)
		{
			camera = new OrthographicCamera(ScreenMetrics.getWidth(), ScreenMetrics.getHeight());
		}
		camera.viewportWidth = ScreenMetrics.getWidth();
		camera.viewportHeight = ScreenMetrics.getHeight();
		
		// Centering the camera on half the size puts world (0,0) at the bottom-left corner with y
		// pointing up.
		camera.position.set(ScreenMetrics.getWidth()/2, ScreenMetrics.getHeight()/2, 0);
		camera.update();
		
		if(spriteBatch == null)
		{
			spriteBatch = new SpriteBatch();
		}
		
		spriteBatch.setProjectionMatrix(camera.combined);
		createPixels();
		
		sceneReady = true;
		// Switching to Running here lets render draw in the same call that rebuilt the scene.
		state = WallpaperState.Running;
	}
	
	private void checkOrientation()
	{
		Boolean currentOrientation = ScreenMetrics.landscape;
		ScreenMetrics.setLandscape((service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE));
		// A change flags Setup so the grid is rebuilt for the new width and height.
		if(ScreenMetrics.landscape != currentOrientation)
		{
			state = WallpaperState.Setup;
		}
	}
	
	private void createPixels()
	{
		// Surfaces whose larger side exceeds 1024 pixels get 15 fps, others 25; frameDelay is then
		// 66 or 40 ms.
		frameRate = Math.max(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()) > 1024 ? 15 : 25;
		lastFrameTime = System.currentTimeMillis();
		frameDelay = 1000/frameRate;
		pixelBuffer = new com.badlogic.gdx.graphics.c();
		touchPoint = new Vector3();
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither=true;
		options.inScaled = false;
		// RGB_565 has no alpha; inScaled false keeps the resource at its stored pixel size instead
		// of density scaling it.
		options.inPreferredConfig=Bitmap.Config.RGB_565;
		Bitmap baseImage = null;
		
		if(imageCustom)
		{
			baseImage = loadCustomImage(customImageUri);
		}
		// Reached when custom images are off or loading failed; contrast is forced off so the
		// bundled image is only grayscaled and tinted, and the field stays false until preferences
		// are reloaded.
		if(baseImage == null)
		{
			imageContrast = false;
			baseImage = BitmapFactory.decodeResource(service.getResources(), ThemeSelector.imageResId, options);
		}
		Bitmap grayImage = Bitmap.createBitmap(baseImage.getWidth(), baseImage.getHeight(), Bitmap.Config.RGB_565);
		Bitmap tintImage = Bitmap.createBitmap(baseImage.getWidth(), baseImage.getHeight(), Bitmap.Config.RGB_565);
		Paint paintEffect = new Paint();
		ColorMatrix colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(0);
		paintEffect.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		Canvas grayCanvas = new Canvas(grayImage);
		grayCanvas.setDensity(0);
		grayCanvas.drawBitmap(baseImage, 0, 0, paintEffect);
		
		Bitmap contrastImage = null;
		if(imageContrast)
		{
			contrastImage = Bitmap.createBitmap(baseImage.getWidth(), baseImage.getHeight(), Bitmap.Config.RGB_565);
			// Each RGB channel is doubled and shifted by -4 on the 0..255 scale, alpha unchanged;
			// e.g. gray 100 becomes 196 and 130 clamps at 255.
			colorMatrix.set(new float[] {
		            2.0f, 0, 0, 0, -4.0f,
		            0, 2.0f, 0, 0, -4.0f,
		            0, 0, 2.0f, 0, -4.0f,
		            0, 0, 0, 1.0f, 0
		    });
			paintEffect.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
			Canvas contrastCanvas = new Canvas(contrastImage);
			contrastCanvas.setDensity(0);
			contrastCanvas.drawBitmap(grayImage, 0, 0, paintEffect);
		}
		
		// With add 0, each channel is multiplied by the tint's channel / 255; e.g. gray 200 under
		// a tint with red 255 and green 0 gives red 200, green 0.
		paintEffect.setColorFilter(new LightingColorFilter(colorCustom ? colorCustomSelect : ThemeSelector.tintColor, 0));
		Canvas tintCanvas = new Canvas(tintImage);
		tintCanvas.setDensity(0);
		tintCanvas.drawBitmap(imageContrast ? contrastImage : grayImage, 0, 0, paintEffect);
		
		Point scaledSize = computeScaledSize(baseImage.getWidth(), baseImage.getHeight(), ScreenMetrics.getWidth(), ScreenMetrics.getHeight());
		Bitmap scaledImage = Bitmap.createScaledBitmap(tintImage, scaledSize.x, scaledSize.y, true);
		
		grayImage.recycle();
		tintImage.recycle();
		baseImage.recycle();
		if(imageContrast) contrastImage.recycle();
		
		float pixelWidth = pixelSize;
		float pixelHeight = pixelSize;

		// The extra row and column cover a partial cell at the edges; e.g. width 800 and size 16
		// give 51 columns.
		int gridWidth = (int)(ScreenMetrics.getWidth()/pixelSize) + 1;
		int gridHeight = (int)(ScreenMetrics.getHeight()/pixelSize) + 1;
		
		// The shifts center the sample window in the cover-scaled image horizontally, and
		// vertically only in landscape; in portrait sampling starts at the image's top rows.
		int xOffsetShift = (scaledSize.x-ScreenMetrics.getWidth())/2;
		int yOffsetShift = (ScreenMetrics.landscape ? (scaledSize.y-ScreenMetrics.getHeight())/2 : 0);
				
		pixels = new Pixel[gridWidth * gridHeight];

		for(int i = 0; i < pixels.length; i++)
		{
			// Cells fill row by row from the bottom-left; e.g. with 51 columns, i = 52 is column
			// 1, row 1 at (16, 16).
			float x = (i % gridWidth) * pixelWidth;
			float y = (float)(Math.floor(i / gridWidth) * pixelHeight);
			pixels[i] = new Pixel(x, y, pixelWidth, pixelHeight, ScreenMetrics.getWidth(), ScreenMetrics.getHeight());
			int xPixel = (int)(pixelWidth/2+x)+xOffsetShift;
			// Bitmap rows run downward while world y runs up, so y is flipped; e.g. height 480, y
			// 0 and size 16 sample row 472 plus the shift.
			int yPixel = (int)(ScreenMetrics.getHeight()-y-pixelHeight/2)+yOffsetShift;
			// The extra edge cells can fall outside the scaled image, so coordinates are clamped
			// to its last row and column.
			if(xPixel < 0) xPixel = 0;
			if(xPixel >= scaledSize.x) xPixel = scaledSize.x - 1;
			if(yPixel < 0) yPixel = 0;
			if(yPixel >= scaledSize.y) yPixel = scaledSize.y - 1;
			// A random phase of 0..3 keeps cells from animating in step.
			pixels[i].phase = (float)Math.random() * 3;
			pixels[i].setColor(scaledImage.getPixel(xPixel, yPixel));
		}
		scaledImage.recycle();
			
		Random random = new Random();
		beams = new Beam[gridWidth];		
		for(int i = 0; i < beams.length; i++)
		{
			// One random value drives both start offset and speed, so a beam that starts faster
			// also speeds up more; e.g. 0.5 gives position.y 40 and speed.y 25.
			float rndValue = random.nextFloat();
			// Each beam starts one cell below the bottom edge. The screen height goes in as resetY.
			beams[i] = new Beam(i * pixelWidth, 0 - pixelHeight, pixelWidth, pixelHeight, ScreenMetrics.getWidth(), ScreenMetrics.getHeight());
			beams[i].setColor(colorCustom ? colorCustomSelect : ThemeSelector.tintColor);
			beams[i].age = (float)Math.random() * 2f;
			beams[i].alpha = (float)Math.random() * 0.6f + 0.2f;
			beams[i].position.set(0, rndValue * 60 + 10);
			// startPosition and startSpeed keep the starting position and speed so that reset can
			// restore them.
			beams[i].startPosition.set(beams[i].position);
			beams[i].speed.set(0, rndValue * 40 + 5);
			beams[i].startSpeed.set(beams[i].speed);
		}
	}
	
	private Bitmap loadCustomImage(String customImageUri)
	{
		// "-1" is the default stored when no image was picked, so nothing is loaded and the caller
		// falls back.
		if(!customImageUri.equals("-1"))
		{
			Uri uri = Uri.parse(customImageUri); 
			ContentResolver cr = service.getContentResolver();
			Bitmap bitmap = null;
			try
			{
			    BitmapFactory.Options options = new BitmapFactory.Options(); 
			    options.inJustDecodeBounds = true; 
			    options.inScaled = false;
			    InputStream boundsStream = cr.openInputStream(uri);
			    BitmapFactory.decodeStream(boundsStream, null, options);
			    boundsStream.close();
			    // After the bounds-only pass, the sample size uses the smaller of the two ratios
			    // to half the screen width; e.g. screen width 1080 gives 540, and a 4000x3000
			    // image gives ratios 8 and 6, so inSampleSize is 6.
			    float divider = ScreenMetrics.getScreenWidth() / 2.0f;
			    int ratioHeight = (int)Math.ceil(options.outHeight / divider);
			    int ratioWidth = (int)Math.ceil(options.outWidth / divider);
			    
			    // If either ratio is 1 or less the image is decoded at full size.
			    if(ratioHeight > 1 && ratioWidth > 1)
			    {
			        if(ratioHeight > ratioWidth)
			        {
			            options.inSampleSize = ratioWidth;
			        }
			        else
			        {
			            options.inSampleSize = ratioHeight;
			        }     
			    }
			    options.inJustDecodeBounds = false; 			    
				InputStream imageStream = cr.openInputStream(uri);
				bitmap = BitmapFactory.decodeStream(imageStream, null, options);
				imageStream.close();
				Log.v("DigitalBeamLW", "Image loaded!");
				Log.v("DigitalBeamLW", "Image width: " + bitmap.getWidth());
				Log.v("DigitalBeamLW", "Image height: " + bitmap.getHeight());
			}
			catch(Exception e)
			{
				// Any failure, including a null decode caught when getWidth throws, returns null
				// so createPixels uses the bundled image.
				Log.v("ERROR", e.toString());
				bitmap = null;
			}
			return bitmap;
		}
		else
		{
			return null;
		}
	}
	
	
	/**
	 * Returns the smallest size that covers the screen with the image's aspect ratio kept; e.g.
	 * 1000x1000 on 800x480 becomes 800x800, and 2000x500 (ratio 0.25) becomes 1920x480.
	 */
	private Point computeScaledSize(int width, int height, int screenWidth, int screenHeight)
	{
		float screenRatio = (float)screenHeight / screenWidth;
		float imageRatio = (float)height / width;
		Point size = new Point(0, 0);
		
		//1. scale to the screen width
		if(screenRatio <= imageRatio)
		{
			size.x = screenWidth;
			size.y = (int)(screenWidth * imageRatio);
		}
		//2. scale to the screen height
		else if(screenRatio > imageRatio)
		{
			size.x = (int)(screenHeight / imageRatio);
			size.y = screenHeight;
		}
		return size;
	}
	
	@Override
	public void render() 
	{
		if(state == WallpaperState.Setup)
		{
			initScene();
		}		
		if(state == WallpaperState.Running)
		{
			float deltaTime = Gdx.graphics.getDeltaTime();
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			
			spriteBatch.enableBlending();
			spriteBatch.begin();
			// additive blending for the pixels
			if(inverseEffect)
			{
				spriteBatch.setBlendFunction(GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);
			}
			else
			{
				spriteBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);				
			}
			for(int i = 0; i < pixels.length; i++)
			{
				// pixelSpeed scales delta, which in Pixel only advances the animation phase;
				// easing toward touch targets runs per frame.
				pixels[i].update(pixelSpeed * deltaTime);
				pixels[i].draw(spriteBatch);
			}
			// regular alpha blending
			if(inverseEffect)
			{
				// With inverseEffect, beams use regular alpha blending. Otherwise beams keep the
				// pixels' additive blending, and regular alpha blending is set after them, so each
				// frame ends in that mode.
				spriteBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			}
			// With floating off, beams are neither moved nor drawn, so they resume from where they
			// stopped.
			if(pixelFloating)
			{
				for(int i = 0; i < beams.length; i++)
				{
					beams[i].update(pixelSpeed * deltaTime);
					beams[i].draw(spriteBatch);
				}
			}
			if(!inverseEffect)
			{
				spriteBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			}
			spriteBatch.end();			
			
			try 
			{
				// The rest of the frame budget is slept; e.g. a 40 ms delay with 25 ms elapsed
				// sleeps 15 ms. lastFrameTime is taken after the sleep, so the next frame is
				// measured from then.
				frameElapsed = System.currentTimeMillis() - lastFrameTime;                      
				if (frameElapsed < frameDelay) 
				{
					Thread.sleep(frameDelay - frameElapsed);
					lastFrameTime = System.currentTimeMillis();
				} 
				else
				{ 
					lastFrameTime = System.currentTimeMillis();
				}
			} 
			catch(Throwable t) 
			{
				t.printStackTrace();
			}
		}
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) 
	{
		if(state == WallpaperState.Running && pixelTouch)
		{
			// unproject maps screen pixels, y down, into world units of the logical size with y
			// up.
			camera.unproject(touchPoint.set(screenX, screenY, 0));
			
			for(int i = 0; i < pixels.length; i++)
			{
				pixels[i].applyTouch(touchPoint.x, touchPoint.y, pixelTouchRadius);
			}
			for(int i = 0; i < beams.length; i++)
			{
				// The beams' reach result is ignored; only pixels use the touch radius setting,
				// while beams keep their own 60-unit radius.
				beams[i].dragTo(touchPoint.x, touchPoint.y);
			}
			return false;
 		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) 
	{
		if(state == WallpaperState.Running && pixelTouch)
		{
			camera.unproject(touchPoint.set(screenX, screenY, 0));
			
			for(int i = 0; i < pixels.length; i++)
			{
				pixels[i].applyTouch(touchPoint.x, touchPoint.y, pixelTouchRadius);
			}
			for(int i = 0; i < beams.length; i++)
			{
				beams[i].dragTo(touchPoint.x, touchPoint.y);
			}
			return false;
 		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) 
	{
		if(state == WallpaperState.Running && pixelTouch)
		{
			for(int i = 0; i < pixels.length; i++)
			{
				// Only pixels are sent home; a beam's drag effect lasts until it passes the top
				// and resets.
				pixels[i].returnToOrigin();
			}
 		}
		return false;
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) 
	{
		if(state == WallpaperState.Running)
		{
			if(centerOffset)
			{
				// offsetX is half the gap between logical and real screen width when centered,
				// otherwise that gap times the launcher's 0..1 xOffset; e.g. 800 and 720 at
				// xOffset 0.5 give 40.
				offsetX = (ScreenMetrics.getWidth()-ScreenMetrics.getScreenWidth())/2.0f;
			}
			else
			{
				offsetX = (ScreenMetrics.getWidth()-ScreenMetrics.getScreenWidth())*xOffset;			
			}
		}
	}

	@Override
	public void resize(int width, int height) 
	{
		Log.v("DigitalBeamLW", "resize");
		checkOrientation();
	}

	@Override
	public void resume() 
	{
		Log.v("DigitalBeamLW", "resume");
	}

	@Override
	public void pause() 
	{
		Log.v("DigitalBeamLW", "pause");
	}

	@Override
	public void dispose() 
	{
		Log.v("DigitalBeamLW", "dispose");
		try 
		{ 
			if(spriteBatch != null) 
				spriteBatch.dispose(); 
		} 
		catch(Exception err) 
		{
			
		}
	}
}
