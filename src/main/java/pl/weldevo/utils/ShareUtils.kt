package pl.weldevo.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The chooser Intent that shares a note: its title and text, and the images when there are any
 * (ACTION_SEND_MULTIPLE; ACTION_SEND for text only). images holds URIs, or file paths; the app's
 * files go out as content:// URIs of its FileProvider, readable by the app that takes the share.
 */
fun shareNote(
    title: String,
    chooserTitle: String,
    text: String,
    context: Context,
    images: ArrayList<String>
): Intent {
    val share = if (images.isEmpty()) {
        Intent(Intent.ACTION_SEND).setType("text/plain")
    } else {
        val uris = ArrayList(images.map { shareableUri(context, it) })
        Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    share.putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, listOf(title, text).filter { it.isNotBlank() }.joinToString("\n"))
    return Intent.createChooser(share, chooserTitle)
}

private fun shareableUri(context: Context, image: String): Uri {
    val uri = Uri.parse(image)
    val path = when (uri.scheme) {
        null -> image
        ContentResolver.SCHEME_FILE -> uri.path!!
        else -> return uri
    }
    return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
}
