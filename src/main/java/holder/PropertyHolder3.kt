/*
 * Nine independent nullable slots, each null until assigned, which are read and written directly
 * as properties rather than through static getters.
 */
package holder

/** Owner of the values that this package's PropertyRef classes read. */
class PropertyHolder3 {
    var firstProperty: Any? = null
    var secondProperty: Any? = null
    var thirdProperty: Any? = null
    var fourthProperty: Any? = null
    var fifthProperty: Any? = null
    var seventhProperty: Any? = null
    var eighthProperty: Any? = null
    var ninthProperty: Any? = null
    var tenthProperty: Any? = null
}
