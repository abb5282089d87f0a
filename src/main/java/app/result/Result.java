package app.result;

/**
 * What a proxy resolver decided for one intercepted call; NOT_NEED means the listener is not told.
 */
public class Result {

    public static final Result NOT_NEED = new Result();
}
