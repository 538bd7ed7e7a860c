package com.quavaRia.quavaRia.events;

/**
 * EventBus event posted after the address is saved, telling the profile screen to lock its
 * editable fields again.
 */
public class DisableProfileFieldsEvent {
}
