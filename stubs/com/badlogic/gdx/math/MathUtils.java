package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's MathUtils.
 */
public class MathUtils
{
	public static float atan2(float y, float x)
	{
		return (float)Math.atan2(y, x);
	}

	/**
	 * Exact Math.sin and Math.cos, while libGDX's sin and cos read a lookup table.
	 */
	public static float sin(float radians)
	{
		return (float)Math.sin(radians);
	}

	public static float cos(float radians)
	{
		return (float)Math.cos(radians);
	}
}
