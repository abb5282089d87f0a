/*
 * Single-method callback passed to RequestHandler.handleRequest to receive an EgretResponse.
 */
package app.net;

import pub.core.egret.storage.EgretResponse;

/**
 * Response callback interface.
 */
public interface ResponseCallback {
    void onResponse(EgretResponse response);
}
