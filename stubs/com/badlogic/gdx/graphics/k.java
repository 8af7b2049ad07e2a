package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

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
	public final Vector3 a = new Vector3();
	/** combined matrix */
	public final Matrix4 f = new Matrix4();

	public k(float viewportWidth, float viewportHeight)
	{
		j = viewportWidth;
		k = viewportHeight;
		a.set(viewportWidth / 2, viewportHeight / 2, 0);
	}

	/** update */
	public void a()
	{
	}

	/**
	 * unproject: screen coordinates, y down over the whole surface, to world coordinates, y up.
	 */
	public Vector3 a(Vector3 screen)
	{
		float width = com.badlogic.gdx.g.b.c();
		float height = com.badlogic.gdx.g.b.d();
		return screen.set(a.x + (screen.x / width - 0.5f) * j, a.y + ((height - screen.y - 1) / height - 0.5f) * k, 0);
	}
}
