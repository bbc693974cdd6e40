/*
 * Holds one shared integer constant, NONE, whose value is zero.
 */
package com.dratebex;

public class IntConstants {

    public static final int NONE = 0;
}
