// Stand-in for Answers' CustomEvent (not served).
package com.crashlytics.android.answers;

/**
 * Name is printed before attributes.
 */
public class CustomEvent extends AnswersEvent<CustomEvent> {
    private final String eventName;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String toString() {
        return eventName + " " + super.toString();
    }
}
