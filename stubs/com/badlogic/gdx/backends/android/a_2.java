package com.badlogic.gdx.backends.android;

/**
 * Stand-in for libGDX's Android application configuration under its short name: the flags the
 * engine sets, kept as set.
 */
public class a_2
{
	public boolean a = true;
	public boolean i = true;
	public boolean j = true;
}
