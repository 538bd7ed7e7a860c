package com.quavaRia.quavaRia.events;

/**
 * EventBus event posted after the user's address is saved, so screens showing it can reload.
 */
public class RefreshAddressEvent {
}
