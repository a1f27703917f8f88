package pl.weldevo.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.io.File

/**
 * The chooser Intent that shares a note: its title and text, and the images when there are any
 * (ACTION_SEND_MULTIPLE; ACTION_SEND for text only). images holds URIs, or file paths.
 * packageManager goes unused: the chooser itself lists the apps that take the share.
 */
@Suppress("UNUSED_PARAMETER")
fun shareNote(
    title: String,
    chooserTitle: String,
    text: String,
    packageManager: PackageManager,
    images: ArrayList<String>
): Intent {
    val share = if (images.isEmpty()) {
        Intent(Intent.ACTION_SEND).setType("text/plain")
    } else {
        val uris = ArrayList(images.map { if (Uri.parse(it).scheme == null) Uri.fromFile(File(it)) else Uri.parse(it) })
        Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    share.putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, listOf(title, text).filter { it.isNotBlank() }.joinToString("\n"))
    return Intent.createChooser(share, chooserTitle)
}
