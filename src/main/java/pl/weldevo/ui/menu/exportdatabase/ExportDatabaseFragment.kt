/*
 * Shows the export-database screen from its layout and wires its back button to pop the navigation
 * stack. onCreateView inflates the view and passes it straight to initClickListener, which binds
 * the listener on that view.
 */
package pl.weldevo.ui.menu.exportdatabase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R

@AndroidEntryPoint
class ExportDatabaseFragment : Hilt_ExportDatabaseFragment() {


    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle state.
         */
        @JvmStatic
        fun newInstance() =
            ExportDatabaseFragment()
    }


    /**
     * INIT CLICK LISTENER
     */

    private fun initClickListener(view: View) {
        AnimationUtils.loadAnimation(context, R.anim.click)

        // navigateUp depends on this fragment being hosted by a NavController; findNavController
        // throws IllegalStateException when none is found.
        view.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            findNavController().navigateUp()

        }


    }


    /**
     * OVERRIDE FUN
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_exportdatabase, container, false)
        // The view is passed in because the fragment's own view is not yet set while onCreateView
        // runs.
        initClickListener(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
