package com.badlogic.gdx;

/**
 * Stand-in for libGDX's ApplicationListener, with the short member names the scene overrides.
 */
public interface ApplicationListener
{
	/** create */
	void a();

	/** resize */
	void a(int width, int height);

	/** render */
	void b();

	/** pause */
	void c();

	/** resume */
	void d();

	/** dispose */
	void e();
}
