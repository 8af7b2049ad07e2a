package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for libGDX's SpriteBatch under its short name. It draws nothing: it keeps the blend
 * function, how many regions were drawn since begin, and disposal.
 */
public class b
{
	public int blendSrc = 770;
	public int blendDst = 771;
	public boolean disposed;
	public int drawn;

	/** colour */
	public void a(float red, float green, float blue, float alpha)
	{
	}

	/** draw */
	public void a(TextureRegion region, float x, float y, float width, float height)
	{
		drawn++;
	}

	/** projection matrix */
	public void a(Matrix4 projection)
	{
	}

	/** enable blending */
	public void f()
	{
	}

	/** begin */
	public void b()
	{
		drawn = 0;
	}

	/** blend function */
	public void a(int src, int dst)
	{
		blendSrc = src;
		blendDst = dst;
	}

	/** end */
	public void d()
	{
	}

	/** dispose */
	public void c()
	{
		disposed = true;
	}
}
