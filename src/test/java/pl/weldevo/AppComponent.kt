/*
 * Reaches into the running MyApplication's generated component by reflection: the named Provider
 * field is made accessible, read off the component and asked for an instance. repository() does
 * this for the DiaryRepository provider field.
 */
package pl.weldevo

import org.robolectric.RuntimeEnvironment
import pl.weldevo.data.repository.DiaryRepository
import javax.inject.Provider

/**
 * Reads what the app's own Hilt component provides, as MyApplication builds it.
 */
object AppComponent {
    @Suppress("UNCHECKED_CAST")
    fun <T> provided(providerField: String): T {
        val component = (RuntimeEnvironment.getApplication() as MyApplication).generatedComponent()
        val field = component.javaClass.getDeclaredField(providerField).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    fun repository(): DiaryRepository = provided("diaryRepositoryProvider")
}
