/*
 * Carries no data. Receivers act on the event's type alone.
 */
package com.obtenex.event;

public class WelcomGoToEvent {
}
