package value;

/**
 * Result of an operator: a float, or an int when both operands were ints.
 */
public class FloatHolder {

    private float value;
    private int intValue;
    private boolean isInt;

    public void setValue(float value) {
        this.value = value;
        isInt = false;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
        isInt = true;
    }
}
