/*
 * Bridges Android's wallpaper engine callbacks to a libGDX application and a WallpaperScene.
 * onCreate has to run first, because it builds the application that the surface, visibility, touch
 * and destroy callbacks all use. Offsets skip the application and go straight to
 * wallpaperListener, so the subclass has to set that field before the first scroll arrives.
 */
package com.lanravo.gdxlw;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.lanravo.framework.WallpaperScene;

/**
 * Creates the libGDX application on create, has the subclass initialize it, and forwards the
 * surface, visibility, touches, offsets and destroy.
 */
public abstract class LibgdxWallpaperEngine extends WallpaperService.Engine
{
	final Context context;
	AndroidLiveWallpaper application;
	public WallpaperScene wallpaperListener;

	public LibgdxWallpaperEngine(Context pContext, LibgdxWallpaperService service)
	{
		// Engine is an inner class of WallpaperService, so its constructor needs the enclosing
		// service instance, passed this way.
		service.super();
		context = pContext;
	}

	protected abstract void initialize(AndroidLiveWallpaper application);

	public void setWallpaperListener(WallpaperScene listener)
	{
		wallpaperListener = listener;
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder)
	{
		super.onCreate(surfaceHolder);
		// Android sends an engine no touch events until this is enabled.
		setTouchEventsEnabled(true);
		application = new AndroidLiveWallpaper(context);
		// Runs after the application exists, so the subclass can register its listener with it.
		initialize(application);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		super.onSurfaceChanged(holder, format, width, height);
		application.onSurfaceChanged(width, height);
	}

	@Override
	public void onVisibilityChanged(boolean visible)
	{
		application.onVisibilityChanged(visible);
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		application.onTouchEvent(event);
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels)
	{
		wallpaperListener.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The application is disposed after Android's own engine teardown.
		application.onDestroy();
	}
}
