package app.divide;

import app.expr.engine.ExprState;

/**
 * Base of the operators that ExprEngine runs by op code. prepare hands over the engine state,
 * begin comes before each run, and execute answers 1 when the run may go on.
 */
public class JsonParser {

    public static final int RESULT_SUCCESSFUL = 1;
    public static final int RESULT_FAILED = 2;

    protected ExprState state;

    public void prepare(ExprState state) {
        this.state = state;
    }

    public void begin() {
    }

    public int execute(Object target) {
        return RESULT_FAILED;
    }

    public void reset() {
        state = null;
    }
}
