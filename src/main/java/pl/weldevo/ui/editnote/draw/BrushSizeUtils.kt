/*
 * Sets up a bottom sheet behavior with a callback whose handlers do nothing, and lets it pick its
 * own peek height.
 */
package pl.weldevo.ui.editnote.draw

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun setupStandardBottomSheet(bottomSheet: BottomSheetBehavior<View>, inflate: View) {
    bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        // Both handlers are empty, so state changes and sliding have no side effects here.
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    })
    // -1 lets the behavior choose the peek height automatically
    bottomSheet.peekHeight = -1
}
