// Stand-in for the Noah ad SDK's global config (not on Maven Central).
package com.elravo.api;

public class GlobalConfig {

    public static class Builder {

        public GlobalConfig build() {
            return new GlobalConfig();
        }
    }
}
