/*
 * Holds seven nullable, untyped values, each null until something sets it.
 */
package app.config

/** The stored config values that AppConfig's sections and the ConfigPropRef classes read. */
class Config {
    var prop1: Any? = null
    var prop6: Any? = null
    var prop7: Any? = null
    var prop8: Any? = null
    var prop9: Any? = null
    var prop10: Any? = null
    var prop11: Any? = null
}
