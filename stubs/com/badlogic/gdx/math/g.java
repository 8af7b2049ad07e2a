package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Vector3 under its short name: a, b and c are x, y and z.
 */
public class g
{
	public float a;
	public float b;
	public float c;

	public g a(float x, float y, float z)
	{
		a = x;
		b = y;
		c = z;
		return this;
	}
}
