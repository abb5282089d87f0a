// Stand-in for the vivo ad SDK's load error (SDK not on Maven Central).
package com.vivo.ad.model;

public class AdError {
    private final int code;
    private final String message;
    private final String token;
    private final String requestId;
    private final String materialsId;

    public AdError(int code, String message, String token, String requestId, String materialsId) {
        this.code = code;
        this.message = message;
        this.token = token;
        this.requestId = requestId;
        this.materialsId = materialsId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
