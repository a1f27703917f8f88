/*
 * Hosts the color picker screen: it inflates the fragment_color_picker layout and gets an
 * EditNoteVM scoped to this fragment through viewModels(). newInstance builds it with no
 * arguments.
 */
package pl.weldevo.ui.editnote.colorpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.flask.colorpicker.ColorPickerView
import pl.weldevo.R
import pl.weldevo.ui.base.BaseFragment
import pl.weldevo.ui.editnote.EditNoteVM

class ColorPickerFragment : BaseFragment() {
    private val editNoteVM: EditNoteVM by viewModels()
    private var colorPicker: ColorPickerView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_color_picker, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    companion object {
        @JvmStatic
        fun newInstance() = ColorPickerFragment()
    }
}
