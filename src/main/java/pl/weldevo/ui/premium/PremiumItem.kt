/*
 * Holds one premium page: a drawable resource id and its caption.
 */
package pl.weldevo.ui.premium

class PremiumItem(
    var image: Int,
    var text: String
)
