package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Graphics: the surface size and the time since the last frame.
 */
public interface Graphics
{
	/** width */
	int c();

	/** height */
	int d();

	/** delta time in seconds */
	float e();
}
