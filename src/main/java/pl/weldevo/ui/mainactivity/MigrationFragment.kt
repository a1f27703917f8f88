/*
 * Shows the migration layout as a full-screen dialog that cannot be cancelled. onCreate sets a
 * translucent, no-title style, and onCreateDialog makes the dialog non-cancelable. onStart runs
 * once the dialog window exists and stretches it over the whole screen with a transparent status
 * bar. MainActivity creates it through newInstance and shows or dismisses it.
 */
package pl.weldevo.ui.mainactivity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R

@AndroidEntryPoint
class MigrationFragment : Hilt_MigrationFragment() {

    private fun setDialogMatchParent() {
        // Returns quietly when there is no dialog or no window yet.
        val dialog: Dialog = dialog ?: return

        val window: Window = dialog.window ?: return

        // Set again here so that back presses and outside taps cannot close the dialog.
        dialog.setCancelable(false)
        // MATCH_PARENT in both directions replaces the dialog's default size, which wraps its
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
        // The transparent status bar, together with the layout flags above, lets the dialog
        // content draw underneath it.
        window.statusBarColor = resources.getColor(R.color.transparent)
        window.setGravity(Gravity.CENTER)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before the dialog's content is set, so it is called here, before
        // the view from onCreateView is attached.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_migration, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, so the default dialog sizing does not
        // overwrite the window layout set here.
        setDialogMatchParent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MigrationFragment {
            return MigrationFragment()
        }
    }
}
