package app.base;

import app.auth.Member;

/** A method through which a value is read or written. */
public class AnnotatedMethod implements Member {
}
