/*
 * Holds the brush size, alpha and color, each with a saved copy so an edit can be committed or
 * rolled back. Setters change the working value, the Old methods commit it and the clear methods
 * restore it. Changes go out through one-shot events, with separate streams for live edits and for
 * committed or restored values.
 */
package pl.weldevo.ui.editnote.draw

import android.graphics.Bitmap
import android.graphics.Color
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import pl.weldevo.extensions.MutableSingleLiveEvent
import pl.weldevo.extensions.SingleLiveEvent
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class DrawVM @Inject constructor() : BaseViewModel() {

    /**
     * Working and saved values start equal, so clearing before any commit restores the defaults of
     * 25 and 100.
     */
    private var brushSizeOld = 25f
    private var brushSize = 25f
    private var brushAlphaOld = 100f
    private var brushAlpha = 100f
    var brushColorVariable = Color.parseColor("#3E4145")
    var brushColorOldVariable = Color.parseColor("#3E4145")

    private val _brushSize = MutableSingleLiveEvent<Float>()
    private val _brushSizeView = MutableSingleLiveEvent<Float>()

    private val _brushAlpha = MutableSingleLiveEvent<Float>()
    private val _brushAlphaView = MutableSingleLiveEvent<Float>()

    private val _brushColor = MutableSingleLiveEvent<Int>()

    private val _setSeekBar = MutableSingleLiveEvent<Int>()
    private val _setSeekBarAlpha = MutableSingleLiveEvent<Int>()

    val brushSizeLD: SingleLiveEvent<Float>
        get() = _brushSize

    val brushAlphaLD: SingleLiveEvent<Float>
        get() = _brushAlpha

    val brushColor: SingleLiveEvent<Int>
        get() = _brushColor


    val brushSizeLDView: SingleLiveEvent<Float>
        get() = _brushSizeView

    val brushAlphaLDView: SingleLiveEvent<Float>
        get() = _brushAlphaView


    /**
     * Stores the color but emits nothing, so brushColor observers see it only after
     * setBrushColorOld.
     */
    fun setBrushColor(color: Int) {
        brushColorVariable = color
    }

    fun setBrushColorOld() {
        brushColorOldVariable = brushColorVariable
        _brushColor.value = brushColorOldVariable
    }

    fun clearBrushColor() {
        brushColorVariable = brushColorOldVariable
        _brushColor.value = brushColorVariable
    }


    /**
     * Example: setBrushSize(40) sets brushSize to 40f and emits 40f on brushSizeLD. clearBrushSize
     * then resets it to the saved 25f and emits 25f on brushSizeLDView, not on brushSizeLD.
     */
    fun setBrushSize(value: Int) {
        brushSize = value.toFloat()
        _brushSize.value = brushSize
    }
    fun setBrushSizeOld() {
        brushSizeOld = brushSize
        _brushSizeView.value = brushSizeOld
    }
    fun clearBrushSize() {
        brushSize = brushSizeOld
        _brushSizeView.value = brushSize
    }



    /**
     * Mirrors the size methods: live edits go out on brushAlphaLD, and commits and rollbacks go
     * out on brushAlphaLDView.
     */
    fun setBrushAlpha(value: Int) {
        brushAlpha = value.toFloat()
        _brushAlpha.value = brushAlpha
    }
    fun setBrushAlphaOld() {
        brushAlphaOld = brushAlpha
        _brushAlphaView.value = brushAlphaOld
    }
    fun clearBrushAlpha() {
        brushAlpha = brushAlphaOld
        _brushAlphaView.value = brushAlpha

    }

    /**
     * Re-emits the working size and an Int seek bar position. The size is only ever set from an
     * Int or 25f, so toInt drops nothing.
     */
    fun initializeBrushSizeBottomSheet() {
        _brushSize.value = brushSize
        _setSeekBar.value = brushSize.toInt()
    }
    fun initializeAlphaSizeBottomSheet() {
        _brushAlpha.value = brushAlpha
        _setSeekBarAlpha.value = brushAlpha.toInt()
    }

    val setSeekBar : SingleLiveEvent<Int>
        get() = _setSeekBar

    val setSeekBarAlpha : SingleLiveEvent<Int>
        get() = _setSeekBarAlpha


    fun saveBitmapAsync(bitmap: Bitmap, file: File?) {

    }
}
