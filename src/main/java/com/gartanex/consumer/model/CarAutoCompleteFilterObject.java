/*
 * Wraps a single mutable string, held in a package-private field and exposed through a getter and
 * setter.
 */
package com.gartanex.consumer.model;

public class CarAutoCompleteFilterObject {
    String constrain;

    public CarAutoCompleteFilterObject(String constrain) {
        this.constrain = constrain;
    }

    public String getConstrain() {
        return constrain;
    }

    public void setConstrain(String constrain) {
        this.constrain = constrain;
    }
}
