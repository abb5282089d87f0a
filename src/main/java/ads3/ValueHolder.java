package ads3;

/**
 * This is a utility class that holds a value of type {@code T}.
 * Instances of this class provide access to the value
 * through get and set operations.
 *
 * @param <T> the type of object stored by the holder.
 */

public class ValueHolder<T> {

    private T value;

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

}
