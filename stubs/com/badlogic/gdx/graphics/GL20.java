package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's GL20: the two calls and the constants the scene uses. Nothing is drawn.
 */
public interface GL20
{
	int GL_ONE = 1;
	int GL_SRC_ALPHA = 0x0302;
	int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);
}
