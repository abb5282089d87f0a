// Stand-in for the vivo ad SDK's ad params, imported as app.adcore.AdParams (SDK not on Maven Central): holds what the app sets.
package app.adcore;

public class AdParams {
    private final String codeId;
    private int width;
    private int height;

    private AdParams(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class AdParamsBuilder {
        private final AdParams params;

        public AdParamsBuilder(String codeId) {
            params = new AdParams(codeId);
        }

        public AdParamsBuilder width(int width) {
            params.width = width;
            return this;
        }

        public AdParamsBuilder height(int height) {
            params.height = height;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
