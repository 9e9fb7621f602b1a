package com.dalvonix.adk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
