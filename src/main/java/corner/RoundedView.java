package corner;

/**
 * A view whose corners are rounded by a radius in px, as the app.ui.rounded layouts are.
 */
public interface RoundedView {

    void setCornerRadius(float radius);
}
