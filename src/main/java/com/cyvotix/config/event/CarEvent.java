/*
 * Holds UpdateCarEvent, an event carrying one int size field set after construction.
 */
package com.cyvotix.config.event;

public class CarEvent {
    public static class UpdateCarEvent{
        public int size;
    }
}
