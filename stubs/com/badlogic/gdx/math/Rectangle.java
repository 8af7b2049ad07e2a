package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Rectangle: a, b, c and d are x, y, width and height.
 */
public class Rectangle
{
	public float a;
	public float b;
	public float c;
	public float d;

	public Rectangle(float x, float y, float width, float height)
	{
		a = x;
		b = y;
		c = width;
		d = height;
	}
}
