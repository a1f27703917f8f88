/*
 * Base fragment that holds the host MainActivity only while attached and loads a click animation
 * when created. Its collection-item click handler opens the store page for the item's package
 * name.
 */
package pl.weldevo.ui.base

import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import pl.weldevo.R
import pl.weldevo.core.utils.Utils
import pl.weldevo.data.roommodels.CollectionUnicorn
import pl.weldevo.ui.mainactivity.MainActivity

abstract class BaseFragment : Fragment(), OnCollectionItemClickListener {
    var mainActivity: MainActivity? = null
    lateinit var animation: Animation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException for any other host, so subclasses may only be
        // attached to MainActivity.
        mainActivity = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // This is set in onCreate, so reading the lateinit field before then throws.
        animation = AnimationUtils.loadAnimation(context, R.anim.click2)
    }

    override fun onDetach() {
        super.onDetach()
        // This is cleared on detach so no activity reference outlives the attachment, and callers
        // must null-check it.
        mainActivity = null
    }

    override fun onItemClicked(collectionUnicorn: CollectionUnicorn) {
        Utils.openMarketLink(activity, collectionUnicorn.packageName)
    }

}
