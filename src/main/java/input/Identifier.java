/*
 * A type annotation kept at runtime that carries one required string, so reflection can read the
 * id while the program runs.
 */
package input;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The id under which a packet value is sent. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Identifier {
    /**
     * This has no default, so every use of the annotation must name an id.
     */
    String value();
}
