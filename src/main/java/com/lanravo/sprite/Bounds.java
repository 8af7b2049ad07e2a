package com.lanravo.sprite;

import com.badlogic.gdx.math.Rectangle;

/**
 * A sprite's place, with the position and speed that move it, and its rectangle.
 */
public class Bounds
{
	public final com.badlogic.gdx.math.f location;
	public final com.badlogic.gdx.math.f position = new com.badlogic.gdx.math.f(0, 0);
	public final com.badlogic.gdx.math.f speed = new com.badlogic.gdx.math.f(0, 0);
	public final Rectangle rect;

	public Bounds(float x, float y, float width, float height)
	{
		location = new com.badlogic.gdx.math.f(x, y);
		rect = new Rectangle(x, y, width, height);
	}
}
