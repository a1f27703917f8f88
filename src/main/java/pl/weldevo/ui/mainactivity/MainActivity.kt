/*
 * Hosts the navigation graph and reacts to view-model events. onCreate first seeds the view model
 * with string resources and asset data. It then registers observers that pick the graph's start
 * destination, show or hide the migration dialog, turn music on or off and apply a theme. Each
 * navigation event rebuilds the whole graph with a new start destination and then asks PhUtils to
 * show an interstitial ad on the next activity.
 */
package pl.weldevo.ui.mainactivity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.weldevo.R
import pl.weldevo.extensions.observe
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.SoundPoolPlayer
import java.io.IOException

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel>() {
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Created along with the activity; the showMigrationPopup observer shows and dismisses this
     * same instance.
     */
    var migrationFragment: MigrationFragment? = MigrationFragment.Companion.newInstance()

    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer

    /**
     * Set when the theme observer is registered, so the calls from both onCreate and onResume add
     * only one observer.
     */
    private var themeObserved = false


    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun initLoginLiveData() {
        // Assigning navController.graph replaces the current graph, so navigation restarts at the
        // new start destination, welcomeFragment here.
        observe(mainViewModel.addPin, this) {

            val navController =
                Navigation.findNavController(this, R.id.nav_host_fragment)
            val inflater = navController.navInflater
            val graph = inflater.inflate(R.navigation.nav_graph)

            graph.startDestination = R.id.welcomeFragment

            navController.graph = graph

            PhUtils.showInterstitialAdOnNextActivity(this)

        }

        // Same steps as the addPin observer, but the graph starts at padlockFragment.
        observe(mainViewModel.openPadlock, this) {

            val navController =
                Navigation.findNavController(this, R.id.nav_host_fragment)
            val inflater = navController.navInflater
            val graph = inflater.inflate(R.navigation.nav_graph)

            graph.startDestination = R.id.padlockFragment

            navController.graph = graph

            PhUtils.showInterstitialAdOnNextActivity(this)

        }

        // Same steps again, starting at mainFragment.
        observe(mainViewModel.openMain, this) {

            val navController =
                Navigation.findNavController(this, R.id.nav_host_fragment)
            val inflater = navController.navInflater
            val graph = inflater.inflate(R.navigation.nav_graph)

            graph.startDestination = R.id.mainFragment

            navController.graph = graph

            PhUtils.showInterstitialAdOnNextActivity(this)

        }
    }

    private fun initPost() {
        observe(mainViewModel.showMigrationPopup, this) {
            try {
                if (it) {
                    // show() commits a fragment transaction, which throws IllegalStateException
                    // after the activity state is saved. The catch then falls back to
                    // dismissAllowingStateLoss().
                    migrationFragment?.show(supportFragmentManager, "")
                } else {
                    migrationFragment?.dismiss()
                }

            } catch (e: Exception) {
                migrationFragment?.dismissAllowingStateLoss()
            }
        }
        observe(mainViewModel.isSound(), this)
        {
            // A null sound setting counts as off.
            soundPoolPlayer.setIsMusic(it ?: false)
        }

    }

    /**
     * Theme changer live data
     */
    private fun initThemLiveData() {
        if (themeObserved) return
        themeObserved = true
        observe(mainViewModel.theme.asLiveData(), this) {
            // Values 0 to 3 each pick a style; any other value falls back to OldAppTheme, the same
            // style as 1.
            when (it) {
                0 -> setTheme(R.style.DefaultAppTheme)
                1 -> setTheme(R.style.OldAppTheme)
                2 -> setTheme(R.style.GreenAppTheme)
                3 -> setTheme(R.style.BlueAppTheme)
                else -> setTheme(R.style.OldAppTheme)
            }
        }
    }

    private fun isWinterPrincess(context: Context?): Boolean {
        // A null context gives null, which never equals the string, so the result is false.
        return context?.packageName == "pl.weldevo.winterprincess"
    }

    /**
     * Reads the whole asset as text; a missing or unreadable file is logged and yields null
     * instead of throwing.
     */
    fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val title = resources.getString(R.string.reminder_subtitle)
        mainViewModel.initSettings(title)

        val userName = resources.getString(R.string.account_first_user_nick)
        mainViewModel.initUserProfile(userName)

        if (!isWinterPrincess(this)) {
            // A null read is passed on as an empty string.
            mainViewModel.initComics(getJsonDataFromAsset(this, "comics.json") ?: "")
        }

        // assets.list returns the names of the entries directly inside each asset folder.
        mainViewModel.initEmoticon(assets.list("emoticon"))
        mainViewModel.initSticker(assets.list("sticker"))

        initLoginLiveData()
        // Called only after initLoginLiveData has attached the navigation observers.
        mainViewModel.openFragment()


        initThemLiveData()

        // Lets the layout extend behind the system bars while keeping the insets stable.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        initPost()
    }

    override fun onResume() {
        super.onResume()
        initThemLiveData()
    }

}
