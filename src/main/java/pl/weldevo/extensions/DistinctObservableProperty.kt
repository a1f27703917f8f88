/*
 * Stores the property value inside the delegate and reports each assignment that changes it.
 * Values are compared with !=, which uses equals, so assigning an equal value triggers no
 * callback.
 */
package pl.weldevo.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class DistinctObservableProperty<T>(
        initialValue: T
) : ReadWriteProperty<Any?, T> {

    private var value: T = initialValue

    override fun getValue(
            thisRef: Any?,
            property: KProperty<*>
    ): T = value

    override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T
    ) {
        if (this.value != value) {
            this.value = value
            onDistinctNewValue(value)
        }
    }

    protected open fun onDistinctNewValue(newValue: T) = Unit
}
