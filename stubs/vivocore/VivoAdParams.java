// Stand-in for the vivo ad SDK's ad params, imported as vivocore.VivoAdParams (SDK not on Maven Central): holds what the app sets.
package vivocore;

import com.vivo.mobilead.model.BackUrlInfo;

public class VivoAdParams {
    private final String positionId;
    private BackUrlInfo backUrlInfo;

    private VivoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class AdParamsBuilder {
        private final VivoAdParams params;

        public AdParamsBuilder(String positionId) {
            params = new VivoAdParams(positionId);
        }

        public AdParamsBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public VivoAdParams build() {
            return params;
        }
    }
}
