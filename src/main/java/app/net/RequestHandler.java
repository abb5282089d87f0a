package app.net;

import pub.core.egret.storage.EgretRequest;

/**
 * Handler for egret requests.
 */
public interface RequestHandler {
    /**
     * Handle request.
     * @param request The egret request
     * @param callback Response callback
     */
    void handleRequest(EgretRequest request, ResponseCallback callback);
}
