package pl.weldevo

import android.app.Application
import org.robolectric.RuntimeEnvironment
import pl.weldevo.data.local.DiaryDatabase

/**
 * DiaryDatabase keeps its instance in a static field, which outlives Robolectric's per-test
 * application; each test starts from a fresh one.
 */
object TestDatabase {
    fun reset() {
        val field = DiaryDatabase::class.java.getDeclaredField("INSTANCE")
        field.isAccessible = true
        (field.get(null) as DiaryDatabase?)?.close()
        field.set(null, null)
    }

    fun application(): Application = RuntimeEnvironment.getApplication()
}
