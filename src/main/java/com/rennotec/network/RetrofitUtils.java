/*
 * Builds OkHttp request bodies with a fixed media type for text, audio, image, video and zip
 * content. It also builds filename fragments for multipart part headers.
 */
package com.rennotec.network;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtils {
    public static RequestBody StringtoRequestBody(String string) {
        return RequestBody.create(string, MediaType.parse("text/plain"));
    }

    public static RequestBody AudiotoRequestBody(File audio) {
        // File bodies are read from disk when the request is written, so the file must still exist
        // at that point.
        return RequestBody.create(audio, MediaType.parse("audio/*"));
    }

    public static RequestBody ImagetoRequestBody(File file) {
        return RequestBody.create(file, MediaType.parse("image/jpg"));
    }

    public static RequestBody VideotoRequestBody(File fileVideo) {
        return RequestBody.create(fileVideo, MediaType.parse("video/mp4"));
    }

    public static RequestBody ZiptoRequestBody(File fileVideo) {
        return RequestBody.create(fileVideo, MediaType.parse("application/zip"));
    }

    /**
     * Returns a fragment that opens with a quote closing a preceding value, then starts a filename
     * attribute whose closing quote is left to the surrounding header. Example: a file named my
     * photo.jpg gives "; filename="my+photo.jpg, because URLEncoder turns spaces into plus signs.
     */
    public static String CreateFileName(File file) {
        if (file != null) {
            try {
                return "\"; filename=\"" + URLEncoder.encode(file.getName(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Reached only if encoding throws; the fallback name image.jpg is used, as it is for a
            // null file.
            return "\";filename=\"" + "image.jpg";
        } else
            return "\";filename=\"" + "image.jpg";
    }

    /**
     * Works like CreateFileName, except that the fallback name is contacts.zip.
     */
    public static String CreateFileNameZip(File file) {
        if (file != null) {
            try {
                return "\"; filename=\"" + URLEncoder.encode(file.getName(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return "\";filename=\"" + "contacts.zip";
        } else
            return "\";filename=\"" + "contacts.zip";
    }
}
