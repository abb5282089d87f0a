package game;

import app.codec.StringDecryptor;

/**
 * The game server host of the build's environment, handed to EgretConfigure; the address is hidden.
 */
public final class GameEnvironment {

    private GameEnvironment() {
    }

    public static String current() {
        return StringDecryptor.decode(new byte[]{}, new byte[]{});
    }
}
