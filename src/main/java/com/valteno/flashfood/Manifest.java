package com.valteno.flashfood;

/**
 * Holds the custom permission name string for C2D_MESSAGE, as a compile-time constant.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.valteno.flashfood.permission.C2D_MESSAGE";
    }
}
