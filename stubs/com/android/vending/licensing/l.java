package com.android.vending.licensing;

/**
 * Stand-in for the licence check's callback under its short name.
 */
public interface l
{
	/** allow */
	void a();

	/** refuse */
	void b();

	/** error */
	void a(m reason);
}
