package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for libGDX's OrthographicCamera under its short name. Nothing is drawn, so there is no
 * matrix to compute; unproject maps screen to world through the viewport and position.
 */
public class k
{
	/** viewport width */
	public float j;
	/** viewport height */
	public float k;
	/** position */
	public final com.badlogic.gdx.math.g a = new com.badlogic.gdx.math.g();
	/** combined matrix */
	public final Matrix4 f = new Matrix4();

	public k(float viewportWidth, float viewportHeight)
	{
		j = viewportWidth;
		k = viewportHeight;
		a.a(viewportWidth / 2, viewportHeight / 2, 0);
	}

	/** update */
	public void a()
	{
	}

	/**
	 * unproject: screen coordinates, y down over the whole surface, to world coordinates, y up.
	 */
	public com.badlogic.gdx.math.g a(com.badlogic.gdx.math.g screen)
	{
		float width = com.badlogic.gdx.g.b.c();
		float height = com.badlogic.gdx.g.b.d();
		return screen.a(a.a + (screen.a / width - 0.5f) * j, a.b + ((height - screen.b - 1) / height - 0.5f) * k, 0);
	}
}
