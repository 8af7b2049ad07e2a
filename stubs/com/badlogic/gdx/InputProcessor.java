package com.badlogic.gdx;

/**
 * Stand-in for libGDX's InputProcessor: the touch members the scene overrides.
 */
public interface InputProcessor
{
	boolean touchDown(int screenX, int screenY, int pointer, int button);

	boolean touchDragged(int screenX, int screenY, int pointer);

	boolean touchUp(int screenX, int screenY, int pointer, int button);
}
