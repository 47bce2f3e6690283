/*
 * A single shared marker object; the private constructor makes INSTANCE the only one.
 */
package com.midazo.threeheros.data.res;

public class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {

    }

}
