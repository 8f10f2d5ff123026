/*
 * Declares a generic key-value contract with clear, size, get, put and replace operations.
 */
package core;

import unnamed.Marker;

public interface KeyValueStore<K, V> {

  @Marker
void clear();

  @Marker
int size();

  @Marker
Object get(Object key);

  @Marker
Object put(Object key, Object value);

  @Marker
Object replace(Object key, Object replacement);

}
