package app.divide;

/**
 * An operator of the ExprEngine op code table.
 */
public class MainThread2 extends JsonParser {
}
