// Stand-in for hf.d_2, the converter that PhUtils.hasActivePurchaseRx() applies to the premium helper's purchase
// state (package only serves the premium helper; closed, not served): it hands the state on as a Flow.
package hf

import kotlinx.coroutines.flow.Flow

object d_2 {
    fun b(source: Flow<Boolean>): Flow<Boolean> = source
}
