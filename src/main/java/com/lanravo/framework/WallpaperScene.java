package com.lanravo.framework;

import android.content.SharedPreferences;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.InputProcessor;

/**
 * A wallpaper scene: the backend's application listener and input processor, a listener on the
 * settings, and the receiver of the home-screen scroll.
 */
public abstract class WallpaperScene implements ApplicationListener, InputProcessor, SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * When true the offset method centres the scene instead of following the scroll.
	 */
	public boolean centerOffset = false;

	/**
	 * The engine's offsets changed.
	 */
	public abstract void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels);
}
