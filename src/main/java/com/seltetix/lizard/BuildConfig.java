package com.seltetix.lizard;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
