package com.app.core.common.ui.slide;

/**
 * Drives a slide in one of two directions.
 */
public class SlideController {

    public enum Direction {
        FORWARD, REVERSE
    }
}
