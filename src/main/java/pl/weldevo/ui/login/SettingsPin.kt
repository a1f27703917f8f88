/*
 * A mutable holder for an isPin value and four strings that default to empty.
 */
package pl.weldevo.ui.login

class SettingsPin(var isPin: Int, var pin: String="", var email: String="", var question: String="", var answer: String="")
