package com.badlogic.gdx;

import android.content.res.AssetManager;

/**
 * Stand-in for libGDX's Gdx under the short name the project calls: the globals that the
 * wallpaper application sets when it initializes.
 */
public class g
{
	public static Graphics b;
	public static Input d;
	/** The app's assets, where textures read their files. */
	public static AssetManager e;
	public static com.badlogic.gdx.graphics.GL20 f;
}
