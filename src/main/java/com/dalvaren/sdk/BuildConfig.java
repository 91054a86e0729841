package com.dalvaren.sdk;

/**
 * Build configuration for the SDK library.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.dalvaren.sdk";
    public static final String BUILD_TYPE = "release";
}
