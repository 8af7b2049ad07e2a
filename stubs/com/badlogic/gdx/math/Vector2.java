package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Vector2.
 */
public class Vector2
{
	public float x;
	public float y;

	public Vector2(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public Vector2 set(Vector2 vector)
	{
		return set(vector.x, vector.y);
	}

	public Vector2 set(float x, float y)
	{
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 add(float x, float y)
	{
		return set(this.x + x, this.y + y);
	}
}
