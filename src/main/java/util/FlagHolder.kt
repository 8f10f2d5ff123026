package util

import app.network.FloatSource
import unnamed.Marker

abstract class FlagHolder : FloatSource {

    @JvmField
    var flag = false

    /**
     * Сбрасывает состояние флага.
     */
    @Marker
    fun reset() {
        flag = false
    }

    /**
     * Обновляет состояние флага.
     * @param value Новое значение флага.
     */
    @Marker
    fun update(value: Boolean) {
        flag = value
    }

    /**
     * Проверяет, установлен ли флаг.
     * @return `true`, если флаг установлен.
     */
    @Marker
    fun isSet(): Boolean = flag

}
