package com.android.vending.licensing;

/**
 * Stand-in for the licence check's error reason; the stand-in server never reports one.
 */
public class m
{
}
