/*
 * Mutable holder exposing a single public Country field, initially null.
 */
package event;

import picker.Country;

public class FindPasswordActivityEvent {
    public FindPasswordActivityEvent() {
    }

    public Country mCountry;
}
