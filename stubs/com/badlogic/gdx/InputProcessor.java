package com.badlogic.gdx;

/**
 * Stand-in for libGDX's InputProcessor: the touch members the scene overrides, by their short
 * names.
 */
public interface InputProcessor
{
	/** touch down */
	boolean a(int screenX, int screenY, int pointer, int button);

	/** touch dragged */
	boolean a(int screenX, int screenY, int pointer);

	/** touch up */
	boolean b(int screenX, int screenY, int pointer, int button);
}
