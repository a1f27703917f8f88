/*
 * Saved view state that carries the states of child views in a SparseArray on top of the parent's
 * state. writeToParcel writes the parent state first and the array second, and the parcel
 * constructor reads them back in the same order.
 */
package pl.weldevo.ui.editnote.editfragment.customview

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState : View.BaseSavedState {

    var childrenStates: SparseArray<Any>? = null

    constructor(superState: Parcelable) : super(superState) {
    }

    private constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        childrenStates = source.readSparseArray(loader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // A null childrenStates is written as a count of -1, which reads back as null.
        dest.writeSparseArray(childrenStates)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader?) = SavedState(source, loader)
            override fun createFromParcel(source: Parcel) = SavedState(source, null)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
