package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for libGDX's live wallpaper application; it renders nothing. It sets Gdx's globals,
 * runs the listener's life cycle from the engine's surface, visibility and destroy calls, renders
 * frames on the main looper while visible, and hands touches to the input processor.
 */
public class AndroidLiveWallpaper implements Graphics, Input, GL20
{
	static final int FRAME_DELAY = 16;

	final Context context;
	final Handler handler = new Handler(Looper.getMainLooper());
	ApplicationListener listener;
	InputProcessor processor;
	int width;
	int height;
	boolean created = false;
	long lastFrameTime;
	float deltaTime;

	final Runnable frame = new Runnable()
	{
		@Override
		public void run()
		{
			long now = SystemClock.uptimeMillis();
			deltaTime = (now - lastFrameTime) / 1000f;
			lastFrameTime = now;
			listener.render();
			// Frames are posted on the main looper every 16 ms, where libGDX renders on its GL
			// thread, so tests advance them by idling the looper.
			handler.postDelayed(this, FRAME_DELAY);
		}
	};

	public AndroidLiveWallpaper(Context context)
	{
		this.context = context;
	}

	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config, boolean wallpaper)
	{
		this.listener = listener;
		Gdx.graphics = this;
		Gdx.input = this;
		Gdx.files = context.getAssets();
		Gdx.gl = this;
	}

	/** The first size creates the listener; every size resizes it. */
	public void onSurfaceChanged(int width, int height)
	{
		this.width = width;
		this.height = height;
		if (!created)
		{
			created = true;
			listener.create();
		}
		listener.resize(width, height);
	}

	public void onVisibilityChanged(boolean visible)
	{
		handler.removeCallbacks(frame);
		if (visible)
		{
			listener.resume();
			lastFrameTime = SystemClock.uptimeMillis();
			handler.post(frame);
		}
		else
		{
			listener.pause();
		}
	}

	/**
	 * Only the first pointer's down, move and up reach the processor, always as button 0; libGDX
	 * tracks each pointer.
	 */
	public void onTouchEvent(MotionEvent event)
	{
		int x = (int)event.getX();
		int y = (int)event.getY();
		int pointer = event.getPointerId(0);
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				processor.touchDown(x, y, pointer, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				processor.touchDragged(x, y, pointer);
				break;
			case MotionEvent.ACTION_UP:
				processor.touchUp(x, y, pointer, 0);
				break;
		}
	}

	public void onDestroy()
	{
		handler.removeCallbacks(frame);
		listener.dispose();
	}

	@Override
	public int getWidth()
	{
		return width;
	}

	@Override
	public int getHeight()
	{
		return height;
	}

	@Override
	public float getDeltaTime()
	{
		return deltaTime;
	}

	@Override
	public void setInputProcessor(InputProcessor processor)
	{
		this.processor = processor;
	}

	@Override
	public void glClearColor(float red, float green, float blue, float alpha)
	{
	}

	@Override
	public void glClear(int mask)
	{
	}
}
