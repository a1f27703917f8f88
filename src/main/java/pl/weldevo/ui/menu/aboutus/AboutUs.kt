/*
 * A fragment that shows the about-us screen and wires its icons. The back arrow returns to the
 * previous navigation destination. Each social or site icon passes the host activity and a fixed
 * web address to Utils.openLink. Listeners are attached once per view creation, in onCreateView,
 * before the view is returned.
 */
package pl.weldevo.ui.menu.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.core.utils.Utils

@AndroidEntryPoint
class AboutUs : Hilt_AboutUs() {

    /**
     * Finds each control by id on the freshly inflated view, so it must run after inflation. If an
     * id is missing from the layout, findViewById yields null and setOnClickListener throws.
     */
    private fun initClickListener(view: View) {

        val anim = AnimationUtils.loadAnimation(context,R.anim.click)

        view.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            // Pops back to the previous destination in the navigation graph.
            findNavController().navigateUp()
        }

        view.findViewById<ImageView>(R.id.facebookIcon).setOnClickListener {
            // The activity is read when the icon is tapped, not when the listener is set up.
            Utils.openLink(activity,"https://www.facebook.com/exampledev")
        }

        view.findViewById<ImageView>(R.id.tweeterIcon).setOnClickListener {
            Utils.openLink(activity,"https://twitter.com/exampledev")
        }

        view.findViewById<ImageView>(R.id.youtubeIcon).setOnClickListener {
            Utils.openLink(activity,"https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
        }

        view.findViewById<ImageView>(R.id.weldevoIcon).setOnClickListener {
            Utils.openLink(activity,"https://developer.example/")
        }
}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_aboutus, container, false)
        // Binding happens here so the screen responds to taps as soon as it is attached.
        initClickListener(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Lets Java callers reach newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(): AboutUs = AboutUs()
    }
}
