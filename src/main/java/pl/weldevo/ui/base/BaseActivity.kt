/*
 * Base activity typed by a view model bound to BaseViewModel. It sets the main layout, applies
 * ChangeLanguageHelper's activity locale and registers a back callback that subclasses can
 * intercept by overriding backPressed.
 */
package pl.weldevo.ui.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import pl.weldevo.R
import pl.weldevo.core.newlanguage.ChangeLanguageHelper

abstract class BaseActivity<ViewModel : BaseViewModel> : AppCompatActivity() {


    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    open fun backPressed() {
        // Disabling the callback first lets the dispatcher pass the press on to the next handler
        // or the default action instead of calling this callback again.
        onBackPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ChangeLanguageHelper.setActivityLocale(this)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }


}
