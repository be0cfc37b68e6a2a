/*
 * Static native methods; calling them before a library providing them loads throws
 * UnsatisfiedLinkError.
 */
package com.yy.crash;

public class CrashTest {
  public static native void native_test_sucide();

  public static native String native_get_hello();
}
