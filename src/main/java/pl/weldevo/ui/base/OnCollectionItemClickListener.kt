package pl.weldevo.ui.base

import pl.weldevo.data.roommodels.CollectionUnicorn

/**
 * Told when an app of the unicorn collection is clicked; BaseFragment answers with its store link.
 */
interface OnCollectionItemClickListener {
    fun onItemClicked(collectionUnicorn: CollectionUnicorn)
}
