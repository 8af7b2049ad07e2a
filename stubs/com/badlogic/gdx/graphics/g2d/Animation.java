package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for libGDX's Animation: frames shown for an equal time each.
 */
public class Animation
{
	final float frameDuration;
	final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion... keyFrames)
	{
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/**
	 * The key frame for a time: looping wraps round, otherwise the last frame stays.
	 */
	public TextureRegion getKeyFrame(float stateTime, boolean looping)
	{
		int frame = (int)(stateTime / frameDuration);
		return keyFrames[looping ? frame % keyFrames.length : Math.min(frame, keyFrames.length - 1)];
	}
}
