// Stand-in for com.flask.colorpicker.OnColorSelectedListener: told the colour chosen on a ColorPickerView.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
