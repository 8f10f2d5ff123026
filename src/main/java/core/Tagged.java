package core;

/**
 * Marker interface with no members.
 */
public interface Tagged { }
