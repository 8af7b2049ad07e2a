package com.badlogic.gdx;

import android.content.res.AssetManager;

/**
 * Stand-in for libGDX's Gdx: the globals that the wallpaper application sets when it initializes.
 */
public class Gdx
{
	public static Graphics graphics;
	public static Input input;
	/** The app's assets, where textures read their files. */
	public static AssetManager files;
	public static com.badlogic.gdx.graphics.GL20 gl;
}
