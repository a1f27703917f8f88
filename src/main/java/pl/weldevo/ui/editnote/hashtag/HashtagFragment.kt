/*
 * Shows a note's tags as a wrapping row of chips that the user can add to and remove from. The
 * view model's flow for the note id from the navigation args is observed. Each emission replaces
 * hashTagList and rebuilds the row: a "#" label, one chip per tag, then an input field. Typing a
 * newline in the field adds a chip before the field and writes the whole list back through the
 * view model. A long press on a chip removes it and also writes the list back.
 */
package pl.weldevo.ui.editnote.hashtag

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexboxLayout
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.data.roommodels.Tag
import pl.weldevo.ui.main.TopRoundImageView

@AndroidEntryPoint
class HashtagFragment : Hilt_HashtagFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            HashtagFragment()
    }

    private val hashtagVM: HashtagVM by viewModels()
    private val args: HashtagFragmentArgs by navArgs()

    /**
     * Points to the newest input field and is reassigned on every rebuild. It stays unset until
     * the first flow emission, which is why every use is guarded by isInitialized.
     */
    lateinit var lastEditText: EditText

    /**
     * The working copy of the note's tags. Each emission replaces it, the add and long-press
     * handlers change it in place, and it is always sent whole to updateHash.
     */
    var hashTagList:MutableList<Tag> = mutableListOf<Tag>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_hashtag, container, false)
        initPost(view)
        initClickListener(view)
        return view
    }

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.hashtagBackButton).setOnClickListener {
            // The field exists only after the first emission, so the keyboard step is skipped
            // before then.
            if (::lastEditText.isInitialized) lastEditText.apply { hideKeyboard(this) }
            findNavController().navigateUp()
        }

        // Bound to viewLifecycleOwner, so it is dropped with the view. System back navigates up
        // without the keyboard step that the back image performs.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        // Tapping the background puts focus back on the input field.
        view.findViewById<TopRoundImageView>(R.id.hashtagBookBackgroundNotesImageView).setOnClickListener(){
            if (::lastEditText.isInitialized) lastEditText.apply{focusAndShowKeyboard(this)}
        }
    }

    private fun initPost(view:View){
        // Observing through viewLifecycleOwner stops delivery once the view is destroyed.
        hashtagVM.getHastag(args.noteId).asLiveData().observe(viewLifecycleOwner){ hashList ->
            hashList?.let {
                // The cast expects a mutable list, and later adds and removes act on this same
                // object.
                hashTagList = it as MutableList<Tag>
                val hashtagChipView = view.findViewById<FlexboxLayout>(R.id.hashtagChipView)
                inflatelayout(hashtagChipView,hashList)
            }
        }
    }

    /**
     * Adds the fixed "#" label as the row's first child. Sizes are raw pixels: 72 wide by 96 high,
     * with a 72 px right margin and a 60 px bottom margin.
     */
    private fun setHashChar(hashtagChipView:FlexboxLayout): TextView {
        val buttonLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(72, 96)
        buttonLayoutParams.setMargins(0, 0, 72, 60)
        val textView = TextView(context)
        textView.setText("#")
        textView.textSize = 24.0f
        textView.setTypeface(context?.let {
            ResourcesCompat.getFont(
                it, R.font.josefinsans_regular)
        })
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#000000"))

        textView.layoutParams = buttonLayoutParams
        hashtagChipView.addView(textView)

        return textView
    }

    private fun inflatelayout(hashtagChipView:FlexboxLayout, list: List<Tag>){
        // Order matters: the "#" label first, then the saved tags, then the input field last. New
        // chips rely on the field being the last child. Each emission rebuilds the row from scratch.
        hashtagChipView.removeAllViews()
        setHashChar(hashtagChipView)
        // One params object is shared by every chip and by the input field: wrap-content width, 96
        // px high, a 24 px left margin and a 48 px bottom margin.
        val buttonLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            96)
        buttonLayoutParams.setMargins(24,0, 0, 48)
        addListHash(buttonLayoutParams,hashtagChipView)
        addLastEditText(buttonLayoutParams,hashtagChipView)
    }

    private fun addListHash(buttonLayoutParams:LinearLayout.LayoutParams, hashtagChipView:FlexboxLayout){
        for (i in 0 until hashTagList.size){
            addTextView(hashTagList[i].tag, buttonLayoutParams, hashtagChipView, -1)
        }
    }

    private fun addLastEditText(buttonLayoutParams:LinearLayout.LayoutParams, hashtagChipView:FlexboxLayout){
        var editText = EditText(context)
        editText.setText("")
        editText.textSize = 16f
        editText.setTypeface(context?.let {
            ResourcesCompat.getFont(
                it, R.font.josefinsans_regular
            )
        })
        editText.gravity = Gravity.CENTER
        editText.setTextColor(Color.parseColor("#000000"))
        editText.id = View.generateViewId()
        editText.setLayoutParams(buttonLayoutParams)
        editText.setPadding(36, 0, 36, 0)
        editText.isFocusableInTouchMode = true
        editText.setSelection(editText.length())
        hashtagChipView.addView(editText)

        editText.addTextChangedListener(object :
            TextWatcher {

            // A typed newline commits the entered text as a new tag chip
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole text is checked, so a newline anywhere commits it. For example,
                // "travel\n" yields a chip reading "travel".
                if (s != null && s.contains("\n")) {
                    // flexItemCount-1 is the field's own index, so the chip lands just before it.
                    // With "#", two chips and the field (count 4), the new chip goes in at index
                    // 3.
                    addTextView(editText.text.toString().replace("\n",""), buttonLayoutParams, hashtagChipView, hashtagChipView.flexItemCount-1)

                    val tag = Tag()
                    tag.tag = editText.text.toString().replace("\n","")
                    hashTagList.add(tag)

                    // The full list is written, not only the new tag.
                    hashtagVM.updateHash(hashTagList,args.noteId)
                    // Clearing the text fires onTextChanged again, but the empty text has no
                    // newline, so nothing more is added.
                    editText.setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        lastEditText = editText
    }

    /**
     * An index of -1 appends at the end, which is how saved tags are added during a rebuild. Any
     * other value inserts at that child position.
     */
    private fun addTextView(text:String?,buttonLayoutParams:LinearLayout.LayoutParams, hashtagChipView:FlexboxLayout, index: Int){
        val textView = TextView(context)
        textView.setText(text)
        textView.textSize = 16f
        textView.setTypeface(context?.let {
            ResourcesCompat.getFont(
                it, R.font.josefinsans_regular
            )
        })
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#ffffff"))
        textView.setBackgroundResource(R.drawable.chip)
        textView.id = View.generateViewId()
        textView.layoutParams = buttonLayoutParams
        textView.setPadding(36, 0, 36, 0)
        if(index!=-1){
            hashtagChipView.addView(textView,index)
        }
        else
            hashtagChipView.addView(textView)

        // Long press removes the chip and its tag
        textView.setOnLongClickListener(){


            // The match is by text, so when tags repeat, the first equal Tag in the list is
            // removed, which may not be the one behind this chip.
            val tag=hashTagList.find{ it.tag ==  textView.text.toString()}
            tag?.let { hashTagList.remove(it) }
            hashtagChipView.removeView(textView)
            // Sends the whole remaining list, the same way as an addition.
            hashtagVM.updateHash(hashTagList,args.noteId)
            // Returning true consumes the long press.
            true

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
