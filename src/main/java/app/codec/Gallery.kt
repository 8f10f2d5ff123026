/*
 * Pairs a Key with a mutable list of Keyed items that starts empty.
 */
package app.codec

import app.annotation.Keyed
import model.Key
import unnamed.Marker
import java.util.ArrayList

public class Gallery @Marker constructor(
        public val key: Key) {
    public val keyedList: ArrayList<Keyed> = ArrayList()
}
