/*
 * Implements y_2.a_2 with an a() that has no effect when called.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.y_2

private class EmptyCallback : y_2.a_2 {
    override fun a() {
        // Empty
    }
}
