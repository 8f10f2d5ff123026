/*
 * Lists four conversion modes, Fail, TryConvert, AsNull and AsEmpty, in declaration order.
 */
package schema;

import unnamed.Marker;

public enum ConvertMode {
    Fail, TryConvert, AsNull, AsEmpty;

    @Marker
    private ConvertMode() {
    }

}
