package com.valletro.mix.dj.studio;

/**
 * Holds the caller's array itself, so later changes to it show here.
 */
public class FFTData {

    /** Contains the fft array values */
    public byte[] bytes;

    /**
     * Constructs a FFTData object
     *
     * @param data the array values
     */
    public FFTData(byte[] data) {
        bytes = data;
    }
}
