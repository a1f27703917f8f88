package pl.weldevo.ui.editnote.editfragment.customview

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState : View.BaseSavedState {

    var childrenStates: SparseArray<Any>? = null

    constructor(superState: Parcelable) : super(superState) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // A null childrenStates writes nothing, so a reader cannot count on this entry being
        // present.
        childrenStates?.let { dest.writeSparseArray(it) }
    }
}
