package com.pedrogomez.renderers;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
