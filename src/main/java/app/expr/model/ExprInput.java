package app.expr.model;

/**
 * A compiled expression: the op codes an ExprEngine runs in order.
 */
public class ExprInput {

    private final byte[] code;

    public ExprInput(byte[] code) {
        this.code = code;
    }

    public byte[] getCode() {
        return code;
    }
}
