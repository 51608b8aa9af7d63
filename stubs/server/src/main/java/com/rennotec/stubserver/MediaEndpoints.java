/*
 * Part of the stand-in for the app's REST backend: serves the files the other answers point at
 * (GET /media/PATH): the splash movie, sponsor logos, banners and uploaded pictures kept in the
 * Store. A real backend serves these from its file storage.
 */
package com.rennotec.stubserver;

public final class MediaEndpoints {

    private final Store store;

    public MediaEndpoints(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.get("media/*", this::media);
    }

    Reply media(Request req) {
        String path = req.pathParam("*");
        Store.Media m = store.media(path);
        if (m == null) throw ApiException.notFound("No such file: /media/" + path);
        return Reply.bytes(200, m.contentType, m.bytes()).header("Cache-Control", "max-age=3600");
    }
}
