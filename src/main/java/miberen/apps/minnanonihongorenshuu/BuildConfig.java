package miberen.apps.minnanonihongorenshuu;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
