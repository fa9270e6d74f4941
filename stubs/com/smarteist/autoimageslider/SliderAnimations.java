package com.smarteist.autoimageslider;

/**
 * Replacement for com.smarteist:autoimageslider (not served by the registries here): how a page turns; the replacement slides.
 */
public enum SliderAnimations {
    /**
     * There is only one value here; the library has many.
     */
    SIMPLETRANSFORMATION
}
