package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for libGDX's OrthographicCamera. Nothing is drawn, so there is no matrix to compute;
 * unproject maps screen to world through the viewport and position.
 */
public class OrthographicCamera
{
	public float viewportWidth;
	public float viewportHeight;
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();

	public OrthographicCamera(float viewportWidth, float viewportHeight)
	{
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
		position.set(viewportWidth / 2, viewportHeight / 2, 0);
	}

	public void update()
	{
	}

	/**
	 * Screen coordinates, y down over the whole surface, to world coordinates, y up.
	 */
	public Vector3 unproject(Vector3 screen)
	{
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		return screen.set(position.x + (screen.x / width - 0.5f) * viewportWidth, position.y + ((height - screen.y - 1) / height - 0.5f) * viewportHeight, 0);
	}
}
