package com.lanravo.sprite;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * A sprite's place, with the position and speed that move it, and its rectangle.
 */
public class Bounds
{
	public final Vector2 location;
	public final Vector2 position = new Vector2(0, 0);
	public final Vector2 speed = new Vector2(0, 0);
	public final Rectangle rect;

	public Bounds(float x, float y, float width, float height)
	{
		location = new Vector2(x, y);
		rect = new Rectangle(x, y, width, height);
	}
}
