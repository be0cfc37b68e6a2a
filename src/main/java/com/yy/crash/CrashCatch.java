/*
 * Loads a native library at class initialization; init() only triggers it.
 */
package com.yy.crash;

public class CrashCatch {
  static{
    System.loadLibrary("ndk_crash_catch_log");
  }

  public static void init() {
  }
}
