// Stand-in for StringFog's XOR decoder (its jar was removed from the build): by the owner's rule it decodes nothing and returns the bytes as they are.
package com.github.megatronking.stringfog.xor;

import java.nio.charset.StandardCharsets;

public final class StringFogImpl {

    public String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
