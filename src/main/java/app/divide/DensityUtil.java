package app.divide;

import value.FloatHolder;

/**
 * Base of the operators that combine two numbers into a FloatHolder, one method per operand types.
 */
public abstract class DensityUtil extends JsonParser {

    public abstract void divide(FloatHolder model, float number, int percentage);

    public abstract void divide(FloatHolder model, float number, float percentage);

    public abstract void divide(FloatHolder model, int number, float percentage);

    public abstract void divide(FloatHolder model, int number, int percentage);
}
