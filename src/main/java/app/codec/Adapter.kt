/*
 * Wraps a ModVersion as a Holder that is fixed once constructed.
 */
package app.codec

import app.annotations.ModVersion
import app.base.Holder
import unnamed.Marker

public class Adapter @Marker constructor(
        public val version: ModVersion) : Holder
