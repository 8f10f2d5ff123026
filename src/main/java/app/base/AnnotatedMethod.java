package app.base;

import app.auth.Member;

import java.lang.reflect.Method;

/** A method through which a value is read or written. */
public class AnnotatedMethod implements Member {
    private final Method method;

    public AnnotatedMethod(Method method) {
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }
}
