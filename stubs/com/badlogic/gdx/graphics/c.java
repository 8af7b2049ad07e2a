package com.badlogic.gdx.graphics;

/**
 * Stand-in for the libGDX class that the scene makes as its pixel buffer and never reads.
 */
public class c
{
}
