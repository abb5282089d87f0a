package app.expr.engine;

import app.expr.model.ExprInput;

/**
 * Reads the op codes of one ExprInput in order.
 */
public class OpCodeReader {

    private byte[] code = new byte[0];
    private int position;

    public void load(ExprInput input) {
        code = input.getCode() == null ? new byte[0] : input.getCode();
        position = 0;
    }

    /**
     * The next op code, or -1 once all are read.
     */
    public byte nextOp() {
        return position < code.length ? code[position++] : -1;
    }

    public boolean hasMore() {
        return position < code.length;
    }
}
