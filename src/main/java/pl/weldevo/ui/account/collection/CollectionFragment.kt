/*
 * Shows a grid of CollectionUnicorn items with a count of how many pass isInstall, and opens a
 * market link for an item when the user has no active purchase. onCreateView wires the back
 * button, builds the adapter, then subscribes to the view model's collection LiveData and to the
 * purchase Flow, both scoped to the view lifecycle. Each Success with a non-empty list goes to the
 * adapter and to the counter text, while Loading and Error only toggle the progress bar. The
 * premium flag is held both here, where it gates clicks, and in the adapter, which passes it to
 * each bound row.
 */
package pl.weldevo.ui.account.collection

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.R
import pl.weldevo.core.utils.Utils
import pl.weldevo.data.roommodels.CollectionUnicorn
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.toDp
import pl.weldevo.utils.PhUtils
import timber.log.Timber

@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment() {
    lateinit var mAdapter: CollectionListAdapter
    private val collectionVM: CollectionVM by viewModels()

    private var isPremium = false


    private fun initAdapter(view: View) {
        activity?.let {
            // The package manager is handed to the adapter so each row can check installation
            // itself, and onItemClicked is passed as a method reference.
            mAdapter = CollectionListAdapter(this::onItemClicked, it.packageManager)
            // The column count is computed once here by spanColumn, so a width change only takes
            // effect when the view is rebuilt.
            val layoutManager = GridLayoutManager(activity, spanColumn())
            view.findViewById<RecyclerView>(R.id.wallpaperRecyclerView).adapter = mAdapter
            view.findViewById<RecyclerView>(R.id.wallpaperRecyclerView).layoutManager = layoutManager
        }
    }

    private fun initClick(view: View) {
        view.findViewById<ImageView>(R.id.addBackgroundBackButton).setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initPosts(view: View) {
        collectionVM.collectionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> showLoading(true)
                is State.Success -> {
                    // An empty list leaves the adapter, the counter text and the progress bar as
                    // they were.
                    if (it.data.isNotEmpty()) {
                        val items = it.data.toList()
                        mAdapter.submitList(items)
                        setNumberUnlock(items)
                        showLoading(false)
                    }
                }
                is State.Error -> {
                    Timber.e("error")
                    showLoading(false)
                }
            }
        }

        // Skips the fetch when the view model already holds a Success, such as when the view is
        // recreated while the view model survives.
        if (collectionVM.collectionLiveData.value !is State.Success) {
            collectionVM.getCollectionList()
        }

        // Only a true emission is applied, so a later false leaves both isPremium and the adapter
        // flag unchanged.
        PhUtils.hasActivePurchaseRx().onEach {
            if (it) {
                isPremium = it
                mAdapter.setIsPremium(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun setNumberUnlock(items: List<CollectionUnicorn>) {
        val noteStart: CharSequence = resources.getText(R.string.you_have_collected)
        var countNoteNumberUnlock = 0
        activity?.let{
            for (item in items) {
                if (item.isInstall(it.packageManager)) {
                    countNoteNumberUnlock += 1
                }
            }
        }

        // For example, 3 of 12 items counted gives "3/12".
        val numberUnlocked = "$countNoteNumberUnlock/${items.size}"
        val appName = resources.getText(R.string.app_lower_case)
        val spannable = SpannableString("$noteStart $numberUnlocked $appName")
        val typedValue = TypedValue()
        activity?.let{
            val theme = it.theme
            // resolveRefs is true, so resourceId holds the colour resource the attribute points
            // to, which getColor then reads.
            theme?.resolveAttribute(R.attr.defaultColor, typedValue, true)

        }

        // The span starts at the space after noteStart and ends after the count; with a noteStart
        // of 10 characters and "3/12", it colours indices 10 to 14 and leaves the app name in the
        // default colour.
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(typedValue.resourceId)),
            noteStart.length,
            noteStart.length + 1 + numberUnlocked.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.editNoteTextView1).text = spannable
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE

        }
    }

    private fun spanColumn(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Integer division truncates: a screen 411 dp wide gives 4 columns.
        return displayMetrics.widthPixels.toDp() / 95
//      95 is size of item
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_collection, container, false)
        initClick(view)
        // initAdapter must run before initPosts, because the observers registered there call the
        // lateinit mAdapter.
        initAdapter(view)
        initPosts(view)
        return view
    }

    fun onItemClicked(item: CollectionUnicorn) {
       // Clicks by premium users do nothing.
       if (!isPremium){
           Utils.openMarketLink(activity, item.packageName)
       }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
