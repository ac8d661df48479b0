package eu.ralravik.javalib.utils;

/**
 * Simple util class to build hashcode
 */
public class HashCodeBuilder {

    /**
     * Multiplier and seed of the usual 31/17 scheme. Each added value does result = result * 31 +
     * value, so the order of calls changes the hash. For example, addValue(5) gives 17 * 31 + 5 =
     * 532, and a following addValue(7) gives 532 * 31 + 7 = 16499.
     */
    private final int constant = 31;
    private int result = 17;

    /**
     * Private so that instances come only from getBuilder().
     */
    private HashCodeBuilder() {
    }

    /**
     * Add boolean value to result hashcode
     * @param value that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(boolean value) {
        // True adds 0 and false adds 1, so a true value changes the result exactly as a null does.
        return this.addValue(value ? 0: 1);
    }

    /**
     * Add boolean array to result hashcode
     * @param values that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(boolean[] values) {
        if (values == null) {
            // A null array adds 0 but an empty array adds nothing, so the two give different
            // hashes.
            result *= constant;
        } else {
            // Elements are added one by one with no length marker. Adding {1} then {2} hashes the
            // same as adding {1, 2} then an empty array.
            for(int i = 0; i < values.length; ++i) {
                addValue(values[i]);
            }
        }

        return this;
    }

    /**
     * Add byte value to result hashcode
     * @param value that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(byte value) {
        // Widening keeps the sign, so byte -1 adds -1.
        return this.addValue((int)value);
    }

    /**
     * Add byte array to result hashcode
     * @param values that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(byte[] values) {
        if (values == null) {
            result *= constant;
        } else {
            for(int i = 0; i < values.length; ++i) {
                addValue(values[i]);
            }
        }

        return this;
    }

    /**
     * Add character value to result hashcode
     * @param value that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(char value) {
        // A char widens without sign, so it adds its code from 0 to 65535.
        return this.addValue((int)value);
    }

    /**
     * Add character array to result hashcode
     * @param values that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(char[] values) {
        if (values == null) {
            result *= constant;
        } else {
            for(int i = 0; i < values.length; ++i) {
                addValue(values[i]);
            }
        }

        return this;
    }

    /**
     * Add short value to result hashcode
     * @param value that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(short value) {
        return this.addValue((int)value);
    }

    /**
     * Add short array to result hashcode
     * @param values that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(short[] values) {
        if (values == null) {
            result *= constant;
        } else {
            for(int i = 0; i < values.length; ++i) {
                addValue(values[i]);
            }
        }

        return this;
    }

    /**
     * Add integer value to result hashcode
     * @param value that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(int value) {
        // Int overflow wraps silently, which Java defines, so long chains never throw.
        this.result = this.result * this.constant + value;
        return this;
    }

    /**
     * Add integer array to result hashcode
     * @param values that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(int[] values) {
        if (values == null) {
            result *= constant;
        } else {
            for(int i = 0; i < values.length; ++i) {
                addValue(values[i]);
            }
        }

        return this;
    }

    /**
     * Add long value to result hashcode
     * @param value that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(long value) {
        // The upper and lower 32 bits are XOR-folded, the same fold Long.hashCode uses. A long
        // that fits in 32 bits with a zero upper half adds its low bits unchanged.
        return this.addValue((int)(value ^ value >>> 32));
    }

    /**
     * Add long array to result hashcode
     * @param values that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(long[] values) {
        if (values == null) {
            result *= constant;
        } else {
            for(int i = 0; i < values.length; ++i) {
                addValue(values[i]);
            }
        }

        return this;
    }


    /**
     * Add float value to result hashcode
     * @param value that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(float value) {
        // floatToIntBits gives all NaNs one canonical pattern, so they hash equal. It keeps 0.0f
        // and -0.0f apart.
        return this.addValue(Float.floatToIntBits(value));
    }

    /**
     * Add float array to result hashcode
     * @param values that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(float[] values) {
        if (values == null) {
            result *= constant;
        } else {
            for(int i = 0; i < values.length; ++i) {
                addValue(values[i]);
            }
        }

        return this;
    }


    /**
     * Add double value to result hashcode
     * @param value that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(double value) {
        // The bits go through the long overload, so the upper and lower halves are folded there.
        return this.addValue(Double.doubleToLongBits(value));
    }

    /**
     * Add double array to result hashcode
     * @param values that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(double[] values) {
        if (values == null) {
            result *= constant;
        } else {
            for(int i = 0; i < values.length; ++i) {
                addValue(values[i]);
            }
        }

        return this;
    }

    /**
     * Add object value to result hashcode
     * @param object that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(Object object) {
        if (object == null) {
            result *= constant;
        } else {
            // A primitive array passed as Object would otherwise hash by identity. Dispatching
            // here hashes it by content.
            if (object.getClass().isArray()) {
                if (object instanceof long[]) {
                    addValue((long[]) object);
                } else if (object instanceof int[]) {
                    addValue((int[]) object);
                } else if (object instanceof short[]) {
                    addValue((short[]) object);
                } else if (object instanceof char[]) {
                    addValue((char[])object);
                } else if (object instanceof byte[]) {
                    addValue((byte[])object);
                } else if (object instanceof double[]) {
                    addValue((double[])object);
                } else if (object instanceof float[]) {
                    addValue((float[])object);
                } else if (object instanceof boolean[]) {
                    addValue((boolean[])object);
                } else {
                    // Any array of references lands here, including nested arrays, which then
                    // recurse element by element.
                    addValue((Object[])object);
                }
            } else {
                // This case adds 0 for null, matching the null branch above.
                result = result * constant + object.hashCode();
            }
        }

        return this;
    }

    /**
     * Add array of objects to result hashcode
     * @param values that will be added
     * @return this builder
     */
    public HashCodeBuilder addValue(Object[] values) {
        if (values == null) {
            result *= constant;
        } else {
            for(int i = 0; i < values.length; ++i) {
                addValue(values[i]);
            }
        }

        return this;
    }

    /**
     * Start to create {@link HashCodeBuilder}
     * @return {@link HashCodeBuilder} builder that can creates hashcode
     */
    public static HashCodeBuilder getBuilder() {
        return new HashCodeBuilder();
    }

    /**
     * Add hashcode of the super class to result hashcode
     * @param superResult hashcode of the super class
     * @return this builder
     */
    public HashCodeBuilder addValueSuperHashCode(int superResult) {
        this.result = this.result * this.constant + superResult;
        return this;
    }

    @Override
    public int hashCode() {
        // Returns the value built so far, so two builders with the same calls in the same order
        // compare equal by hash.
        return toHashCode();
    }

    /**
     * Return result hashcode
     * @return int value of result hashcode
     */
    public int toHashCode() {
        return this.result;
    }
}
