package ads2;

/**
 * A callback handed to AdSlotUtils for a slot.
 */
public interface AdCallback {
}
