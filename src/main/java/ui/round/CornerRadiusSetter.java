package ui.round;

/**
 * 圆角设置接口
 */

public interface CornerRadiusSetter {
    /**
     * 设置四个方向的相同圆角
     *
     * @param cornerRadius px
     */
    void setCornerRadius(float cornerRadius);

    /**
     * 设置不同方向的不同圆角，按照左上，右上，左下，右下的顺序
     *
     * @param topLeftRadius 左上圆角
     * @param topRightRadius 右上圆角
     * @param bottomLeftRadius 左下圆角
     * @param bottomRightRadius 右下圆角
     */
    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
