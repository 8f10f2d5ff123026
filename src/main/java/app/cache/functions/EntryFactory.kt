/*
 * Stateless singleton function that builds a new Entry from each key and its Settings.
 */
package app.cache.functions

import app.api.Settings
import app.graph.Entry
import unnamed.Marker

object EntryFactory : Function2<String, Settings, Entry> {
    @Marker
    override fun invoke(key: String, settings: Settings): Entry = Entry(key, settings)
}
