/*
 * Four constants, from NONE to ANY, with no behaviour of their own.
 */
package app.placement;

/** What may be put in the place of a node found on a path. */
public enum Policy {
    NONE, ASSIGN, ASSIGN_OR_WIPE, ANY
}
