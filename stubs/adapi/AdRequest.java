// Stand-in for the vivo ad SDK's banner request, imported as adapi.AdRequest (SDK not on Maven Central): holds what the app sets.
package adapi;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private final String positionId;
    private int timeout;
    private int adType;
    private BackUrlInfo backUrlInfo;

    private AdRequest(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final AdRequest request;

        public Builder(String positionId) {
            request = new AdRequest(positionId);
        }

        public Builder setTimeout(int timeout) {
            request.timeout = timeout;
            return this;
        }

        public Builder setAdType(int adType) {
            request.adType = adType;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            request.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
