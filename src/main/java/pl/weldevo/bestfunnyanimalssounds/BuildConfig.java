package pl.weldevo.bestfunnyanimalssounds;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
