/*
 * Shows the find screen as a Hilt-injected fragment that only inflates its layout. It offers a
 * newInstance factory, and its onDestroyView does nothing beyond the superclass call.
 */
package pl.weldevo.ui.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.ui.base.BaseFragment

@AndroidEntryPoint
class FindFragment : Hilt_FindFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = FindFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_find, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
