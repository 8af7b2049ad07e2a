package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Input: sets the processor that receives touches.
 */
public interface Input
{
	void setInputProcessor(InputProcessor processor);
}
