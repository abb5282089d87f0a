package callback;

import java.util.HashMap;
import java.util.Map;

/**
 * The callbacks waiting for activity results, by request code.
 */
public class CallbackHolder {

    public static final Map<Integer, ResultCallback> callbacks = new HashMap<>();
}
