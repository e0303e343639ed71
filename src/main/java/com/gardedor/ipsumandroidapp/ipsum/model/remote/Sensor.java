/*
 * Empty class with no fields, so deserialization into it keeps nothing.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

public final class Sensor {
    public Sensor() {
    }
}
