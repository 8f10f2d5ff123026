/*
 * Holder implementation that carries a ModVersion and declares no members of its own.
 */
package model

import app.annotations.ModVersion
import app.base.Holder

class RequestWrapper(val modVersion: ModVersion) : Holder {
}
