package app.expr.model;

/**
 * Data an ExprEngine evaluates against, bound to its state.
 */
public interface ExprBinding {
}
