package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Vector2 under its short name: b and c are x and y.
 */
public class f
{
	public float b;
	public float c;

	public f(float x, float y)
	{
		b = x;
		c = y;
	}

	public f a(f vector)
	{
		return a(vector.b, vector.c);
	}

	public f a(float x, float y)
	{
		b = x;
		c = y;
		return this;
	}

	/** add */
	public f b(float x, float y)
	{
		return a(b + x, c + y);
	}
}
