package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Graphics: the surface size and the time since the last frame.
 */
public interface Graphics
{
	int getWidth();

	int getHeight();

	/** seconds since the last frame */
	float getDeltaTime();
}
