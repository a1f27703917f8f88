/*
 * Builds the settings menu screen. onCreateView inflates the layout, fills in the language label,
 * binds the view model and purchase streams to the views, and then wires each row's click to
 * either navigation or a PhUtils call. Navigation rows go through openFragment, which also asks
 * PhUtils for an interstitial on the next activity. The reminder row either turns the reminder off
 * or opens a time picker. The picker's callback, setTimeRemember, writes the formatted time back
 * to the view model and schedules an alarm. Observers are tied to viewLifecycleOwner, so they stop
 * delivering once the view is destroyed.
 */
package pl.weldevo.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_menu.view.*
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.R
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.utils.PhUtils
import java.util.Locale

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): MenuFragment = MenuFragment()
    }

    private val menuViewModel: MenuViewModel by viewModels()

    private fun initClickListener(view: View) {
        with(view) {
            menuPremiumButtonImageView.setOnClickListener {
                PhUtils.showPremiumOffering(
                    requireActivity(),
                    "menu_fragment",
                )
            }
            menuItemAvatar.setOnClickListener {
                openFragment(R.id.action_menuFragment_to_myAccountFragment)
            }
            menuItemPassword.setOnClickListener {
                // A missing PIN routes to the PIN creation screen. An existing PIN routes to the
                // password settings screen.
                if (menuViewModel.isNotSetPin()) {
                    openFragment(R.id.action_menuFragment_to_addPinFragment)
                } else {
                    openFragment(R.id.action_menuFragment_to_passwordSettingsFragment)
                }
            }
            menuItemLanguage.setOnClickListener { openFragment(R.id.action_menuFragment_to_languageFragment) }
            menuItemSound.setOnClickListener {
                // The switch is not flipped here. The view model receives the inverse of the
                // current state, and the isSound observer then updates both the switch and its
                // label.
                menuViewModel.setIsMusic(!menuIsMusicSwitch.isChecked)
            }
            menuItemThem.setOnClickListener { openFragment(R.id.action_menuFragment_to_diaryThemFragment) }
            menuItemRemember.setOnClickListener {
                // The row toggles on the switch's current state. When it is checked, the switch is
                // cleared at once, reminder_subtitle is stored as the time text (the same string
                // the rememberTime observer treats as off), and the alarm is cancelled. When it is
                // unchecked, a picker is shown and the switch stays off until a time is chosen.
                when (menuRememberSwitch.isChecked) {
                    true -> {
                        menuRememberSwitch.isChecked = false
                        menuViewModel.turnOffRemember(resources.getString(R.string.reminder_subtitle))
                        context?.let { closedAlarm(it) }
                    }
                    false -> activity?.supportFragmentManager?.let { fragmentManager ->
                        TimePickerFragment(::setTimeRemember).show(fragmentManager, "timePicker")
                    }
                }
            }
            menuItemNoteSetting.setOnClickListener {
                openFragment(R.id.action_menuFragment_to_settingsNoteFragment)
            }
            menuItemBackup.setOnClickListener {
                openFragment(R.id.action_menuFragment_to_exportDatabaseFragment)
            }
            menuItemRateUs.setOnClickListener {
                PhUtils.showRateDialog(childFragmentManager)
                // Each row that opens a dialog or external screen through PhUtils also calls
                // ignoreNextAppStart.
                PhUtils.ignoreNextAppStart()
            }
            menuItemAboutUs.setOnClickListener {
                PhUtils.sendEmail(requireActivity())
                PhUtils.ignoreNextAppStart()
            }
            menuItemAboutUsPage.setOnClickListener {
                openFragment(R.id.action_menuFragment_to_aboutUsFragment)
            }
            menuItemShare.setOnClickListener {
                PhUtils.shareMyApp(requireActivity())
                PhUtils.ignoreNextAppStart()
            }
            menuItemPrivacyPolicy.setOnClickListener {
                PhUtils.showPrivacyPolicy(requireActivity())
                PhUtils.ignoreNextAppStart()
            }
            menuItemTermsAndConditions.setOnClickListener {
                PhUtils.showTermsAndConditions(requireActivity() as AppCompatActivity)
                PhUtils.ignoreNextAppStart()
            }
            // Visibility is set only once, when the view is created, so granting consent does not
            // hide this row until the view is rebuilt.
            menuItemGdprConsent.isVisible = PhUtils.hasConsent().not()
            menuItemGdprConsent.setOnClickListener {
                PhUtils.showGdprConsent(requireActivity())
            }
            menuBackButton.setOnClickListener {
                findNavController().navigateUp()
            }
            menuItemShare.setOnClickListener {
                PhUtils.shareMyApp(requireActivity())
                PhUtils.ignoreNextAppStart()
            }
        }
    }
    private fun initLiveData(view: View) {
        menuViewModel.isSound().observe(viewLifecycleOwner) { isSound ->
            with(view) {
                // A null value is shown the same as false, with an unchecked switch and sound_off
                // text.
                menuIsMusicSwitch.isChecked = isSound ?: false
                when (isSound) {
                    null -> menuIsMusicText.text = getString(R.string.sound_off)
                    true -> menuIsMusicText.text = getString(R.string.sound_on)
                    false -> menuIsMusicText.text = getString(R.string.sound_off)
                }
            }
        }

        menuViewModel.rememberTime().observe(viewLifecycleOwner) {
            with(view) {
                menuRememberText.text = it
                // The reminder counts as on whenever the stored text differs from the
                // reminder_subtitle placeholder. For example, "7:05" checks the switch.
                menuRememberSwitch.isChecked = it != resources.getString(R.string.reminder_subtitle)
            }
        }


        // Collection runs in the view's lifecycleScope and is cancelled with the view. A true
        // value hides the premium button and the share row, and a later false never shows them
        // again.
        PhUtils.hasActivePurchaseRx().onEach { isPurchased ->
            view.menuItemAboutUs.textView2.text = getString(
                if (isPurchased) {
                    R.string.ph_vip_customer_support
                } else {
                    R.string.ph_customer_support
                }
            )
            if (isPurchased) {
                view.menuPremiumButtonImageView.visibility = View.GONE
                view.menuItemShare.visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        menuViewModel.userProfile.observe(viewLifecycleOwner) {
            // The avatar and name are filled in only outside the package matched by
            // isWinterPrincess. A profile with no avatar URL falls back to the bundled asset
            // image.
            if (!isWinterPrincess()) {
                Glide.with(this)
                    .load(it.avatar?.url ?: "file:///android_asset/avatar/ic_avatar_111.webp")
                    .into(requireView().menuImageView01)

                requireView().menuTextView02.text = it.name
            }
        }
    }

    private fun initText(view: View) {
        // The stored language code is shown in its own language. For example, "de" displays as
        // "Deutsch".
        val currentLanguage = Locale(ChangeLanguageHelper.getPreferencesLocale())
        view.menuLanguageName.text = currentLanguage.getDisplayName(currentLanguage)
    }

    /**
     * This returns false when the fragment is not attached, because a null activity never equals
     * the string.
     */
    private fun isWinterPrincess(): Boolean =
        activity?.packageName == "pl.weldevo.winterprincess"


    /**
     * Every navigation from this menu also requests an interstitial ad on the next activity.
     */
    private fun openFragment(actionId: Int) {
        findNavController().safeNavigate(actionId)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    internal fun setTimeRemember(hour: Int, minute: Int) {
        // setTimeToSubtitle takes minute first, so the arguments are swapped on purpose to match
        // its signature.
        setTimeToSubtitle(minute, hour)
        context?.let { setAlarm(hour, minute, it, false) }
    }

    private fun setTimeToSubtitle(minute: Int, hour: Int) {
        requireView().menuRememberSwitch.isChecked = true
        // Only the minute is zero-padded. For example, hour 9 and minute 5 give "9:05", and 14 and
        // 30 give "14:30".
        val text = if (minute < 10) "$hour:0$minute" else "$hour:$minute"
        requireView().menuRememberText.text = text
        menuViewModel.turnOnRemember(text)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_menu, container, false)
        initText(view)
        initLiveData(view)
        initClickListener(view)
        // The theme row is hidden for the same package that skips the profile binding.
        if (isWinterPrincess()) {
            view.menuItemThem.visibility = View.GONE
        }
        return view
    }

    private fun setMusic(isMusic: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
