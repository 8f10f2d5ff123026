/*
 * A Gson TypeToken subclass that keeps List<EntryRecord> so its element type survives erasure.
 */
package app.core2

import app.entries.EntryRecord
import com.google.gson.reflect.TypeToken

public class ListTypeToken : TypeToken<List<EntryRecord>> {

    constructor()
}
