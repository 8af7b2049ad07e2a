package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for libGDX's SpriteBatch. It draws nothing: it keeps the blend function, how many
 * regions were drawn since begin, and disposal.
 */
public class SpriteBatch
{
	public int blendSrc = GL20.GL_SRC_ALPHA;
	public int blendDst = GL20.GL_ONE_MINUS_SRC_ALPHA;
	public boolean disposed;
	public int drawn;

	public void setColor(float red, float green, float blue, float alpha)
	{
	}

	public void draw(TextureRegion region, float x, float y, float width, float height)
	{
		drawn++;
	}

	public void setProjectionMatrix(Matrix4 projection)
	{
	}

	public void enableBlending()
	{
	}

	public void begin()
	{
		drawn = 0;
	}

	public void setBlendFunction(int src, int dst)
	{
		blendSrc = src;
		blendDst = dst;
	}

	public void end()
	{
	}

	public void dispose()
	{
		disposed = true;
	}
}
