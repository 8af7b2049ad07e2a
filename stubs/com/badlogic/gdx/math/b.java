package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's MathUtils under its short name.
 */
public class b
{
	/** atan2 */
	public static float a(float y, float x)
	{
		return (float)Math.atan2(y, x);
	}

	/** sine */
	public static float a(float radians)
	{
		return (float)Math.sin(radians);
	}

	/** cosine */
	public static float b(float radians)
	{
		return (float)Math.cos(radians);
	}
}
