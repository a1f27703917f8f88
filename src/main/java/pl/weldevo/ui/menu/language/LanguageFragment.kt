/*
 * Lets the user pick an app language from the codes in Constants.TRANSLATION_ARRAY and apply it.
 * On view creation it reads the stored locale into selectedLanguageCode and builds one
 * LanguageModel per code, flagging the row whose code matches. It then hands the list to the
 * adapter. A row tap replaces the selection and rebuilds the whole list. Save passes the selected
 * code to ChangeLanguageHelper.setLocale and navigates up, while back navigates up without
 * applying anything.
 */
package pl.weldevo.ui.menu.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import pl.weldevo.R
import pl.weldevo.core.language.LanguageModel
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.ui.menu.MenuViewModel
import pl.weldevo.utils.Constants

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment() {
    /**
     * Set in onCreateView before the list is built; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedLanguageCode: LanguageModel

    companion object {
        @JvmStatic
        fun newInstance(): LanguageFragment {
            return LanguageFragment()
        }
    }

    private val menuViewModel: MenuViewModel by viewModels()
    private val languageListAdapter = LanguageListAdapter { onItemClicked(it) }

    /**
     * INIT CLICK LISTENER
     */

    private fun initClickListener(view: View) {
        view.findViewById<TextView>(R.id.languageSaveButton).setOnClickListener {
            // Applies the tapped row's code, or the stored locale if no row was tapped.
            ChangeLanguageHelper.setLocale(selectedLanguageCode.code, context)
            findNavController().navigateUp()
        }
        view.findViewById<ImageView>(R.id.languageBackButton).setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initList(view: View) {
        view.findViewById<RecyclerView>(R.id.languageRecyclerView).adapter = languageListAdapter
        view.findViewById<RecyclerView>(R.id.languageRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.languageRecyclerView).itemAnimator = null
        languageListAdapter.submitList(getList())
    }

    private fun initSelectedLanguageCode() {
        val locale =
            Locale(ChangeLanguageHelper.getPreferencesLocale())
        // Builds the language name in that language with its first character uppercased, e.g. code
        // "pl" gives "polski", which becomes "Polski".
        val dane =
            locale.getDisplayName(locale).substring(0, 1).uppercase(Locale.getDefault()) + locale.getDisplayName(
                locale
            ).substring(
                1
            )
        selectedLanguageCode = LanguageModel(
            ChangeLanguageHelper.getPreferencesLocale(),
            dane,
            true
        )
    }

    /**
     * Builds a new list on every call. A row is flagged when its code equals
     * selectedLanguageCode.code. If the stored locale is not in the array, no row is flagged.
     */
    fun getList(): ArrayList<LanguageModel> {
        val languageList = Constants.TRANSLATION_ARRAY.toList()
        val data: ArrayList<LanguageModel> = ArrayList()
        for (i in languageList.indices) {
            val locale = Locale(languageList[i])
            val dane =
                locale.getDisplayName(locale).substring(0, 1).uppercase(Locale.getDefault()) + locale.getDisplayName(
                    locale
                ).substring(
                    1
                )
            data.add(
                LanguageModel(
                    languageList[i],
                    dane, languageList[i] == selectedLanguageCode.code
                )
            )
        }
        return data
    }

    /**
     * OVERRIDE FUN
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_language_, container, false)
        // Must run before initList, because getList reads the lateinit selectedLanguageCode.
        initSelectedLanguageCode()
        initList(view)
        initClickListener(view)
        return view
    }


    /**
     * Only the tapped model's code affects the rebuilt list, so its stale isSelected flag does not
     * matter.
     */
    fun onItemClicked(languageModel: LanguageModel) {
        selectedLanguageCode = languageModel
        languageListAdapter.submitList(getList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
