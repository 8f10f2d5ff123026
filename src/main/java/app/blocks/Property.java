package app.blocks;

import app.auth.Member;

/** A member that is a property of a bean. */
public interface Property extends Member {
}
