package com.syteto;

/**
 * Holds the custom permission name as a compile-time string constant.
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zsgushap.permission.JPUSH_MESSAGE";
    }
}
