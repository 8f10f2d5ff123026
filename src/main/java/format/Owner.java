/*
 * Six numeric representations, from fixed-width integers to arbitrary-precision decimals.
 */
package format;

/** The kinds of number a format visitor is told of. */
public enum Owner {
    INT, LONG, BIG_INTEGER, FLOAT, DOUBLE, BIG_DECIMAL
}
