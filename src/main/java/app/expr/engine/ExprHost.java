package app.expr.engine;

/**
 * What an ExprEngine evaluates for, attached to its state.
 */
public interface ExprHost {
}
