/*
 * These helpers work with files under a fixed subfolder of the app's external files directory:
 * they read a video's duration, stream a network response body to disk, and check whether a cached
 * file is present and non-empty. writeResponseBodyToDisk and checkIfFileExists build the same path
 * from a file name, so a file written by one is found by the other.
 */
package com.rennotec.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

class FileUtils {

    fun getVideoDuration(mContext: Context?, file: File?): Long {
        val retriever = MediaMetadataRetriever()
        val time = try {
            retriever.setDataSource(mContext, Uri.fromFile(file))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            retriever.release()
        }
        // The duration metadata is a string in milliseconds; the !! throws if the retriever
        // returned none, after release has already run in finally.
        return time!!.toLong()
    }

    fun writeResponseBodyToDisk(body: ResponseBody, fileName: String?, context: Context): String {
        val file = File(context.getExternalFilesDir("/grintafy"), File.separator + fileName)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
        }
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val fileReader = ByteArray(4096)
            body.contentLength()
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            // Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
            while (true) {
                val read = inputStream?.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read!!)
            }
            outputStream.flush()
            return file.absolutePath
        } catch (e: IOException) {
            // An I/O failure yields an empty path, the same value checkIfFileExists returns for a
            // file that is not cached.
            return ""
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }


    fun checkIfFileExists(fileName: String?, context: Context): String {
        // create a file object
        val file = File(
            context.getExternalFilesDir("/grintafy"),
            File.separator + fileName
        )
        // return the path if the file exists and is non-empty, otherwise create it and return an empty string
        if (file.exists() && file.length() > 0) {
            return file.absolutePath
        } else {
            val parent = file.parentFile
            parent?.mkdirs()
            // The new file is empty, so a repeat call does not treat it as cached.
            file.createNewFile()
            return ""
        }
    }
}
