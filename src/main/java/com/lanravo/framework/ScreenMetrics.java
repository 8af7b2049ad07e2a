package com.lanravo.framework;

import com.badlogic.gdx.Gdx;

/**
 * The wallpaper's logical size and orientation, shared by the scene; the screen width is the
 * real surface's.
 */
public class ScreenMetrics
{
	public static boolean landscape = false;
	static int width;
	static int height;

	public static void setLandscape(boolean pLandscape)
	{
		landscape = pLandscape;
	}

	public static void setSize(int pWidth, int pHeight)
	{
		width = pWidth;
		height = pHeight;
	}

	public static int getWidth()
	{
		return width;
	}

	public static int getHeight()
	{
		return height;
	}

	public static int getScreenWidth()
	{
		return Gdx.graphics.getWidth();
	}
}
