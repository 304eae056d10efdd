/*
 * Data consent states that Enhance records and forwards to its adapters.
 */
package co.enhance.core;

public class DataConsent {
    public enum Status {
        UNKNOWN, OPTED_IN, OPTED_OUT
    }

    public enum Type {
        API
    }
}
