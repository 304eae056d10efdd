/*
 * Declares the package's custom permission name as a string constant.
 */
package io.zaldatec.coinsearch.snake_ladder;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "io.zaldatec.coinsearch.snake_ladder.permission.C2D_MESSAGE";
    }
}
