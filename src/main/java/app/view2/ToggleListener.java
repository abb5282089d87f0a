package app.view2;

/**
 * Toggle listener for binding.
 */
public interface ToggleListener {
    /**
     * Called when toggle state changes.
     * @param enabled New enabled state
     */
    void onToggle(boolean enabled);
}
