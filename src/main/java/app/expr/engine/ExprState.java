package app.expr.engine;

import app.expr.model.ExprBinding;

/**
 * What the operators of an ExprEngine share: the host, the bound data and the op code reader.
 */
public class ExprState {

    private final OpCodeReader stack = new OpCodeReader();
    private ExprHost host;
    private ExprBinding binding;

    public void attach(ExprHost host) {
        this.host = host;
    }

    public void bind(ExprBinding binding) {
        this.binding = binding;
    }

    public OpCodeReader getStack() {
        return stack;
    }

    public void reset() {
        host = null;
        binding = null;
    }
}
