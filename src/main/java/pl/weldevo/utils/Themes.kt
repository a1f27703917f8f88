/*
 * Declares Themes, an empty class with no members or behavior.
 */
package pl.weldevo.utils

class Themes
