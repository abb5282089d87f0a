package app.divide;

/**
 * An operator of the ExprEngine op code table.
 */
public class JsBridge extends JsonParser {
}
