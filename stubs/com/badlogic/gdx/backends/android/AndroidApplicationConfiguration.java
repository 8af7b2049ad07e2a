package com.badlogic.gdx.backends.android;

/**
 * Stand-in for libGDX's AndroidApplicationConfiguration: the flags the engine sets, kept as set.
 */
public class AndroidApplicationConfiguration
{
	public boolean useGL20 = true;
	public boolean useAccelerometer = true;
	public boolean useCompass = true;
}
