package app.util4;

import app.divide.JsonParser;

/**
 * An operator of the ExprEngine op code table.
 */
public class DimenUtils extends JsonParser {
}
