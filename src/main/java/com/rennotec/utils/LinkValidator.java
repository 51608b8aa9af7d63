package com.rennotec.utils;

import android.net.Uri;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.List;
import java.util.Locale;

/**
 * Guards chat messages against links: a message may carry links only to whitelisted sites
 * (the remote-config list "white_listed_urls", held in DiscoverSingleton.whiteListUrls).
 */
public final class LinkValidator {

    private LinkValidator() {
    }

    /**
     * True when {@code text} holds no link, or when every link in it points to an allowed site.
     * A link is what the chat would show as one (Linkify's web URLs: with a scheme, or a host
     * with a known top-level domain), so "file.txt" or "5.30" are not links.
     * A whitelist entry may be a host ("example.com", which also allows its subdomains) or a
     * URL with a path ("https://example.com/news", which allows that path and everything below
     * it). A null or empty whitelist allows no link.
     */
    public static boolean isValidString(String text, List<String> whiteListUrls) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        SpannableString spannable = new SpannableString(text);
        if (!Linkify.addLinks(spannable, Linkify.WEB_URLS)) {
            return true;
        }
        for (URLSpan link : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            if (!isWhiteListed(link.getURL(), whiteListUrls)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isWhiteListed(String link, List<String> whiteListUrls) {
        if (whiteListUrls == null || whiteListUrls.isEmpty()) {
            return false;
        }
        Uri linkUri = parse(link);
        if (linkUri == null || linkUri.getHost() == null) {
            return false;
        }
        String linkHost = stripWww(linkUri.getHost());
        String linkPath = linkUri.getPath() == null ? "" : linkUri.getPath();
        for (String entry : whiteListUrls) {
            if (entry == null || entry.trim().isEmpty()) {
                continue;
            }
            Uri allowed = parse(entry.trim());
            if (allowed == null || allowed.getHost() == null) {
                continue;
            }
            String site = stripWww(allowed.getHost());
            boolean hostMatches = linkHost.equals(site) || linkHost.endsWith("." + site);
            if (!hostMatches) {
                continue;
            }
            String allowedPath = allowed.getPath() == null ? "" : allowed.getPath();
            if (allowedPath.isEmpty() || "/".equals(allowedPath) || linkPath.equals(allowedPath)
                    || linkPath.startsWith(allowedPath.endsWith("/") ? allowedPath : allowedPath + "/")) {
                return true;
            }
        }
        return false;
    }

    /** Lower-cases scheme and host and adds "http://" when the text has no scheme. */
    private static Uri parse(String url) {
        try {
            String withScheme = url.contains("://") ? url : "http://" + url;
            Uri uri = Uri.parse(withScheme);
            String host = uri.getHost();
            if (host == null) {
                return null;
            }
            return uri.buildUpon().authority(host.toLowerCase(Locale.ROOT)).build();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String stripWww(String host) {
        String h = host.toLowerCase(Locale.ROOT);
        return h.startsWith("www.") ? h.substring(4) : h;
    }
}
