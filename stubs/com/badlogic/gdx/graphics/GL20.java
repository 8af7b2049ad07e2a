package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's GL20: the two calls the scene makes. Nothing is drawn.
 */
public interface GL20
{
	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);
}
