/*
 * A predicate on Entry that returns true for every entry it is given.
 */
package app.auth

import app.graph.Entry

object AcceptAll: (Entry)->Boolean {
    override fun invoke(p1: Entry): Boolean  = true
}
