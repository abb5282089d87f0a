package app.main.splash.base;

/**
 * Splash state shared across screens. While skipNext is set, coming back from the background shows no
 * splash.
 */
public class SplashState {
    public static boolean skipNext = false;
}
