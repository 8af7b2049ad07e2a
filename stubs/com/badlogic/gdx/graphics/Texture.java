package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for libGDX's Texture: reads its image from the app's assets for its size; nothing is
 * uploaded.
 */
public class Texture
{
	public enum TextureFilter { Nearest, Linear }

	public int width;
	public int height;
	public TextureFilter minFilter = TextureFilter.Nearest;
	public TextureFilter magFilter = TextureFilter.Nearest;

	public Texture(String internalPath)
	{
		try (InputStream in = Gdx.files.open(internalPath))
		{
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null)
			{
				throw new IOException("not an image");
			}
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			bitmap.recycle();
		}
		catch (IOException e)
		{
			// A plain RuntimeException here, where libGDX throws its GdxRuntimeException.
			throw new RuntimeException("Couldn't load file: " + internalPath, e);
		}
	}

	public void setFilter(TextureFilter minFilter, TextureFilter magFilter)
	{
		this.minFilter = minFilter;
		this.magFilter = magFilter;
	}
}
