/*
 * Holder for a URL and title set together.
 */
package app.codec2

import app.base.Holder
import unnamed.Marker

class PageLink : Holder {

  @Marker lateinit var url: String
    /**
     * The URL can only be changed through setLink.
     */
    private set

  @Marker lateinit var title: String

  /**
   * Returns this same instance, so calls can be chained.
   */
  @Marker fun setLink(url: String, title: String) = apply {
    this.url = url
    this.title = title
  }
}
